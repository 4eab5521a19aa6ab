/*
 * Holds one resource record from the resource-list and favourites endpoints as plain public
 * fields. checked and visibility are extra Boolean flags for the screen, and isCollect turns the
 * numeric star mark into a Boolean.
 */
package com.wellemex.libdatarepository.bean;

import androidx.databinding.BaseObservable;

public class ResExtBean extends BaseObservable {

    /**
     * 主键
     */
    public String id;

    /**
     * 父节点
     */
    public String parentId;

    /**
     * 资源类型
     */
    public String type;

    public String name;

    public String content;

    public String contentType;

    public int level;

    /**
     * 序号
     */
    public int orderNo;

    /**
     * 叶子节点数量
     */
    public int leafNodeCount;

    /**
     * 用户打标 0未打标，1已打标
     */
    public int star;

    public int time;

    public String tags;

    public String stDesc;

    public String coverImgUrl;
    /**
     * note starts as the string "0" rather than null.
     */
    public String note = "0";

    public String createTime;

    public String updateTime;

    //收藏 浏览 分享 点赞 次数
    public int starTimes;
    public int viewTimes;
    public int shareTimes;
    public int thumbTimes;

    //banner
    public int banner1;
    public int banner2;

    //基础 收藏 浏览 分享 点赞 次数
    public int baseStarTimes;
    public int baseViewTimes;
    public int baseShareTimes;
    public int baseThumbTimes;

    /**
     * checked and visibility are boxed Booleans that start as false, so reading them before they
     * are set does not unbox a null.
     */
    public Boolean checked = false;

    public Boolean visibility = false;

    //收藏
    public Boolean isCollect() {
        // Only star equal to 1 counts as collected. Zero and any other value read as false.
        return star == 1;
    }


}

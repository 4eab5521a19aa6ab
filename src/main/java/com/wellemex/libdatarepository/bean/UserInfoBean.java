/*
 * Plain holder of user fields. type is compared as a String and level as an int, and dueTime stays
 * as unparsed text.
 */
package com.wellemex.libdatarepository.bean;

/** The signed-in user (user/me/). type "2" is a guest, "3" a WeChat account; level 9 is lifetime. */
public class UserInfoBean {
    public String id;
    public String phone;
    public String type;
    public String headImgUrl;
    public String nickName;
    public String account;
    public int level;
    public String dueTime;
}

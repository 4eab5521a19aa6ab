/*
 * Serves as the single entry point between view models and UserApiService, inherited as
 * userApiService from BaseRepository. Each method takes the request arguments and optional body
 * map. Most methods pass the map through BaseRepository's getNetMap and send the map it returns.
 * Each method then binds the resulting observable to the caller's LifecycleOwner with with(owner)
 * and returns it unsubscribed, so the caller decides when the request starts.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {
    /**
     * volatile is needed for double-checked locking. Without it, another thread could see a
     * non-null reference to an object that is not fully built.
     */
    private static volatile UserRepository singleton;

    public static UserRepository getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    /**
     * Private, so getInstance is the only way to obtain a UserRepository.
     */
    private UserRepository() {

    }

    /**
     * 登录
     *
     * @param owner
     */
    public AndroidObservable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> map) {
        // The caller's map is not sent directly. Whatever getNetMap returns becomes the request
        // body.
        Map<String, Object> maps = getNetMap(map);
        return userApiService.getUserLogin(maps).with(owner);
    }

    /**
     * 账号密码登录
     *
     * @param owner
     */
    public AndroidObservable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.getAccountLogin(maps).with(owner);
    }

    /**
     * 检测版本更新
     *
     * @param owner
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String currentV, String channel) {
        // The version-check body is built here from the three string arguments, then goes through
        // getNetMap like the other bodies.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("currentV", currentV);
        map.put("channel", channel);
        Map<String, Object> maps = getNetMap(map);
        return userApiService.getAppVersion(maps).with(owner);
    }


    /**
     * 获取资源列表
     *
     * @param owner
     * @param map
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        // Unlike most methods, this one sends the caller's map as-is, without getNetMap.
        return userApiService.getResExtList(map).with(owner);
    }

    /**
     * 反馈
     *
     * @param owner
     */
    public AndroidObservable<Object> getFeedback(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.getFeedback(maps).with(owner);
    }

    /**
     * 注册
     *
     * @param owner
     */
    public AndroidObservable<Object> register(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.register(maps).with(owner);
    }

    /**
     * 获取用户信息
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        // The request has no parameters. The result is the record UserInfoModel passes to its
        // view.
        return userApiService.getUserInfo().with(owner);
    }

    /**
     * 手机号登录
     *
     * @param owner
     */
    public AndroidObservable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.getPhoneLogin(maps).with(owner);
    }

    /**
     * 获取验证码接口
     *
     * @param owner
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner owner, String phone) {
        // The phone string becomes part of the URL path, not the body.
        return userApiService.getVCode(phone).with(owner);
    }

    /**
     * 找回密码
     *
     * @param owner
     */
    public AndroidObservable<Object> findAccountBySms(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.findAccountBySms(maps).with(owner);
    }

    /**
     * 注销
     *
     * @param owner
     */
    public AndroidObservable<Object> logoff(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.logoff(maps).with(owner);
    }

    /**
     * 获取会员等级列表
     *
     * @param owner
     */
    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner owner) {
        return userApiService.memberLevel().with(owner);
    }

    /**
     * 添加订单
     */
    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.addPayOrder(maps).with(owner);
    }

    /**
     * 绑定手机号
     *
     * @param owner
     * @param map
     */
    public AndroidObservable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> map) {
        Map<String, Object> maps = getNetMap(map);
        return userApiService.bindPhone(maps).with(owner);
    }


    /**
     * 收藏打标
     *
     * @param owner
     * @param resId    资源id
     * @param starType 0取消收藏，1收藏
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner owner, String resId, int starType) {
        // Both values go into the URL path. Per the doc comment, starType 1 collects and 0
        // uncollects, so the same endpoint handles both directions.
        return userApiService.collectionRes(resId, starType).with(owner);
    }

    /**
     * 我的收藏
     *
     * @param owner
     * @param map
     */
    public AndroidObservable<List<ResExtBean>> getMyCollectList(LifecycleOwner owner, Map<String, Object> map) {
        // As with getResExtList, the map is sent without getNetMap.
        return userApiService.getMyCollectList(map).with(owner);
    }

}

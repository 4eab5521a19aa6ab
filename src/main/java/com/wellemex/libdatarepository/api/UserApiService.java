/*
 * Declares the user-side HTTP endpoints as Retrofit methods, each returning an AndroidObservable
 * of the decoded response type. Most POST and PUT methods send a caller-built Map as the request
 * body. getVCode and collectionRes send no body and put their arguments into the URL through
 * @Path. Every relative path, including any trailing slash, is resolved against the Retrofit base
 * URL, so the exact text of each path matters.
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * All three login endpoints return a bare String, which UserInfoModel treats as the token. GET
 * endpoints such as user/me/ and member-level/list take no parameters at all. getVCode substitutes
 * the phone string into user/{phone}. collectionRes fills both path segments, so resId 42 with
 * starType 1 posts to res/42/1/. The caller must pass values that are valid inside a URL path
 * segment.
 */
public interface UserApiService {

    /**
     * 登录
     */
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> map);

    /**
     * 账号密码登录
     */
    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> map);

    /**
     * 检测版本更新
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> map);

    /**
     * 获取资源列表
     *
     * @param map
     */
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> map);

    /**
     * 用户反馈
     *
     * @param map
     */
    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> map);

    /**
     * 注册
     *
     * @param map
     */
    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> map);

    /**
     * 获取用户信息
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    /**
     * 手机号登录
     *
     * @param map
     */
    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> map);

    /**
     * 获取验证码
     *
     * @param phone
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    /**
     * 找回密码
     *
     * @param map 参数
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String, Object> map);

    /**
     * 注销
     *
     * @param map
     */
    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> map);

    /**
     * 会员等级列表
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();

    /**
     * 添加订单
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> map);

    /**
     * 绑定手机号
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> map);

    /**
     * 收藏 打标
     *
     * @param resId
     * @param starType
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    /**
     * 获取我的收藏
     *
     * @param map
     */
    @POST("res-ext/user/star-list")
    AndroidObservable<List<ResExtBean>> getMyCollectList(@Body Map<String, Object> map);

    /**
     * 批量取消收藏: {"param":{"starType":2,"resIdList":[...]}}
     */
    @POST("res/bulk-operations")
    AndroidObservable<Object> bulkOperations(@Body Map<String, Object> map);
}

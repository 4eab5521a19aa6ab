/*
 * Keeps login state in MMKV through MmkvUtils: the user object as Gson JSON under one key, and the
 * token as a string under another. Every getter reads storage fresh instead of caching, so a save
 * is seen by the next call. isLogin, isVip and isForeverVip are all derived from these stored
 * values.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The signed-in user and token, kept in MMKV so they survive restarts. */
public class UserInfoUtils {
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = "user_token";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken()) && getUserInfo() != null;
    }

    /** Level above 0 is a member: 9 for ever, otherwise until dueTime. */
    public boolean isVip() {
        UserInfoBean u = getUserInfo();
        return u != null && u.level > 0 && (u.level == 9 || notPassed(u.dueTime));
    }

    public boolean isForeverVip() {
        UserInfoBean u = getUserInfo();
        return u != null && u.level == 9;
    }

    private static boolean notPassed(String due) {
        // Patterns are tried in order, and the first that parses decides. A value with only a day
        // part fails the first pattern and is read as midnight in the device time zone.
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            // A null or unparsable value throws, the exception is caught, and the method ends in
            // false, so the user counts as not a member.
            try {
                return new SimpleDateFormat(f, Locale.CHINA).parse(due).getTime() > System.currentTimeMillis();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public UserInfoBean getUserInfo() {
        String json = MmkvUtils.get(KEY_USER, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfoBean.class);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        saveUserInfoToLocal(userInfo);
    }

    public void saveUserInfoToLocal(UserInfoBean userInfo) {
        // Null removes the key, so getUserInfo then returns null.
        MmkvUtils.save(KEY_USER, userInfo == null ? null : GsonUtils.toJson(userInfo));
    }

    public String getToken() {
        return MmkvUtils.get(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        MmkvUtils.save(KEY_TOKEN, token);
    }

    public void clearLoginInfo() {
        MmkvUtils.save(KEY_USER, null);
        MmkvUtils.save(KEY_TOKEN, null);
    }
}

/*
 * Checks through AppUtils whether two apps are installed, by package name, and gives a device id.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.UUID;

public class CommonUtils {

    public static boolean isWeixinAvilible(Context context) {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return AppUtils.isAppInstalled("com.eg.android.AlipayGphone");
    }

    /** ANDROID_ID, or else a random id made once and kept in MMKV. */
    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID is checked on every call, so the stored fallback is used only while
        // ANDROID_ID is empty.
        if (!TextUtils.isEmpty(id)) return id;
        id = MmkvUtils.get("unique_id", "");
        if (TextUtils.isEmpty(id)) {
            // A new id is made only when nothing is stored yet, so later calls return the same
            // value.
            id = UUID.randomUUID().toString();
            MmkvUtils.save("unique_id", id);
        }
        return id;
    }
}

// Stand-in for MMKV (its native library cannot load on the JVM): the members MmkvUtils calls, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static MMKV sDefault;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Opens the store of this application (the SharedPreferences file "mmkv") and returns its folder. */
    public static String initialize(Context context) {
        sDefault = new MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Before initialize this stub returns null, whereas MMKV throws IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return sDefault;
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return sp.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return sp.edit().putFloat(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        sp.edit().remove(key).commit();
    }
}

/*
 * Wraps MMKV's default instance, and init must run before any get or save. get picks the decode
 * call from the runtime type of the default value. save picks the encode call from the type of the
 * value.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/** Key-value storage over MMKV; the value type follows the default / saved value. */
public class MmkvUtils {

    public static void init(Context context) {
        MMKV.initialize(context);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        MMKV kv = MMKV.defaultMMKV();
        Object v;
        // Defaults must be Integer, Boolean, Long, Float, String or null. A null default goes to
        // decodeString.
        if (def instanceof Integer) v = kv.decodeInt(key, (Integer) def);
        else if (def instanceof Boolean) v = kv.decodeBool(key, (Boolean) def);
        else if (def instanceof Long) v = kv.decodeLong(key, (Long) def);
        else if (def instanceof Float) v = kv.decodeFloat(key, (Float) def);
        else v = kv.decodeString(key, (String) def);
        return (T) v;
    }

    public static void save(String key, Object value) {
        MMKV kv = MMKV.defaultMMKV();
        // Null removes the key, so a later get returns its default. Other types are stored through
        // toString and must be read back with a String default.
        if (value instanceof Integer) kv.encode(key, (int) (Integer) value);
        else if (value instanceof Boolean) kv.encode(key, (boolean) (Boolean) value);
        else if (value instanceof Long) kv.encode(key, (long) (Long) value);
        else if (value instanceof Float) kv.encode(key, (float) (Float) value);
        else if (value == null) kv.removeValueForKey(key);
        else kv.encode(key, value.toString());
    }
}

package com.jalvivan.libbasecoreui.mvvm.utils

import android.util.Log

/**
 * Writes error-level logcat lines, tagged LogUtils unless the caller gives a tag.
 */
object LogUtils {
    fun e(msg: String, tag: String = "LogUtils") {
        Log.e(tag, msg)
    }
}

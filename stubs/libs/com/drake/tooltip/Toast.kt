// Stand-in for Tooltip's toast (not served by any registry): written from this project's callers.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** Shows [msg] in a short Toast on the main thread; [tag] is accepted and not used. */
@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) {
    val show = Runnable { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

@JvmName("toastText")
fun CharSequence?.toast(tag: Any? = null) = toast(this, tag)

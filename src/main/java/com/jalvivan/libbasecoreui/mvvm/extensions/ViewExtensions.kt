/*
 * Small helpers for route navigation, dp conversion, null-or-empty checks, clicks and visibility.
 * dp uses the system display density and adds 0.5 before truncating, so 10.dp at density 2.75
 * gives 28.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.content.res.Resources
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

fun aRouter(path: String) {
    ARouter.getInstance().build(path).navigation()
}

/** dp to px. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun String?.empty(): Boolean = isNullOrEmpty()

/**
 * Without this JVM name, this function and the extension above would both compile to a static
 * empty(String) and clash.
 */
@JvmName("emptyOf")
fun empty(s: String?): Boolean = s.isNullOrEmpty()

fun View.onClick(block: () -> Unit) {
    setOnClickListener { block() }
}

fun View.toGONE() {
    visibility = View.GONE
}

fun View.toVISIBLE() {
    visibility = View.VISIBLE
}

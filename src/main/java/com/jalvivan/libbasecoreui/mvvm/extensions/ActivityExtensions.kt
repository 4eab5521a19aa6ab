/*
 * Extension helpers for activities and fragments: getting the decor view, styling the status and
 * navigation bars with UltimateBarX, starting activities, resolving resources and EventBus
 * registration. Each bar helper builds a configuration for this activity that takes effect only at
 * apply(). The start helpers build an explicit intent for the reified class T, add the pairs as
 * extras in order and start it. Because they are inline, T is known at each call site.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import org.greenrobot.eventbus.EventBus

/**
 * 功能:ActivityExtensions
 */
fun Activity.getDecorView(): FrameLayout? {
    // isDestroyed exists only from API 17, so older versions can check only isFinishing; a
    // finishing or destroyed activity yields null instead of a decor view.
    val activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (isFinishing || isDestroyed) {
            null
        } else {
            this
        }
    } else {
        if (isFinishing) {
            null
        } else {
            this
        }
    }
    val decorView = activity?.window?.decorView
    // Callers get null when the decor view is not a FrameLayout, so they must handle null on every
    // path.
    return if (decorView is FrameLayout) decorView else null
}

/**
 * 仅透明状态栏
 */
fun FragmentActivity.transparentOnly(light: Boolean, vararg parameter: View) {
    // Unlike transparent, this uses statusBarOnly and has no navigation bar step.
    UltimateBarX.statusBarOnly(this)
        .transparent()
        .light(light)
        .apply()
    // Each passed view is padded down by the status bar height, so its content sits below the
    // transparent bar.
    for (view in parameter){
        view.addStatusBarTopPadding()
    }
}

/**
 * 设置修改背景色的组件
 */
fun FragmentActivity.transparent(light: Boolean, isChangeNavigation: Boolean = false, vararg parameter: View) {
    // isChangeNavigation has a default but comes before the vararg, so a caller passing views must
    // still give it, as in transparent(true, false, toolbar), or name the views argument.
    UltimateBarX.statusBar(this)
        .transparent()
        .light(light)
        .apply()

    // The light navigation bar is applied only on API 28+ and only when isChangeNavigation is
    // true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P  && isChangeNavigation) {
        UltimateBarX.navigationBar(this)
            .light(light)
            .apply()
    }

    for (view in parameter){
        // Same padding step as in transparentOnly.
        view.addStatusBarTopPadding()
    }
}

/**
 * color is passed to colorRes, so it must be a color resource id, not a resolved color int.
 */
fun FragmentActivity.navigationColor(color: Int){
    UltimateBarX.navigationBar(this)
        .colorRes(color)
        .apply()
}

/**
 * Also takes a color resource id, and styles only the status bar.
 */
fun FragmentActivity.statusColor(light: Boolean, color: Int){
    UltimateBarX.statusBarOnly(this)
        .colorRes(color)
        .light(light)
        .apply()
}

/**
 * Both bars get the same colour resource, but light is set only on the status bar.
 */
fun FragmentActivity.allColor(light: Boolean, color: Int){
    UltimateBarX.statusBar(this)
        .light(light)
        .colorRes(color)
        .apply()
    UltimateBarX.navigationBar(this)
        .colorRes(color)
        .apply()
}

/**
 * Activity跳转Activity
 */
inline fun <reified T : Activity> Activity.goActivityForInt(vararg parameter: Pair<String, Int>) {
    // A repeated key keeps the last value, since putExtra replaces an existing extra.
    val intent = Intent(this, T::class.java)
    for (par in parameter) {
        intent.putExtra(par.first, par.second)
    }
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.goActivityForString(vararg parameter: Pair<String, String>) {
    val intent = Intent(this, T::class.java)
    for (par in parameter) {
        intent.putExtra(par.first, par.second)
    }
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.goActivityForAny(vararg parameter: Pair<String, Any>) {
    val intent = Intent(this, T::class.java)
    for (par in parameter) {
        // Supported extra types are String, Int, Boolean, Float and Long.
        when (par.second) {
            is String -> intent.putExtra(par.first, par.second as String)
            is Int -> intent.putExtra(par.first, par.second as Int)
            is Boolean -> intent.putExtra(par.first, par.second as Boolean)
            is Float -> intent.putExtra(par.first, par.second as Float)
            is Long -> intent.putExtra(par.first, par.second as Long)
            else -> {
                LogUtils.e("传入类型无效")
                // An unsupported value logs an error and stops the loop, so later pairs are
                // dropped, yet the activity still starts with the extras added so far.
                break
            }
        }
    }
    startActivity(intent)
}

inline fun <reified T : Activity> Activity.goActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Activity.startAndFinishActivity() {
    startActivity(Intent(this, T::class.java))
    // Finishing after the start removes this activity from the back stack.
    finish()
}

/**
 * colorId must be a color resource id; the result is a resolved colour int, which is the kind
 * navigationColor does not accept.
 */
fun Activity.color(colorId: Int): Int{
    return ContextCompat.getColor(this, colorId)
}

fun Activity.drawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

fun Activity.registerEvent(){
    // Pair with unregisterEvent, or EventBus keeps a reference to this activity.
    EventBus.getDefault().register(this)
}
fun Activity.unregisterEvent(){
    EventBus.getDefault().unregister(this)
}

/**
 * The same pairing and register rules apply to fragments.
 */
fun Fragment.registerEvent(){
    EventBus.getDefault().register(this)
}
fun Fragment.unregisterEvent(){
    EventBus.getDefault().unregister(this)
}

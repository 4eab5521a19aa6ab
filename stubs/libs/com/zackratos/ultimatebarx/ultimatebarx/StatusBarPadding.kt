// Stand-in for UltimateBarX's View.addStatusBarTopPadding (not served by any registry): written from this project's callers.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Adds the status bar height to the view's top padding. */
fun View.addStatusBarTopPadding() {
    setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

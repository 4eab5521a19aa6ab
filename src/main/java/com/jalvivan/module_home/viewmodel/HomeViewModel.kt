/*
 * Supplies titles and icons for the two home tabs, matched by index; each getter returns a fresh
 * list on every read.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.module_home.R

class HomeViewModel : BaseViewModel() {
    //首页tab标题
    val tabTitle: MutableList<String>
        get() = mutableListOf("首页", "热门")
    //首页tab图标
    val tabIcon: MutableList<Int>
        get() = mutableListOf(
            R.mipmap.ic_home_home_normal,
            R.mipmap.ic_home_hot_normal
        )
}

/*
 * Holds a page counter starting at 1 and the home function list of ten dance categories. Each
 * category is an icon entry with an empty first field, a drawable and a label. The getter builds a
 * new list on each read, so changes to one returned list never reach the next.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.module_home.R
import com.jalvivan.module_home.bean.IconBean

class HomeSubViewModel : BaseViewModel() {
    var mPageNum : Int = 1
    //首页-功能列表
    val functionData: MutableList<IconBean>
        get() = mutableListOf(
            IconBean("", R.mipmap.ic_dance_1, "中国舞"),
            IconBean("", R.mipmap.ic_dance_2, "街舞"),
            IconBean("", R.mipmap.ic_dance_3, "爵士舞"),
            IconBean("", R.mipmap.ic_dance_4, "流行舞"),
            IconBean("", R.mipmap.ic_dance_5, "MV舞"),
            IconBean("", R.mipmap.ic_dance_6, "少儿舞"),
            IconBean("", R.mipmap.ic_dance_7, "广场舞"),
            IconBean("", R.mipmap.ic_dance_8, "零基础"),
            IconBean("", R.mipmap.ic_dance_9, "拉丁舞"),
            IconBean("", R.mipmap.ic_dance_10, "芭蕾舞")
        )
}

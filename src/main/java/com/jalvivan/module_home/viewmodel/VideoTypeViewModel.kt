package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel

class VideoTypeViewModel : BaseViewModel() {


    val tabTitle get() = mutableListOf("中国舞", "街舞", "爵士舞", "流行舞", "MV舞", "少儿舞", "广场舞", "零基础", "拉丁舞", "芭蕾舞")


    /**
     * Each ID matches tabTitle by index, so keep both lists in the same order and length.
     */
    val type get() = mutableListOf("861", "863", "862", "864", "865", "3223", "866", "3222", "3418", "3419")
}

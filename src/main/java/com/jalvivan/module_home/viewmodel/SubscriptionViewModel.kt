/*
 * Supplies the banner image resource IDs.
 */
package com.jalvivan.module_home.viewmodel

import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.module_home.R

class SubscriptionViewModel : BaseViewModel() {

    /**
     * Because this is a getter, each read builds a fresh list.
     */
    val banner get() = mutableListOf(R.mipmap.ic_banner_1, R.mipmap.ic_banner_2, R.mipmap.ic_banner_3)


}

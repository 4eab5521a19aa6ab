/*
 * Builds the bottom-tab entries for the main screen: each TabModel holds a label plus normal and
 * selected icons loaded through ContextCompat. The MMKV flag "key_pay", defaulting to false,
 * decides whether the subscription entry is included.
 */
package com.jalvivan.module_host.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_host.R
import com.wellemex.libdatarepository.model.TabModel

class MainViewModel : BaseViewModel() {

    /**
     * Returns four entries in the order home, subscription, discovery, me, matching the page order
     * in MainActivity.getFragment.
     */
    fun getTabList(context: Context): MutableList<TabModel> {
        return if (MmkvUtils.get("key_pay", false)) {
            mutableListOf(
                TabModel(
                    "首页",
                    ContextCompat.getDrawable(context, R.mipmap.ic_home_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_home_select)
                ),
                TabModel(
                    "订阅",
                    ContextCompat.getDrawable(context, R.mipmap.ic_subscription_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_subscription_select)
                ),
                TabModel(
                    "发现",
                    ContextCompat.getDrawable(context, R.mipmap.ic_discovery_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_discovery_select)
                ),
                TabModel(
                    "我的",
                    ContextCompat.getDrawable(context, R.mipmap.ic_me_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_me_select)
                ),
            )
        } else {
            // Without the flag the "订阅" entry is dropped, so discovery and me move down one index,
            // to 1 and 2.
            mutableListOf(
                TabModel(
                    "首页",
                    ContextCompat.getDrawable(context, R.mipmap.ic_home_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_home_select)
                ),
                TabModel(
                    "发现",
                    ContextCompat.getDrawable(context, R.mipmap.ic_discovery_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_discovery_select)
                ),
                TabModel(
                    "我的",
                    ContextCompat.getDrawable(context, R.mipmap.ic_me_normal),
                    ContextCompat.getDrawable(context, R.mipmap.ic_me_select)
                ),
            )
        }
    }

}

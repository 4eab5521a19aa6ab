/*
 * Sends a login request and a user-info request through the inherited request helper, and
 * publishes each success result to its own LiveData for observers.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.UserInfoBean

class MeViewModel : BaseViewModel() {
    /**
     * Filled by login() via postValue, so it can be set off the main thread.
     */
    var mUserTokenData = MutableLiveData<String>()

    var mUserInfoData = MutableLiveData<UserInfoBean>()

    fun login( ) {
        request({
            // The login fields sit nested under one "param" key, and type is sent as the string
            // "2".
            val map: MutableMap<String, Any> = mutableMapOf(
                "param" to mutableMapOf(
                    "appId" to "YOUR_WECHAT_APP_ID",
                    "type" to "2",
                    "unionInfo" to AppConfigInfo.UNIQUE_ID
                )
            )
            mRepository.getUserLogin(map)
        }, { result -> mUserTokenData.postValue(result) }, {

        })
    }

    fun getUserInfo() {
        request(
            { mRepository.getUserInfo() },
            { result -> mUserInfoData.postValue(result) }, {

            }, true)
    }
}

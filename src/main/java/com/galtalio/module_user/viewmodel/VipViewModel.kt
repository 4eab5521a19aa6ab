/*
 * Keeps the VIP page's data in LiveData. memberLevel and getUserInfo start requests through the
 * shared request helper and post each result. postValue lets observers get the result on the main
 * thread even when it arrives on another thread.
 */
package com.galtalio.module_user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galtalio.module_user.R
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.UserInfoBean

class VipViewModel : BaseViewModel() {
    val memberLevelDataList = MutableLiveData<List<GoodsBean>>()

    val mUserInfoData = MutableLiveData<UserInfoBean>()

    /** Local banner pictures of the VIP page. */
    val banner: List<Int> = listOf(R.mipmap.ic_banner_1, R.mipmap.ic_banner_2, R.mipmap.ic_banner_3)

    fun memberLevel() {
        request({ mRepository.getGoodsData() }, { memberLevelDataList.postValue(it) })
    }

    fun getUserInfo() {
        request({ mRepository.getUserInfo() }, { mUserInfoData.postValue(it) })
    }
}

/*
 * Loads pages of resources for a given type, ten per page, and posts each page to mData.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class MoreViewModel : BaseViewModel() {

    /**
     * This advances only after a success, so a failed request retries the same page, and a call
     * with a different type keeps counting from here.
     */
    private var mPageNum = 1

    val mData = MutableLiveData<List<ResExtBean>>()


    fun getData(type: String) {
        request({
            val map = mapFormRequest(type,mPageNum, 10)
            mRepository.getResourceList(map)
        }, { result -> mPageNum++; mData.postValue(result) }, {

        }, true)
    }

}

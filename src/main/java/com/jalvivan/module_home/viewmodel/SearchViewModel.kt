package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class SearchViewModel : BaseViewModel() {

    var mPageNum = 1

    val mData = MutableLiveData<List<ResExtBean>>()


    fun search(key: String) {
        request({
            // Requests 5 items per page with contentType fixed at 1. mPageNum advances after each
            // success; the search button sets it back to 1.
            val map: MutableMap<String,Any> = mutableMapOf(
                "param" to mutableMapOf(
                    "contentType" to 1,
                    "nameLike" to key,
                ),
                "pageSize" to 5,
                    "pageNum" to mPageNum,
            )
            mRepository.getResourceList(map)
        }, { result -> mPageNum++; mData.postValue(result) }, {

        }, true)
    }

}

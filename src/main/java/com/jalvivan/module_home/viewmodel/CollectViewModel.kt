/*
 * Loads the collection list into mCollectData and sends the ids gathered in mResourceId in one
 * bulk call, posting 1 to mSuccess when that call succeeds.
 */
package com.jalvivan.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.wellemex.libdatarepository.bean.ResExtBean

class CollectViewModel : BaseViewModel() {
    /**
     * Callers fill this between a load and changeResourceCollect, and each successful reload
     * empties it.
     */
    val mResourceId: MutableList<String> = ArrayList()
    val mCollectData = MutableLiveData<List<ResExtBean>>()
    val mSuccess = MutableLiveData<Int>()

    fun getCollectList() {
        request({
            mapFormRequest(1, mRequestParameter = "resType").let { map ->
                mRepository.getCollectList(map)
            }
        }, {
            // A new list starts with nothing checked, so the gathered ids start over too.
            mResourceId.clear()
            mCollectData.postValue(it)
        }, { }, true)
    }

    fun changeResourceCollect() {
        request({
            // The call carries the ids held at call time, copied to an array under param with
            // starType 2; an empty list sends an empty array.
            mRepository.bulkOperations(
                mapOf(
                    "param" to mapOf(
                        "starType" to 2,
                        "resIdList" to mResourceId.toTypedArray()
                    )
                )
            )
        }, {
            // The value is always 1, so observers react to each post and never to a change in
            // value.
            mSuccess.postValue(1)
        }, { }, true)
    }
}

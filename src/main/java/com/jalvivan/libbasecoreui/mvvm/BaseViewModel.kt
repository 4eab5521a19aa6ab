/*
 * Base view model that gives each page a data repository and UiChange, the events the base pages
 * observe. showDialog and dismissDialog drive the spinner, and showErrorView carries a failure.
 * SingleLiveEvent makes each dialog call reach an observer once.
 */
package com.jalvivan.libbasecoreui.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.wellemex.libdatarepository.repository.DataRepository
import java.util.concurrent.atomic.AtomicBoolean

open class BaseViewModel : ViewModel() {
    val mRepository = DataRepository()
    val mUiChange = UiChange()

    class UiChange {
        val showDialog = SingleLiveEvent()
        val dismissDialog = SingleLiveEvent()
        val showErrorView = MutableLiveData<ResponseThrowable>()
    }
}

/** An event delivered once; call() may come from any thread. */
class SingleLiveEvent : MutableLiveData<Unit?>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Unit?>) {
        // The first delivery clears the flag, so with several observers only the first one run
        // sees each value.
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: Unit?) {
        pending.set(true)
        super.setValue(value)
    }

    fun call() = postValue(null)
}

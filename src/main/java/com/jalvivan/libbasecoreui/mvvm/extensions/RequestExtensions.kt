/*
 * Coroutine helpers that run suspend operations as flows and report through success and error
 * callbacks. The view model versions launch in viewModelScope and run the operation on
 * Dispatchers.IO. They drive the spinner events in mUiChange around it and turn any failure into a
 * ResponseThrowable with code -100. The GlobalScope and FragmentActivity versions do the same
 * without a spinner or error view, and getFlow and mapFormRequest build a one-value flow and a
 * paged request map.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.tooltip.toast
import com.jalvivan.libbasecoreui.mvvm.BaseViewModel
import com.jalvivan.libbasecoreui.mvvm.throwable.ResponseThrowable
import com.jalvivan.libbasecoreui.mvvm.throwable.TokenInvalidCrash
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private const val TAG = "Request"

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> BaseViewModel.request(
    operate: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = { },
    error: (ResponseThrowable) -> Unit = { },
    isShowLoadingDialog: Boolean = true,
    isShowErrorView: Boolean = false,
    delayTime: Long = 300L
) {
    viewModelScope.launch {
        // The flow emits one value, the operation's result, so success runs at most once per call.
        flow {
            emit(operate(this@launch))
        }.onStart {
            // onStart sits above flowOn, so this runs on the IO dispatcher; call() posts, which is
            // why it works off the main thread.
            if (isShowLoadingDialog) {
                mUiChange.showDialog.call()
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                // Order on success is operation, delay, success, then dismissDialog from
                // onCompletion, so with the default 300 ms the spinner stays up at least that long
                // after the result.
                delay(delayTime)
            }.onCompletion {
            if (isShowLoadingDialog) {
                mUiChange.dismissDialog.call()
            }
        }.catch { e ->
            val exception = if (e is Exception) e else IOException()
            // An exact match on this server message triggers re-login; the toast and error
            // callbacks still follow.
            if (exception.message == "登录信息失效，请重新登录") {
                TokenInvalidCrash.againLogin()
            }
            LogUtils.e("出现异常 --> " + exception.message, TAG)
            toast(exception.message)
            // A Throwable that is not an Exception becomes an IOException, so error then gets -100
            // with a null message. An exception thrown by success is outside catch and never
            // reaches error.
            error(
                ResponseThrowable(
                    -100, exception.message
                )
            )
            if (isShowErrorView) {
                // showErrorView is a plain MutableLiveData, so it keeps the last error and a page
                // that starts observing later still receives it.
                mUiChange.showErrorView.postValue(
                    ResponseThrowable(
                        -100, exception.message
                    )
                )
            }
        }.collect {
            // Runs in viewModelScope's context on the main thread; flowOn moves only the part
            // above it.
            success(it)
        }
    }
}


/**
 * Runs the given operations one after another and passes all results to [success] once every one has succeeded.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> BaseViewModel.requestTandem(
    operate: Array<suspend CoroutineScope.() -> T>,
    success: (List<T>) -> Unit = { },
    error: (ResponseThrowable) -> Unit = { },
    isShowLoadingDialog: Boolean = false,
    isShowErrorView: Boolean = false,
    delayTime: Long = 0
) {
    viewModelScope.launch {
        // An empty operate array emits nothing, so success gets an empty list at once.
        val resultList = ArrayList<T>()
        // Only the lambdas are emitted upstream of flowOn. The map below invokes them, so each
        // operation runs in the launch context in array order, with delayTime after each one.
        flowOf(flow {
            operate.forEach { emit(it) }
        }).flattenConcat()
            .onStart {
                if (isShowLoadingDialog) {
                    mUiChange.showDialog.call()
                }
            }.flowOn(Dispatchers.IO)
            .map { it(this@launch) }
            .onEach {
                // With delayTime 200 and three operations, about 600 ms of pauses are added, one
                // after each result.
                delay(delayTime)
            }.onCompletion { cause ->
                // A failure or cancellation leaves success uncalled, so a partial list is never
                // reported; error follows for a failure.
                if (cause == null) success(resultList)
                // success has already run by now, so the spinner closes after the results are
                // handed over.
                if (isShowLoadingDialog) {
                    mUiChange.dismissDialog.call()
                }
            }.catch { e ->
                val exception = if (e is Exception) e else IOException()
                // Unlike request, there is no log, toast or re-login here. success runs inside
                // onCompletion, above catch, so an exception it throws also ends up here.
                error(
                    ResponseThrowable(
                        -100, exception.message
                    )
                )
                if (isShowErrorView) {
                    mUiChange.showErrorView.postValue(
                        ResponseThrowable(
                            -100, exception.message
                        )
                    )
                }
            }.collect {
                // Values arrive in operate order, so entry i of the list is the result of
                // operation i.
                resultList.add(it)
            }
    }
}



@OptIn(ExperimentalCoroutinesApi::class)
fun <T> GlobalScope.request(
    operate: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = { },
    error: (ResponseThrowable) -> Unit = { }
) {
    // GlobalScope is not tied to any lifecycle, and the launch uses Dispatchers.Default, so
    // success and error run there.
    launch {
        // A failure is logged and passed to error; there is no toast, spinner or re-login.
        flow {
            emit(operate(this@launch))
        }.flowOn(Dispatchers.IO).catch { e ->
            val exception = if (e is Exception) e else IOException()
            LogUtils.e("出现异常 --> " + exception.message, TAG)
            error(
                ResponseThrowable(
                    -100, exception.message
                )
            )
        }.collect {
            success(it)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> FragmentActivity.request(
    operate: suspend CoroutineScope.() -> T,
    success: (T) -> Unit = { },
    error: (ResponseThrowable) -> Unit = { }
) {
    // lifecycleScope cancels the request when the activity is destroyed.
    lifecycleScope.launch {
        // success and error run on the main thread of lifecycleScope; only the operation moves to
        // IO.
        flow {
            emit(operate(this@launch))
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                val exception = if (e is Exception) e else IOException()
                LogUtils.e("出现异常 --> " + exception.message, "Activity-Request")
                error(
                    ResponseThrowable(
                        -100, exception.message
                    )
                )
            }
            .collect {
                success(it)
            }
    }
}

/**
 * Wraps block in a cold flow that runs it again on every collection and emits its one result.
 */
fun <T> getFlow(block: suspend () -> T): Flow<T> {
    return flow {
        emit(block())
    }
}

/**
 * mRequestParameter renames the single key inside param, e.g. "id" gives param={id=3}.
 */
fun mapFormRequest(
    type: Any,
    mPageNum: Int = 1,
    mPageSize: Int = 6,
    mSort: String = "add_time",
    mDesc: String = "desc",
    mRequestParameter: String = "type",
): Map<String, Any> {
    // For example, mapFormRequest(3) gives {order=desc, pageNum=1, pageSize=6, param={type=3},
    // sort=add_time}.
    return mapOf(
        "order" to mDesc,
        "pageNum" to mPageNum,
        "pageSize" to mPageSize,
        "param" to mapOf(mRequestParameter to type),
        "sort" to mSort,
    )
}

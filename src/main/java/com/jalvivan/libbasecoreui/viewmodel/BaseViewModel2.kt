/*
 * Base ViewModel that reports UI events to its screen through LiveData: loading shown or hidden, a
 * close request, a countdown, an elapsed-time counter and a permission result. It is also a
 * coroutine scope on the IO dispatcher with a SupervisorJob, so one failing child coroutine does
 * not cancel the others. Each timer keeps its own Disposable and disposes the previous one when it
 * starts, so at most one of each kind runs. onCleared stops both timers and the scope.
 */
package com.jalvivan.libbasecoreui.viewmodel

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.libbasecoreui.viewmodel.data.LoadingData
import com.jalvivan.libbasecoreui.viewmodel.data.OtherCodeData
import com.jalvivan.libbasecoreui.viewmodel.data.ToastData
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 描述　: ViewModel基类
 */

open class BaseViewModel2 : ViewModel(), CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {

    /**
     * Loading 加载数据
     */
    val loadingViewData = MutableLiveData<LoadingData>()

    /**
     * 其他status 加载数据
     */
    val otherStatusData = MutableLiveData<OtherCodeData>()

    /**
     * 关闭页面数据
     */
    val finishActivityData = MutableLiveData<Int>()

    /**
     * 倒计时数据
     */
    var countDownTime = MutableLiveData<Int>()

    /**
     * 计时数据
     */
    var timeData = MutableLiveData<Long>()


    /**
     * Loading 加载数据
     */
    protected var loadingData = LoadingData(1002)

    /**
     * 显示toast类型
     */
    protected var toastData = ToastData("")

    /**
     * 权限获取   true -同意  false-失败
     */
    var permissionCheckData = MutableLiveData<Boolean>()

    /**
     * 显示Loading
     */
    protected fun showLoading() {
        // One shared LoadingData is changed and posted each time, with 1001 for shown and 1002 for
        // hidden. If several posts happen before the main thread runs, observers see only the last
        // one.
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    /**
     * 特殊场景使用：如显示对应msg内容
     */
    protected fun showLoading(tips: String) {
        loadingData.status = 1001
        // The tip stays on the shared object, so a later showLoading() without text posts it
        // again.
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    /**
     * 隐藏Loading
     */
    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    /**
     * 显示toast
     */
    protected fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    /**
     * 关闭当前页面
     */
    protected fun finishActivity() {
        finishActivityData.postValue(0)
    }


    /**
     * 取消倒计时
     */
    private var downTimeDisposable: Disposable? = null

    /**
     * 取消倒计时
     */
    fun cancelDownTime() {
        downTimeDisposable?.dispose()
    }

    /**
     * 倒计时
     */
    fun startCountDownTime(count: Int) {
        cancelDownTime()
        // Emits ticks 0 to count-1, the first at once and then one per second, with callbacks on
        // the main thread.
        Observable.intervalRange(
                0,
                count.toLong(),
                0,
                1,
                TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        downTimeDisposable = d
                    }

                    override fun onNext(t: Long) {
                        // Posts the remaining milliseconds. With count = 3, ticks 0, 1 and 2 post
                        // 3000, 2000 and 1000, and the stream then completes without posting 0.
                        countDownTime.postValue((count - t.toInt()) * 1000)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * 定时开始、停止
     */
    private var timeDisposable: Disposable? = null

    /**
     * 取消定时
     */
    fun cancelTime() {
        timeDisposable?.dispose()
    }

    /**
     * 定时开始
     */
    fun startTime() {
        // A local counter, so each call to startTime restarts elapsed time from zero.
        var count = 0L
        cancelTime()
        // Never completes on its own; only cancelTime or onCleared stops it.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        timeDisposable = d
                    }

                    override fun onNext(t: Long) {
                        // Posts before incrementing, so the ticks post 0, 1000, 2000 and so on.
                        timeData.postValue(count * 1000)
                        count++
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Stops both timers and this scope's coroutines once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
        cancelTime()
        cancel()
    }

    /**
     * 获取system 权限
     */
    fun checkPermission(activity: AppCompatActivity, vararg permissions: String) {
        val rxPermissions = RxPermissions(activity)
        // 统计已授予的权限数量
        var hasAllow = 0
        permissions.forEach {
            if (rxPermissions.isGranted(it)) {
                hasAllow++
            }
        }

        // With no permissions passed, both counts are 0, so true is posted without any request.
        val isMobilePermission = hasAllow == permissions.size
        // Below Android 6.0 there are no runtime permission requests, so true is reported
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 已拥有全部权限
            if (isMobilePermission) {
                permissionCheckData.postValue(true)
            } else {
                // Asks for all the permissions together. The single boolean result is true only if
                // every one is granted, and a denial shows a toast and is still posted.
                rxPermissions
                        .request(*permissions)
                        .subscribe { granted ->
                            if (!granted) {
                                showToast("权限已被拒绝！")
                            }
                            permissionCheckData.postValue(granted)
                        }
            }
        } else {
            permissionCheckData.postValue(true)
        }
    }
}

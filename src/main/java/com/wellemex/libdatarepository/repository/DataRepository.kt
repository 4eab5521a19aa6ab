/*
 * Turns each UserApiService Observable into a suspend call. Every method passes its map through
 * unchanged and waits for the first emitted value. await subscribes, resumes the coroutine with
 * that value or the error, and disposes the subscription if the coroutine is cancelled.
 */
package com.wellemex.libdatarepository.repository

import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.bean.UserInfoBean
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Coroutine face of the API behind BaseViewModel.mRepository; bodies go out as the callers build them. */
class DataRepository : BaseRepository() {
    suspend fun getResourceList(map: Map<String, Any>): List<ResExtBean> =
        userApiService.getResExtList(map).await()

    suspend fun getCollectList(map: Map<String, Any>): List<ResExtBean> =
        userApiService.getMyCollectList(map).await()

    suspend fun bulkOperations(map: Map<String, Any>): Any = userApiService.bulkOperations(map).await()

    suspend fun getUserLogin(map: MutableMap<String, Any>): String = userApiService.getUserLogin(map).await()

    suspend fun getUserInfo(): UserInfoBean = userApiService.getUserInfo().await()

    suspend fun getGoodsData(): List<GoodsBean> = userApiService.memberLevel().await()

    // Runs the request on the calling (IO) thread; errors arrive as the server's message.
    private suspend fun <T : Any> Observable<T>.await(): T = suspendCancellableCoroutine { cont ->
        val d = firstOrError().subscribe({ cont.resume(it) }, { cont.resumeWithException(it) })
        // Disposing on cancellation stops a cancelled caller's request from running on and firing
        // its callbacks. An Observable that completes without emitting makes firstOrError fail
        // with NoSuchElementException.
        cont.invokeOnCancellation { d.dispose() }
    }
}

/*
 * Holds app-wide switches in one object, and its lastPass timestamp is shared by every caller of
 * checkCanNext on every screen.
 */
package com.jalvivan.libbasecoreui.baseswitch

import android.os.SystemClock

object PublicFunction {
    private var lastPass: Long? = null

    /** False when called again within 500 ms of the last pass (double-tap guard). */
    fun checkCanNext(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A rejected call keeps the old lastPass, so calls at 1000, 1300 and 1600 ms give true,
        // false, true.
        if (lastPass?.let { now - it in 0..499 } == true) return false
        lastPass = now
        return true
    }

    /** No free-use window: with key_pay on, VIP content needs VIP. */
    fun checkIsCanFreeUse(): Boolean = false
}

package com.jalvivan.libbasecoreui.mvvm.utils

/**
 * Formats durations given in seconds; for example, 3725 gives 1:02:05 and 125 gives 02:05.
 */
object DateUtils {
    /** Seconds as mm:ss, or h:mm:ss from one hour on. */
    fun getTimeInSecond(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
    }
}

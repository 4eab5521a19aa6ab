package com.jalvivan.libbasecoreui.mvvm.throwable

/** A failed request: code and the message shown to the user. */
class ResponseThrowable(val code: Int, val msg: String?) : Exception(msg)

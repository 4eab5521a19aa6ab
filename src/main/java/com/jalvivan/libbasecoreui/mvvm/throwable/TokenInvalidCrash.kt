/*
 * Handles a rejected login in one place: the stored login is cleared first, then LOGIN_OUT is
 * posted so every subscriber sees the logged-out state.
 */
package com.jalvivan.libbasecoreui.mvvm.throwable

import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import org.greenrobot.eventbus.EventBus

/** The server refused the token: forget the login and tell the screens. */
object TokenInvalidCrash {
    fun againLogin() {
        UserInfoUtils.getInstance().clearLoginInfo()
        EventBus.getDefault().post(EventEntity(EventBusConstants.LOGIN_OUT))
    }
}

/*
 * Gates a caller's action behind login and, in judgeNeedVip, a paid-access check. Allowed users
 * run the action; others are routed to a login or VIP screen through aRouter. Nothing is returned.
 */
package com.jalvivan.libbasecoreui.mvvm.extensions

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils

fun judgeNeedVip(
    option:()-> Unit = {}
) {
    if (UserInfoUtils.getInstance().isLogin()) {
        // A stored false or absent "key_pay" flag skips the paid check, so every logged-in user
        // runs option.
        if (MmkvUtils.get("key_pay", false)) {
            val checkIsCanFreeUse = PublicFunction.checkIsCanFreeUse()
            if (checkIsCanFreeUse) {
                option()
            } else if (!checkIsCanFreeUse) {
                // Reached only when free use is refused.
                if (UserInfoUtils.getInstance().isVip()) {
                    option()
                } else {
                    aRouter("/usermodule/route/USER_VIP_ACTIVITY")
                }
            }
        } else {
            option()
        }
    } else {
        aRouter("/usermodule/route/PHONE_LOGIN")
    }
}

fun judgeLogin(
    option:()-> Unit = {}
) {
    if (UserInfoUtils.getInstance().isLogin()) {
        option()
    } else {
        aRouter("/usermodule/route/PHONE_LOGIN")
    }
}

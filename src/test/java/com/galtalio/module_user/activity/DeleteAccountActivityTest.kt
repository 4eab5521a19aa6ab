/*
 * Runs the account closing flow: a phone login, DeleteAccountActivity opened with that user's
 * phone and id, an SMS code fetched through the picture code dialog, and the delete tap. The codes
 * posted during the tap are recorded and the tokens before and after compared. A fresh guest login
 * followed by the same phone then yields a different user id, showing the account is gone on the
 * server.
 */
package com.galtalio.module_user.activity

import android.content.Intent
import com.galtalio.module_user.databinding.ActivityCancelBinding
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Closing an account by SMS code deletes it on the server and leaves a guest token. */
class DeleteAccountActivityTest : AppTest() {
    /**
     * Collects EventBus codes in the order they are posted.
     */
    class Events {
        val codes = ArrayList<Int>()

        @Subscribe
        fun on(e: EventEntity) {
            codes.add(e.code)
        }
    }

    @Test
    fun logoffDeletesTheAccountAndLogsInAsGuest() {
        phoneLogin("13912345678")
        val user = UserInfoUtils.getInstance().userInfo
        val token = UserInfoUtils.getInstance().token
        val a = launch(DeleteAccountActivity::class.java,
            Intent(app, DeleteAccountActivity::class.java).putExtra("phone", user.phone).putExtra("id", user.id))
        val b = a.bind<ActivityCancelBinding>()
        assertEquals("13912345678", b.etInputPhone.text.toString())
        b.btDelete.performClick()
        assertEquals("请输入验证码", lastToast())
        b.etVerifyCode.setText(sms(a, b.tvVerifyCode, "13912345678"))
        val events = Events()
        // Registered only around the delete tap; the finally block unregisters it even when the
        // wait fails.
        EventBus.getDefault().register(events)
        try {
            b.btDelete.performClick()
            waitUntil("logoff") { a.isFinishing }
        } finally {
            EventBus.getDefault().unregister(events)
        }
        // Exactly two events, 1008 then 1002, in that order.
        assertEquals(listOf(1008, 1002), events.codes)
        assertNotEquals(token, UserInfoUtils.getInstance().token)
        assertFalse(UserInfoUtils.getInstance().isLogin)
        // The guest token is good on the server; the same phone now makes a new account.
        serverLogin(mapOf("type" to "2", "unionInfo" to "x"))
        phoneLogin("13912345678")
        assertNotEquals(user.id, UserInfoUtils.getInstance().userInfo.id)
    }
}

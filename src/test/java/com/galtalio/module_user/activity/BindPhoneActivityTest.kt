/*
 * Checks BindPhoneActivity, starting each case from a guest login made straight on the server and
 * shown on the Me tab. The first test walks the input checks and binds a phone with an SMS code
 * read back from the server; the second restarts the server so the saved token is unknown, and the
 * bind request then logs the app out and clears the token.
 */
package com.galtalio.module_user.activity

import android.widget.TextView
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Binding a phone to a guest; and a token the server does not know logs the app out. */
class BindPhoneActivityTest : AppTest() {
    /**
     * A type 2 login keyed by the device's unique id gives the guest account; the returned Me-tab
     * label lets a test watch it change after logout.
     */
    private fun guestOnMeTab(): TextView {
        serverLogin(mapOf("type" to "2", "unionInfo" to AppConfigInfo.UNIQUE_ID))
        val me = meTab().findViewById<TextView>(com.jalvivan.module_home.R.id.tv_user)
        assertEquals("游客账号", me.text.toString())
        return me
    }

    @Test
    fun bindStoresThePhoneAndRefreshesTheUser() {
        guestOnMeTab()
        val a = launch(BindPhoneActivity::class.java)
        val b = a.bind<ActivityBindPhoneBinding>()
        b.btBind.performClick()
        assertEquals("请输入手机号", lastToast())
        // Ten digits starting with 2 fail the phone check; 13912345678 passes.
        b.etInputPhone.setText("2391234567")
        b.btBind.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        b.etInputPhone.setText("13912345678")
        b.btBind.performClick()
        assertEquals("请输入验证码", lastToast())
        b.etVerifyCode.setText(sms(a, b.tvVerifyCode, "13912345678"))
        b.btBind.performClick()
        waitUntil("bound") { a.isFinishing }
        assertEquals("13912345678", UserInfoUtils.getInstance().userInfo.phone)
        // Binding a phone keeps the user type at 2.
        assertEquals("2", UserInfoUtils.getInstance().userInfo.type)
    }

    @Test
    fun unknownTokenIsAnsweredWithReloginAndLogsOut() {
        val me = guestOnMeTab()
        // The server restarts and no longer knows the saved token.
        server.stop()
        startServer()
        val a = launch(BindPhoneActivity::class.java)
        val b = a.bind<ActivityBindPhoneBinding>()
        b.etInputPhone.setText("13912345678")
        b.etVerifyCode.setText(sms(a, b.tvVerifyCode, "13912345678"))
        b.btBind.performClick()
        waitUntil("refused") { lastToast() == "登录信息失效，请重新登录" }
        assertFalse(UserInfoUtils.getInstance().isLogin)
        // idle lets the Me tab redraw from the logged-out state before its label is read.
        idle()
        assertEquals("未登录", me.text.toString())
        assertTrue(UserInfoUtils.getInstance().token.isEmpty())
    }
}

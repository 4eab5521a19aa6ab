/*
 * Registers a new phone account through RegisterActivity while a LoginActivity is open, checking
 * the missing-code and missing-password toasts, then logs in with the new account.
 */
package com.galtalio.module_user.activity

import com.galtalio.module_user.databinding.ActivityRegisterBinding
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Register on the server; REGISTER_SUCCESS closes LoginActivity; the new account logs in. */
class RegisterActivityTest : AppTest() {
    @Test
    fun registerClosesLoginAndTheNewAccountLogsIn() {
        // Launched first so the test can see register success finish it.
        val login = launch(LoginActivity::class.java)
        val a = launch(RegisterActivity::class.java)
        val b = a.bind<ActivityRegisterBinding>()
        b.etInputPhone.setText("13700001111")
        b.btSubmit.performClick()
        assertEquals("请输入验证码", lastToast())
        b.etVerifyCode.setText(sms(a, b.tvVerifyCode, "13700001111"))
        b.btSubmit.performClick()
        assertEquals("请输入密码", lastToast())
        b.etInputPwd.setText("pass01")
        b.btSubmit.performClick()
        waitUntil("registered") { a.isFinishing }
        assertEquals("注册成功", lastToast())
        assertTrue(login.isFinishing)
        // The registered phone number serves as the account name for login.
        val again = accountLogin("13700001111", "pass01")
        waitUntil("login") { again.isFinishing }
        assertEquals("13700001111", UserInfoUtils.getInstance().userInfo.phone)
    }
}

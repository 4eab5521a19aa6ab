/*
 * Resets the password behind 13800000000 by SMS code, then checks that the demo account refuses
 * the old 123456 and accepts newpw1, so that phone and the demo name reach one account.
 */
package com.galtalio.module_user.activity

import com.galtalio.module_user.databinding.ActivityRegisterBinding
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** A password reset by SMS code; the old password is then refused and the new one logs in. */
class PwdSetActivityTest : AppTest() {
    @Test
    fun resetPasswordThenLogsInWithIt() {
        val a = launch(PwdSetActivity::class.java)
        val b = a.bind<ActivityRegisterBinding>()
        b.etInputPhone.setText("13800000000")
        b.etVerifyCode.setText(sms(a, b.tvVerifyCode, "13800000000"))
        b.etInputPwd.setText("newpw1")
        b.btSubmit.performClick()
        waitUntil("reset") { a.isFinishing }
        assertEquals("密码修改成功", lastToast())
        // The refused login runs before the good one, as both are judged by the last toast.
        accountLogin("demo", "123456")
        waitUntil("refused") { lastToast() == "密码错误" }
        val ok = accountLogin("demo", "newpw1")
        waitUntil("login") { ok.isFinishing }
    }
}

/*
 * Tests LoginActivity's account login and its links, and supplies accountLogin, which other tests
 * use to log in by account. Login and forget are gated on the agreement box: until ivCheck is
 * tapped they only toast. The first test runs empty and wrong inputs, a refused password and a
 * good login; the second follows the forget, WeChat, protocol and other-login links through the
 * intents they start.
 */
package com.galtalio.module_user.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.galtalio.module_user.databinding.ActivityLoginBinding
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Types [account] and [pwd] on a ticked LoginActivity and taps login; returns the screen. */
internal fun AppTest.accountLogin(account: String, pwd: String): LoginActivity {
    val a = launch(LoginActivity::class.java)
    val b = a.bind<ActivityLoginBinding>()
    // Ticks the agreement box first, since without it the login tap only toasts. Returns at once,
    // so callers wait on the screen finishing or on a toast.
    b.ivCheck.performClick()
    b.etInputPhone.setText(account)
    b.etInputPwd.setText(pwd)
    b.btLogin.performClick()
    return a
}

/** Account login, its checks and its links. */
class LoginActivityTest : AppTest() {
    @Test
    fun accountLoginStoresUserButNotPassword() {
        val me = meTab().findViewById<TextView>(com.jalvivan.module_home.R.id.tv_user)
        val a = launch(LoginActivity::class.java)
        val b = a.bind<ActivityLoginBinding>()
        b.btLogin.performClick()
        assertEquals("请先阅读并同意相关协议", lastToast())
        b.ivCheck.performClick()
        b.btLogin.performClick()
        assertEquals("请输入手机号", lastToast())
        // The account field accepts a plain name such as demo, not only a phone number.
        b.etInputPhone.setText("demo")
        b.btLogin.performClick()
        assertEquals("请输入密码", lastToast())
        b.etInputPwd.setText("654321")
        b.btLogin.performClick()
        waitUntil("refused") { lastToast() == "密码错误" }
        b.etInputPwd.setText("123456")
        b.btLogin.performClick()
        waitUntil("login") { a.isFinishing }
        assertTrue(UserInfoUtils.getInstance().isLogin)
        assertEquals("", MmkvUtils.get("user_pwd", ""))
        idle()
        // idle lets the Me tab, started before the login, redraw with the demo user's name.
        assertEquals("演示用户", me.text.toString())
    }

    @Test
    fun forgetOtherLoginAndProtocolLinks() {
        val a = launch(LoginActivity::class.java)
        val b = a.bind<ActivityLoginBinding>()
        b.tvForget.performClick()
        assertEquals("请先阅读并同意相关协议", lastToast())
        b.ivCheck.performClick()
        b.tvForget.performClick()
        assertEquals(PwdSetActivity::class.java.name, nextStarted()!!.component!!.className)
        b.containerWx.performClick()
        assertEquals("请先安装微信客户端！", lastToast())
        val spans = (b.tvPrivacy.text as Spanned).getSpans(0, b.tvPrivacy.length(), ClickableSpan::class.java)
        // The privacy text holds two clickable spans: span 0 opens protocol type 1, span 1 opens
        // type 2.
        for ((i, type) in listOf(1, 2).withIndex()) {
            spans[i].onClick(b.tvPrivacy)
            val it = nextStarted()!!
            assertEquals(PrivacyWebActivity::class.java.name, it.component!!.className)
            assertEquals(type, it.getIntExtra("protocolType", 0))
        }
        b.containerOther.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(a.isFinishing)
    }
}

/*
 * Holds the helpers the user tests share, plus the phone login tests. bind reads the data-binding
 * object from the content view's first child; sms taps a send-code view, copies the picture code
 * from its dialog into the input, confirms and reads the code the server sent; phoneLogin and
 * meTab build on these. The tests cover the agreement gate, phone format, a wrong picture code,
 * the countdown, a wrong SMS code and the WeChat and other-login links.
 */
package com.galtalio.module_user.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.ActivityPhoneLoginBinding
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Needs the layout set through data binding, so the content view's first child carries the
 * binding; otherwise the !! throws.
 */
internal inline fun <reified B : ViewDataBinding> Activity.bind(): B =
    DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

/** Taps [tap], types the picture code the dialog shows and returns the SMS code the server sent to [phone]. */
internal fun AppTest.sms(a: FragmentActivity, tap: View, phone: String): String {
    tap.performClick()
    idle()
    // The dialog is a fragment tagged PicVerifyCodeDialog; the idle above lets the tap's
    // transaction commit first.
    val v = a.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog")!!.requireView()
    // The dialog shows the picture code as text, so copying it into the input passes the check.
    v.findViewById<EditText>(R.id.et_pic_code).setText(v.findViewById<TextView>(R.id.tv_pic_code).text)
    v.findViewById<View>(R.id.tv_confirm).performClick()
    // The dialog leaving the fragment manager marks the code as sent; only then is the server
    // asked for the last SMS to this phone.
    waitUntil("sms code") { a.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog") == null }
    return server.lastSmsCode(phone)
}

/** Logs in as a user does on the phone login screen. */
internal fun AppTest.phoneLogin(phone: String) {
    val a = launch(PhoneLoginActivity::class.java)
    val b = a.bind<ActivityPhoneLoginBinding>()
    b.ivCheck.performClick()
    b.etInputPhone.setText(phone)
    b.etVerifyCode.setText(sms(a, b.tvVerifyCode, phone))
    b.btLogin.performClick()
    waitUntil("login") { a.isFinishing }
}

/** The Me tab of a started MainActivity. */
internal fun AppTest.meTab(): MainActivity {
    val main = launch(MainActivity::class.java)
    // The Me tab is the last ViewPager2 page.
    main.findViewById<ViewPager2>(com.jalvivan.module_host.R.id.vp).apply { currentItem = adapter!!.itemCount - 1 }
    // Waits until some text on the screen reads the collection label, a sign the Me page has
    // bound.
    waitUntil("me tab") { main.texts().contains("我的收藏") }
    return main
}

/** A phone login round trip, with the checks on the way. */
class PhoneLoginActivityTest : AppTest() {
    @Test
    fun phoneLoginStoresUserAndRedrawsMeTab() {
        val main = meTab()
        val me = main.findViewById<TextView>(com.jalvivan.module_home.R.id.tv_user)
        assertEquals("未登录", me.text.toString())
        val a = launch(PhoneLoginActivity::class.java)
        val b = a.bind<ActivityPhoneLoginBinding>()
        b.btLogin.performClick()
        assertEquals("请先阅读并同意相关协议", lastToast())
        b.ivCheck.performClick()
        // Both fail: one starts with 2, the other has only ten digits.
        for (bad in listOf("23800138000", "1380013800")) {
            b.etInputPhone.setText(bad)
            b.tvVerifyCode.performClick()
            assertEquals("请输入正确的手机号", lastToast())
        }
        b.etInputPhone.setText("13912345678")
        b.btLogin.performClick()
        assertEquals("请输入验证码", lastToast())
        b.tvVerifyCode.performClick()
        idle()
        val d = a.supportFragmentManager.findFragmentByTag("PicVerifyCodeDialog")!!.requireView()
        // Confirming with the picture input empty is refused, and cancel then sends no SMS, which
        // the null last code proves.
        d.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("图形验证码错误", lastToast())
        d.findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertNull(server.lastSmsCode("13912345678"))
        val code = sms(a, b.tvVerifyCode, "13912345678")
        // Once a code is sent the button counts down with a trailing s and stays disabled.
        waitUntil("countdown") { b.tvVerifyCode.text.endsWith("s") }
        assertFalse(b.tvVerifyCode.isEnabled)
        // Picks a six-digit code that differs from the real one either way.
        b.etVerifyCode.setText(if (code == "000000") "000001" else "000000")
        b.btLogin.performClick()
        waitUntil("refused") { lastToast() == "验证码错误" }
        assertFalse(UserInfoUtils.getInstance().isLogin)
        b.etVerifyCode.setText(code)
        b.btLogin.performClick()
        waitUntil("login") { a.isFinishing }
        assertTrue(UserInfoUtils.getInstance().isLogin)
        assertEquals("13912345678", UserInfoUtils.getInstance().userInfo.phone)
        idle()
        // With no nickname the name shown is the user label plus the phone's last four digits,
        // 5678.
        assertEquals("用户5678", me.text.toString())
    }

    @Test
    fun wechatNeedsTheAppAndOtherLoginOpensAccountLogin() {
        val a = launch(PhoneLoginActivity::class.java)
        val b = a.bind<ActivityPhoneLoginBinding>()
        b.containerWx.performClick()
        assertEquals("请先阅读并同意相关协议", lastToast())
        b.ivCheck.performClick()
        b.containerWx.performClick()
        assertEquals("请先安装微信客户端！", lastToast())
        b.containerOther.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(a.isFinishing)
    }
}

/*
 * Tests UserInfoActivity for a phone user and a WeChat user. The first test reads the header,
 * stores the switch, logs out to a guest and finds that a guest can neither log out nor delete;
 * the second sends a phone user to DeleteAccountActivity with phone and id, and logs a phone-less
 * WeChat user out to a guest. confirmDelete taps delete and confirms in the dialog fragment.
 */
package com.galtalio.module_user.activity

import android.view.View
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.ActivityUserInfoBinding
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user page: header, saved switch, logout back to a guest, and the delete account dialog. */
class UserInfoActivityTest : AppTest() {
    /**
     * Each idle lets pending work run: first the dialog fragment's commit, then the confirm tap.
     */
    private fun confirmDelete(a: UserInfoActivity) {
        a.bind<ActivityUserInfoBinding>().tvDeleteAccount.performClick()
        idle()
        a.supportFragmentManager.findFragmentByTag("CloseAccountDialogFragment")!!.requireView()
            .findViewById<View>(R.id.tv_confirm).performClick()
        idle()
    }

    @Test
    fun headerSwitchAndLogoutToGuest() {
        payOn()
        phoneLogin("13912345678")
        val me = meTab().findViewById<android.widget.TextView>(com.jalvivan.module_home.R.id.tv_user)
        val a = launch(UserInfoActivity::class.java)
        val b = a.bind<ActivityUserInfoBinding>()
        assertEquals("用户5678", b.tvName.text.toString())
        assertEquals("普通用户", b.tvLevel.text.toString())
        assertTrue(b.tvLevel.isShown)
        assertFalse(b.sw.isChecked)
        b.sw.performClick()
        // A second screen reads the switch as on, so its state is stored, not only held in the
        // view.
        assertTrue(launch(UserInfoActivity::class.java).bind<ActivityUserInfoBinding>().sw.isChecked)
        b.btLogout.performClick()
        // The screen finishes only after the guest login that follows logout.
        waitUntil("guest login") { a.isFinishing }
        assertEquals("2", UserInfoUtils.getInstance().userInfo.type)
        idle()
        assertEquals("游客账号", me.text.toString())
        val g = launch(UserInfoActivity::class.java)
        assertEquals("游客账号", g.bind<ActivityUserInfoBinding>().tvName.text.toString())
        g.bind<ActivityUserInfoBinding>().btLogout.performClick()
        assertEquals("您当前是游客账号,无需退出登录", lastToast())
        confirmDelete(g)
        assertEquals("您当前是游客账号,无须注销", lastToast())
        assertFalse(g.isFinishing)
    }

    @Test
    fun deleteAccountOpensDeletePageOrLogsOutWithoutPhone() {
        phoneLogin("13912345678")
        val id = UserInfoUtils.getInstance().userInfo.id
        confirmDelete(launch(UserInfoActivity::class.java))
        val it = nextStarted()!!
        assertEquals(DeleteAccountActivity::class.java.name, it.component!!.className)
        assertEquals("13912345678", it.getStringExtra("phone"))
        assertEquals(id, it.getStringExtra("id"))
        // A WeChat account has no phone: it is logged out, then back as a guest.
        serverLogin(mapOf("type" to "3", "unionId" to "wx-open-id", "nickName" to "微信昵称"))
        val a = launch(UserInfoActivity::class.java)
        assertEquals("微信昵称", a.bind<ActivityUserInfoBinding>().tvName.text.toString())
        // With no phone the confirm skips the delete page and logs out instead.
        confirmDelete(a)
        waitUntil("guest login") { a.isFinishing }
        assertEquals("2", UserInfoUtils.getInstance().userInfo.type)
    }
}

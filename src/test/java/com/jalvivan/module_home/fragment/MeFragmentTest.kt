/*
 * Tests the Me tab, opened through meTab(), by clicking its views and checking which activity each
 * click starts. Each check reads the next intent that AppTest.nextStarted takes from Robolectric's
 * queue, so every click's intent has to be read before the next click. The first test runs logged
 * out with key_pay off, so every header view leads to the login screen. The second turns key_pay
 * on, logs in by phone, and then stores users through serverLogin without posting anything, so the
 * header changes only when an EventBus event reaches the tab.
 */
package com.jalvivan.module_home.fragment

import android.view.View
import android.widget.TextView
import com.galtalio.module_user.activity.NewVipActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.galtalio.module_user.activity.UserInfoActivity
import com.galtalio.module_user.activity.meTab
import com.galtalio.module_user.activity.phoneLogin
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.ui.AboutUsActivity
import com.jalvivan.libbasecoreui.ui.FeedBackActivity
import com.jalvivan.libbasecoreui.ui.PrivacyV3WebActivity
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.CollectActivity
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Me tab's header by login state and key_pay, its redraw events and where its rows lead. */
class MeFragmentTest : AppTest() {
    /**
     * Clicks and returns the class of the activity that the click started, or null if nothing
     * started, so the following assertEquals fails on null instead of throwing.
     */
    private fun opens(v: View): String? {
        v.performClick()
        return nextStarted()?.component?.className
    }

    @Test
    fun loggedOutRowsLeadToTheirPages() {
        val main = meTab()
        val v = { id: Int -> main.findViewById<View>(id) }
        assertEquals("未登录", (v(R.id.tv_user) as TextView).text.toString())
        // isShown is also false when an ancestor is hidden, and the OR means both VIP views must
        // be hidden while key_pay is off.
        assertFalse(v(R.id.tv_vip).isShown || v(R.id.iv_vip).isShown)
        // While logged out, the name, the avatar and the VIP icon all lead to the login screen.
        for (id in listOf(R.id.tv_user, R.id.iv_user, R.id.iv_vip)) assertEquals(PhoneLoginActivity::class.java.name, opens(v(id)))
        assertEquals(CollectActivity::class.java.name, opens(v(R.id.tv_collect)))
        assertEquals(FeedBackActivity::class.java.name, opens(v(R.id.tv_feedback)))
        assertEquals(AboutUsActivity::class.java.name, opens(v(R.id.tv_about)))
        // The agreement row must send protocolType 1 and the privacy row 2; the default of 0 makes
        // a missing extra fail.
        for ((id, type) in listOf(R.id.tv_agreement to 1, R.id.tv_private to 2)) {
            v(id).performClick()
            // The !! turns a click that started nothing into an immediate failure.
            val it = nextStarted()!!
            assertEquals(PrivacyWebActivity::class.java.name, it.component!!.className)
            assertEquals(type, it.getIntExtra("protocolType", 0))
        }
        v(R.id.tv_problem).performClick()
        val it = nextStarted()!!
        assertEquals(PrivacyV3WebActivity::class.java.name, it.component!!.className)
        assertEquals("常见问题", it.getStringExtra("title"))
    }

    @Test
    fun headerFollowsLoginPaymentAndUserEvents() {
        // key_pay is set before the tab is opened, so the tab is built with the VIP row shown,
        // unlike in the logged-out test.
        payOn()
        val main = meTab()
        val user = main.findViewById<TextView>(R.id.tv_user)
        val vip = main.findViewById<TextView>(R.id.tv_vip)
        assertTrue(vip.isShown && main.findViewById<View>(R.id.iv_vip).isShown)
        assertEquals(main.getString(R.string.me_vip), vip.text.toString())
        phoneLogin("13912345678")
        // Runs the main-looper work queued by the login, so the header is redrawn before it is
        // read.
        idle()
        // The phone number 13912345678 gives the name "用户5678", which ends in its last four
        // digits.
        assertEquals("用户5678", user.text.toString())
        assertEquals("普通用户", vip.text.toString())
        assertFalse(main.findViewById<View>(R.id.iv_vip_mark).isShown)
        // Once logged in, the name leads to the user page and the VIP icon to the VIP page instead
        // of the login screen.
        assertEquals(UserInfoActivity::class.java.name, opens(user))
        assertEquals(NewVipActivity::class.java.name, opens(main.findViewById(R.id.iv_vip)))
        // A user stored without an event shows on the next PAY_SUCCESS or UPDATE_USER_INFO.
        for ((code, nick) in listOf(EventBusConstants.PAY_SUCCESS to "微信甲", EventBusConstants.UPDATE_USER_INFO to "微信乙")) {
            // Each pass stores a user with a new nickname and posts a different event code, so a
            // changed header proves that this event alone caused the redraw.
            serverLogin(mapOf("type" to "3", "unionId" to nick, "nickName" to nick))
            EventBus.getDefault().post(EventEntity(code))
            idle()
            assertEquals(nick, user.text.toString())
        }
    }
}

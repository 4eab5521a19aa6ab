/*
 * Tests the Me tab's customer service row. When logged in, the click goes through the WeChat SDK,
 * which logs that WeChat is not installed and starts nothing. When logged out, the click opens the
 * phone login screen.
 */
package com.jalvivan.module_home.fragment

import android.view.View
import com.galtalio.module_user.activity.meTab
import com.jalvivan.module_home.R
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** The Me tab's customer service row. */
class CustomerServiceTest : AppTest() {
    /**
     * Idles after the click so that any start or SDK call it makes has happened before the checks.
     */
    private fun kefu() {
        meTab().findViewById<View>(R.id.tv_kefu).performClick()
        idle()
    }

    @Test
    fun loggedInGoesThroughWeChatSdkWhichSendsNothingWithoutWeChat() {
        serverLogin(mapOf("type" to "2", "unionInfo" to "t10"))
        kefu()
        // The served WeChat SDK was asked and found no WeChat app.
        assertTrue(ShadowLog.getLogs().any { it.tag.startsWith("MicroMsg") && it.msg.contains("not installed") })
        assertNull(nextStarted())
    }

    @Test
    fun loggedOutLeadsToPhoneLogin() {
        kefu()
        // A logged-out click leads straight to phone login rather than to the SDK.
        assertEquals("com.galtalio.module_user.activity.PhoneLoginActivity", nextStarted()!!.component!!.className)
    }
}

package com.jalvivan.module_home.fragment

import android.view.View
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.repository.DataRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** The Me tab's customer service row. */
class CustomerServiceTest : AppTest() {
    private fun kefu() {
        val main = launch(MainActivity::class.java)
        EventBus.getDefault().post(MainTabEvent(2))
        idle()
        main.findViewById<View>(R.id.tv_kefu).performClick()
        idle()
    }

    @Test
    fun loggedInGoesThroughWeChatSdkWhichSendsNothingWithoutWeChat() {
        runBlocking { DataRepository().run { UserInfoUtils.getInstance().apply { token = getUserLogin(mutableMapOf("param" to mutableMapOf("type" to "2", "unionInfo" to "t10"))) }.saveUserInfoToLocal(getUserInfo()) } }
        kefu()
        // The served WeChat SDK was asked and found no WeChat app.
        assertTrue(ShadowLog.getLogs().any { it.tag.startsWith("MicroMsg") && it.msg.contains("not installed") })
        assertNull(nextStarted())
    }

    @Test
    fun loggedOutLeadsToPhoneLogin() {
        kefu()
        assertEquals("com.galtalio.module_user.activity.PhoneLoginActivity", nextStarted()!!.component!!.className)
    }
}

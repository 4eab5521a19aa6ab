/*
 * Drives VideoActivity by navigating its ARouter route and launching the intent that navigation
 * started, then checks the screen against the test's server. One test plays type 3421 from
 * position 2, taps a row and collects then removes that video while counting EventBus codes; the
 * others try a logged-out collect and a new intent after a position past the list.
 */
package com.galtalio.module_play_video.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_play_video.R
import com.galtalio.module_user.activity.accountLogin
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The player screen reached through the video route. */
class VideoActivityTest : AppTest() {
    private fun VideoActivity.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    private fun VideoActivity.icon() = shadowOf(findViewById<ImageView>(R.id.collect).drawable).createdFromResId

    @Test
    fun playsTypeListRowTapCollectAndBack() {
        accountLogin("13800000000", "123456")
        waitUntil("login") { UserInfoUtils.getInstance().isLogin }
        // launch takes the intent this navigation started, read back with nextStarted.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 2).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        // Position is zero-based: 2 gives lesson 3 and the URL ending in 003.
        waitUntil("list") { v.title() == "热门舞蹈推荐 第3课" }
        assertEquals("热门推荐 第3课", v.findViewById<TextView>(R.id.tv_desc).text.toString())
        val player = v.findViewById<Jzvd>(R.id.jzvdStd)
        assertEquals("http://127.0.0.1/video/3421003.mp4", player.jzDataSource.currentUrl)
        player.plays()
        // row tap plays that row
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        // Tapping child 0 switches title and URL to lesson 1, so the collect taps below act on
        // 3421001, not on the launch position.
        list.getChildAt(0).performClick()
        idle()
        assertEquals("热门舞蹈推荐 第1课", v.title())
        assertEquals("http://127.0.0.1/video/3421001.mp4", player.jzDataSource.currentUrl)
        player.plays()
        // collect, then remove: icon, event 1009 and the server's star list follow
        val events = ArrayList<Int>()
        // Anonymous subscriber registered only across the collect and remove taps, so only events
        // posted in that window land in the list.
        val sub = object { @Subscribe fun on(e: EventEntity) { events += e.code } }
        EventBus.getDefault().register(sub)
        assertEquals(R.drawable.icon_sc, v.icon())
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("collected") { v.icon() == R.drawable.collect_selected }
        assertTrue(post("res-ext/user/star-list").contains("3421001"))
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("removed") { v.icon() == R.drawable.icon_sc }
        assertTrue(!post("res-ext/user/star-list").contains("3421001"))
        EventBus.getDefault().unregister(sub)
        // Collect and remove each post exactly one event with code 1009, and nothing else is
        // posted between register and unregister.
        assertEquals(listOf(1009, 1009), events)
        v.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(v.isFinishing)
    }

    @Test
    fun collectLoggedOutShowsTheServerMessage() {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 0).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        waitUntil("list") { v.title() == "热门舞蹈推荐 第1课" }
        // Without a login the server refuses the collect; its message comes back as a toast and
        // the icon stays unselected.
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("toast") { lastToast() == "登录信息失效，请重新登录" }
        assertEquals(R.drawable.icon_sc, v.icon())
    }

    @Test
    fun newIntentWithPositionPastTheListClosesWithAToast() {
        // Position 12 is past the 10 rows of the first page.
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 12).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        waitUntil("list") { list.adapter!!.itemCount == 10 }
        // A new intent without extras makes the screen toast a play failure and finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(v, Intent())
        assertEquals("播放失败!", lastToast())
        assertTrue(v.isFinishing)
    }
}

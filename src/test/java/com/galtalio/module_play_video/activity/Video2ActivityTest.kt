/*
 * Drives Video2Activity against the test's server. The first test logs in, opens type 856 at
 * position 1, checks title and URL, taps a row and collects then removes that video against the
 * server's star list; the second opens a position past the loaded rows and sends a new intent. The
 * helpers read the title text and the resource id the collect icon's drawable was built from.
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
import com.galtalio.module_play_video.R
import com.galtalio.module_user.activity.accountLogin
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The second player screen, started with type and position. */
class Video2ActivityTest : AppTest() {
    private fun Video2Activity.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    /**
     * createdFromResId lets the icon be compared by drawable resource id, not by bitmap.
     */
    private fun Video2Activity.icon() = shadowOf(findViewById<ImageView>(R.id.collect).drawable).createdFromResId

    @Test
    fun playsTypeListRowTapAndCollectRefreshesList() {
        accountLogin("13800000000", "123456")
        waitUntil("login") { UserInfoUtils.getInstance().isLogin }
        // Position is zero-based: 1 selects the second row, which the title and the URL ending in
        // 002 confirm.
        val v = launch(Video2Activity::class.java, Intent(app, Video2Activity::class.java).putExtra("type", "856").putExtra("position", 1))
        waitUntil("list") { v.title() == "发现更多舞蹈 第2课" }
        val player = v.findViewById<Jzvd>(R.id.jzvdStd)
        assertEquals("http://127.0.0.1/video/856002.mp4", player.jzDataSource.currentUrl)
        player.plays()
        // The RecyclerView is child 0 of the list container; a full first page holds 10 rows.
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        assertTrue(texts(list).containsAll(listOf("发现更多舞蹈 第1课", "发现更多舞蹈 第3课")))
        // Child 2 is the third row, so the title moves to lesson 3 and collect now acts on 856003.
        list.getChildAt(2).performClick()
        idle()
        assertEquals("发现更多舞蹈 第3课", v.title())
        player.plays()
        // collect and remove act on the tapped row; the reloaded list brings the server's star back
        assertEquals(R.drawable.icon_sc, v.icon())
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("collected") { v.icon() == R.drawable.collect_selected }
        assertTrue(post("res-ext/user/star-list").contains("856003"))
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("removed") { v.icon() == R.drawable.icon_sc }
        assertTrue(!post("res-ext/user/star-list").contains("856003"))
        v.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(v.isFinishing)
    }

    @Test
    fun positionPastTheListLeavesCollectIdleAndNewIntentCloses() {
        // Position 12 lies past the 10 loaded rows; the collect tap must not throw with no current
        // row.
        val v = launch(Video2Activity::class.java, Intent(app, Video2Activity::class.java).putExtra("type", "856").putExtra("position", 12))
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        waitUntil("list") { list.adapter!!.itemCount == 10 }
        v.findViewById<View>(R.id.collect).performClick()
        // An empty intent carries no type or position, and the screen answers with a play-failed
        // toast and finishes.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(v, Intent())
        assertEquals("播放失败!", lastToast())
        assertTrue(v.isFinishing)
    }
}

package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.galtalio.module_play_video.activity.VideoActivity
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A titled list of one type with load-more; items open the player (isVideo) or the web page. */
class MoreActivityTest : AppTest() {
    /** Starts the app, then opens the list as HotFragment and DiscoveryFragment do. */
    private fun open(vararg extras: Pair<String, Any>) = launch(MainActivity::class.java).let { launch(MoreActivity::class.java, Intent(app, MoreActivity::class.java).apply {
        for ((k, v) in extras) if (v is Boolean) putExtra(k, v) else putExtra(k, v as String)
    }) }.also { a -> waitUntil("list") { a.binding.recyclerMore.adapter!!.itemCount == 10 } }

    @Test
    fun videoListPagesAndOpensPlayer() {
        val a = open("WebTitle" to "抖音热舞", "type" to "858", "isVideo" to true)
        val b = a.binding
        assertEquals("抖音热舞", b.tvTitle.text.toString())
        assertTrue(a.texts().containsAll(listOf("抖音热舞 第2课", "8674人加入浏览过", "01:47")))
        tap(b.recyclerMore.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.roots))
        nextStarted()!!.let {
            assertEquals(VideoActivity::class.java.name, it.component!!.className)
            assertEquals(1, it.getIntExtra("position", -1))
            assertEquals("858", it.getStringExtra("type"))
        }
        for (n in listOf(13, 13)) {
            rest(b.page)
            assertTrue(b.page.autoLoadMore())
            waitUntil("$n items") { b.recyclerMore.adapter!!.itemCount == n }
        }
        rest(b.page)
        assertFalse(b.page.autoLoadMore())
    }

    @Test
    fun untitledNonVideoListOpensWebPage() {
        val a = open("type" to "854")
        assertEquals("更多视频", a.binding.tvTitle.text.toString())
        tap(a.binding.recyclerMore.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.roots))
        nextStarted()!!.let {
            assertEquals(X5WebActivity::class.java.name, it.component!!.className)
            assertEquals("854001", it.getStringExtra("id"))
            assertEquals("舞者必看文章 第1课", it.getStringExtra("WebTitle"))
            assertEquals("1", it.getStringExtra("WebShowType"))
        }
    }

    /** Taps once PublicFunction.checkCanNext's 500 ms double-tap guard has passed. */
    private fun tap(v: View) {
        val f = PublicFunction::class.java.getDeclaredField("lastPass").apply { isAccessible = true }
        val d = SystemClock.elapsedRealtime() - ((f.get(null) as Long?) ?: -1000)
        if (d in 0..499) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500 - d))
        v.performClick()
    }
}

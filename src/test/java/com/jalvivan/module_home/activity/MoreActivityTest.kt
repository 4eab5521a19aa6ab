/*
 * Tests the titled list screen of one resource type that MoreActivity shows, with load-more.
 * open() starts MainActivity first and then MoreActivity with the given extras, waiting for the
 * ten-item first page. The tests check the title and row texts, the intent a row click sends (the
 * player for isVideo, the web page otherwise), and paging.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.view.View
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A titled list of one type with load-more; items open the player (isVideo) or the web page. */
class MoreActivityTest : AppTest() {
    /** Starts the app, then opens the list as HotFragment and DiscoveryFragment do. */
    private fun open(vararg extras: Pair<String, Any>) = launch(MainActivity::class.java).let { launch(MoreActivity::class.java, Intent(app, MoreActivity::class.java).apply {
        // Boolean values are put as Boolean extras and anything else is cast to String, so a value
        // of another type throws ClassCastException.
        for ((k, v) in extras) if (v is Boolean) putExtra(k, v) else putExtra(k, v as String)
    }) }.also { a -> waitUntil("list") { a.binding.recyclerMore.adapter!!.itemCount == 10 } }

    @Test
    fun videoListPagesAndOpensPlayer() {
        val a = open("WebTitle" to "抖音热舞", "type" to "858", "isVideo" to true)
        val b = a.binding
        assertEquals("抖音热舞", b.tvTitle.text.toString())
        // texts() gathers the row texts shown, including the view count and duration.
        assertTrue(a.texts().containsAll(listOf("抖音热舞 第2课", "8674人加入浏览过", "01:47")))
        tap(b.recyclerMore.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.roots))
        // The player is opened at the clicked position 1 for type 858.
        assertPlayer(nextStarted()!!, 1, "858")
        pages(b.page, b.recyclerMore, 13, 13)
    }

    @Test
    fun untitledNonVideoListOpensWebPage() {
        // No WebTitle is given, so the default title 更多视频 shows, and isVideo is absent, so rows
        // open the web page.
        val a = open("type" to "854")
        assertEquals("更多视频", a.binding.tvTitle.text.toString())
        tap(a.binding.recyclerMore.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.roots))
        nextStarted()!!.let {
            assertEquals(X5WebActivity::class.java.name, it.component!!.className)
            // The web page gets the item's id and name and WebShowType "1" as extras.
            assertEquals("854001", it.getStringExtra("id"))
            assertEquals("舞者必看文章 第1课", it.getStringExtra("WebTitle"))
            assertEquals("1", it.getStringExtra("WebShowType"))
        }
    }
}

/*
 * Tests the collection screen opened from the Me tab's collect row. openFromMe first stars items
 * on the server with post("res/<id>/1/") and then waits for that many rows. Edit mode is toggled
 * by tv_edit, which switches between 完成 and 管理 and shows or hides the operate bar and the per-row
 * checkboxes. tv_cancel removes the checked items on the server. The tests check the row texts and
 * the server's star list after each removal, the player intent from a row, and the logged-out
 * server message.
 */
package com.jalvivan.module_home.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.galtalio.module_play_video.activity.VideoActivity
import com.galtalio.module_user.activity.accountLogin
import com.galtalio.module_user.activity.meTab
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.R
import com.jalvivan.moduledev.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user's collection, reached from the Me tab. */
class CollectActivityTest : AppTest() {
    /**
     * Each id is starred with its own request, in the order given. With no ids there is nothing to
     * wait for, because a logged-out list stays empty.
     */
    private fun openFromMe(vararg starred: String): RecyclerView {
        starred.forEach { post("res/$it/1/") }
        meTab().findViewById<View>(R.id.tv_collect).performClick()
        val rows = launch(CollectActivity::class.java, nextStarted()).findViewById<RecyclerView>(R.id.recycler_collect)
        if (starred.isNotEmpty()) waitUntil("rows") { rows.childCount == starred.size }
        return rows
    }

    /**
     * Indexes laid-out children rather than adapter positions, so row numbers are only valid while
     * every row is on screen.
     */
    private fun RecyclerView.check(row: Int) = getChildAt(row).findViewById<CheckBox>(R.id.iv_select)

    @Test
    fun editModeRemovesCheckedItemsOnTheServer() {
        accountLogin("13800000000", "123456")
        waitUntil("login") { UserInfoUtils.getInstance().isLogin }
        val rows = openFromMe("3421001", "3421002", "3421003")
        // The list's context is the activity itself, which gives access to the views outside the
        // list.
        val c = rows.context as CollectActivity
        val edit = c.findViewById<TextView>(R.id.tv_edit)
        val bar = c.findViewById<View>(R.id.cl_collect_operate)
        edit.performClick()
        idle()
        assertEquals("完成", edit.text.toString())
        // Entering edit mode must show both the operate bar and each row's checkbox.
        assertTrue(bar.isShown && rows.check(2).isShown)
        edit.performClick()
        idle()
        assertEquals("管理", edit.text.toString())
        assertFalse(bar.isShown || rows.check(2).isShown)
        // one item
        edit.performClick()
        rows.check(0).performClick()
        // tv_cancel deletes the checked rows and also leaves edit mode, as the 管理 label shows.
        c.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals("管理", edit.text.toString())
        waitUntil("2 rows") { rows.childCount == 2 }
        assertEquals(listOf("热门舞蹈推荐 第2课", "热门舞蹈推荐 第3课"), texts(rows).filter { it.endsWith("课") })
        // Reads the server's star list to confirm that the removal reached the server and was not
        // only local.
        assertFalse(post("res-ext/user/star-list").contains("3421001"))
        // all shown items, while the first one was collected again elsewhere: it stays
        post("res/3421001/1/")
        edit.performClick()
        // The select-all box in the operate bar checks every shown row.
        bar.findViewById<View>(R.id.iv_select).performClick()
        idle()
        assertTrue(rows.check(0).isChecked && rows.check(1).isChecked)
        c.findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil("reload") { texts(rows).filter { it.endsWith("课") } == listOf("热门舞蹈推荐 第1课") }
        // Only the shown rows were removed, so the item starred again outside the screen survives
        // and is the only one listed after the reload.
        assertTrue(post("res-ext/user/star-list").contains("3421001"))
    }

    @Test
    fun itemOpensThePlayerOnThatItem() {
        accountLogin("13800000000", "123456")
        waitUntil("login") { UserInfoUtils.getInstance().isLogin }
        val rows = openFromMe("3420002", "3421001")
        // The rows come back in this order even though 3420002 was starred first.
        assertEquals(listOf("热门舞蹈推荐 第1课", "首页精选舞蹈教学 第2课"), texts(rows).filter { it.endsWith("课") })
        rows.getChildAt(1).performClick()
        val i = nextStarted()!!
        // Clicking the second row sends resType 1 in the player intent.
        assertEquals(1, i.getIntExtra("resType", 0))
        val v = launch(VideoActivity::class.java, i)
        // The player must load the clicked item's own video, 3420002, not the first row's.
        waitUntil("player") { v.findViewById<Jzvd>(R.id.jzvdStd).jzDataSource?.currentUrl == "http://127.0.0.1/video/3420002.mp4" }
        assertEquals("首页精选舞蹈教学 第2课", v.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun loggedOutShowsTheServerMessage() {
        val rows = openFromMe()
        // With no login the server's message is shown as a toast and the list stays empty.
        waitUntil("toast") { lastToast() == "登录信息失效，请重新登录" }
        assertEquals(0, rows.childCount)
    }
}

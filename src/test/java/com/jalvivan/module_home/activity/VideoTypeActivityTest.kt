/*
 * Tests the category screen: ten tabs over a ViewPager, opening at the Position extra, and a
 * DanceTutorialFragment per tab that lists its type with refresh and load-more. page() finds the
 * fragment by its type argument and checks its first ten names. pull() lets the page settle and
 * then triggers a refresh or load-more, which must report success.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.jalvivan.module_home.R
import com.jalvivan.module_home.fragment.DanceTutorialFragment
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.ResExtBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Ten category tabs opening at Position; each page lists its type with refresh and load-more. */
class VideoTypeActivityTest : AppTest() {
    @Test
    fun tabsOpenAtPositionAndPagesListTheirType() {
        launch(MainActivity::class.java)
        // Position 3 selects the fourth tab, 流行舞, whose page lists type 864.
        val a = launch(VideoTypeActivity::class.java, Intent(app, VideoTypeActivity::class.java).putExtra("Position", 3))
        assertEquals("舞蹈教程", a.binding.itemTitle.tvTitle.text.toString())
        assertEquals(listOf("中国舞", "街舞", "爵士舞", "流行舞", "MV舞", "少儿舞", "广场舞", "零基础", "拉丁舞", "芭蕾舞"), texts(a.binding.tab))
        assertEquals(3, a.binding.viewPager.currentItem)
        val b = page(a, "864", "流行舞教学").binding
        val rv = b.recyclerDanceTutorial
        rv.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.roots).performClick()
        // Clicking adapter position 4 opens the player at 4 with the page's type.
        assertPlayer(nextStarted()!!, 4, "864")
        // the app registers no header or footer, so plain ones stand in for the pull
        failedLoadMoreEnds(b.page)
        pages(b.page, rv, 12, 12)
        pull(b.page) { autoRefresh() }
        // A refresh drops the loaded pages back to the first ten items.
        waitUntil("first page again") { rv.adapter!!.itemCount == 10 }
        pull(b.page) { autoLoadMore() }
        // Load-more after the refresh brings back the same twelve items.
        waitUntil("second page again") { rv.adapter!!.itemCount == 12 }

        // Clicking the first tab moves the pager to 0, whose page lists type 861.
        a.binding.tab.getChildAt(0).performClick()
        waitUntil("first tab") { a.binding.viewPager.currentItem == 0 }
        page(a, "861", "中国舞教学")
    }

    /** The page of [type]; its first load lists that type's first ten items. */
    private fun page(a: VideoTypeActivity, type: String, name: String): DanceTutorialFragment {
        // Reassigned on every retry of the wait, so the fragment returned is the one that
        // satisfied the count.
        lateinit var f: DanceTutorialFragment
        waitUntil("page $type") {
            f = a.supportFragmentManager.fragments.filterIsInstance<DanceTutorialFragment>().first { it.arguments?.getString("type") == type }
            f.binding.recyclerDanceTutorial.adapter!!.itemCount == 10
        }
        val names = (f.binding.recyclerDanceTutorial.adapter as BindingAdapter).models!!.map { (it as ResExtBean).name }
        // Names follow "<name> 第n课" for n from 1 to 10, for example "流行舞教学 第1课".
        assertEquals((1..10).map { "$name 第${it}课" }, names)
        return f
    }

    private fun pull(page: PageRefreshLayout, how: PageRefreshLayout.() -> Boolean) {
        rest(page)
        // The trigger returns false if the layout refused to start, which fails the test.
        assertTrue(page.how())
    }
}

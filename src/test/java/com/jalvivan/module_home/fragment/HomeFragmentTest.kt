/*
 * Tests the home tab: its top tabs, search box and VIP button, then the home sub-list with
 * function grid, banner, login-gated items and paging, then the hot page's entries and list. The
 * frag() helpers find the first fragment of a type in an activity's or fragment's manager, so
 * nested pages are reached step by step. lastStarted() drains every queued start and keeps the
 * last one, for clicks that may start more than one activity.
 */
package com.jalvivan.module_home.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtalio.module_play_video.activity.VideoActivity
import com.galtalio.module_user.activity.NewVipActivity
import com.galtalio.module_user.activity.PhoneLoginActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.MetronomeActivity
import com.jalvivan.module_home.activity.MoreActivity
import com.jalvivan.module_home.activity.SearchActivity
import com.jalvivan.module_home.activity.VideoTypeActivity
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home tabs, search and VIP button; the home list; the hot page. */
class HomeFragmentTest : AppTest() {
    @Test
    fun tabsSearchAndVipButton() {
        // A var because MainActivity is launched again after payOn(), and the VIP button is read
        // from the new screen.
        var main = launch(MainActivity::class.java)
        var home = main.frag<HomeFragment>()
        // The VIP button stays hidden until payOn() has run.
        assertEquals(View.GONE, home.binding.ivVip.visibility)
        val tabs = home.binding.tab
        tabs.getChildAt(1).performClick(); idle()
        assertEquals(1, home.binding.viewPager.currentItem)
        tabs.getChildAt(0).performClick(); idle()
        assertEquals(0, home.binding.viewPager.currentItem)
        home.binding.tvSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)

        payOn()
        main = launch(MainActivity::class.java)
        home = main.frag<HomeFragment>()
        assertEquals(View.VISIBLE, home.binding.ivVip.visibility)
        home.binding.ivVip.performClick()
        // A logged-out VIP tap ends at phone login; taking only the last started activity ignores
        // any start queued before it.
        assertEquals(PhoneLoginActivity::class.java.name, lastStarted())
        serverLogin(mapOf("type" to "2", "unionInfo" to "t7"))
        home.binding.ivVip.performClick()
        // After the server login, the same button opens NewVipActivity.
        assertEquals(NewVipActivity::class.java.name, lastStarted())
    }

    @Test
    fun homeListGridBannerAndPaging() {
        val main = launch(MainActivity::class.java)
        // HomeSubFragment sits inside HomeFragment's child manager, so two lookups are needed.
        val sub = main.frag<HomeFragment>().frag<HomeSubFragment>()
        val rv = sub.binding.recyclerHome
        waitUntil("first page") { rv.adapter!!.itemCount == 10 }
        assertTrue(texts(rv).containsAll(listOf("首页精选舞蹈教学 第2课", "8019人看过", "01:47")))
        // Function item 3 opens VideoTypeActivity with Position 3, which matches that screen's
        // fourth tab.
        tap(sub.binding.recyclerFunction.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.roots))
        nextStarted()!!.let {
            assertEquals(VideoTypeActivity::class.java.name, it.component!!.className)
            assertEquals(3, it.getIntExtra("Position", -1))
        }
        // banner row (level 1) leads the page: its first image opens the metronome, its second the player
        val banner = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // The banner is turned to page 1 without animation and idled, so the holder at that
        // position is laid out before it is clicked.
        banner.setCurrentItem(1, false); idle()
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(MetronomeActivity::class.java.name, nextStarted()!!.component!!.className)
        banner.setCurrentItem(2, false); idle()
        tap(pages.findViewHolderForAdapterPosition(2)!!.itemView)
        nextStarted()!!.let {
            assertEquals(VideoActivity::class.java.name, it.component!!.className)
            // The second banner image opens the player with type 3420 and no position.
            assertEquals("3420", it.getStringExtra("type"))
        }
        // an item needs a login first, then opens the player at its position
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.roots).performClick()
        // A list item tapped while logged out leads to phone login instead of the player.
        assertEquals(PhoneLoginActivity::class.java.name, lastStarted())
        serverLogin(mapOf("type" to "2", "unionInfo" to "t7"))
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.roots).performClick()
        // After logging in, the same row opens the player at adapter position 2.
        assertPlayer(nextStarted()!!, 2, "3420")
        failedLoadMoreEnds(sub.binding.page)
        pages(sub.binding.page, rv, 20, 25, 25)
    }

    @Test
    fun hotEntriesListAndPaging() {
        val home = launch(MainActivity::class.java).frag<HomeFragment>()
        home.binding.tab.getChildAt(1).performClick(); idle()
        val hot = home.frag<HotFragment>()
        val rv = hot.binding.recyclerHot
        waitUntil("hot list") { rv.adapter!!.itemCount == 10 }
        // Each entry is compared as one "title type isVideo" string, for example "舞者必看 854 false".
        for ((v, want) in listOf(hot.binding.cl1 to "抖音热舞 858 true", hot.binding.cl2 to "新手必学 855 true", hot.binding.cl3 to "舞者必看 854 false")) {
            tap(v)
            val it = nextStarted()!!
            assertEquals(MoreActivity::class.java.name, it.component!!.className)
            assertEquals(want, "${it.getStringExtra("WebTitle")} ${it.getStringExtra("type")} ${it.getBooleanExtra("isVideo", false)}")
        }
        tap(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.roots))
        // The hot list's rows use type 3421.
        assertPlayer(nextStarted()!!, 1, "3421")
        failedLoadMoreEnds(hot.binding.page)
        pages(hot.binding.page, rv, 20, 24, 24)
    }

    /**
     * Returns the class name of the last started activity, or null if none was started; taking
     * each one in turn also leaves the queue empty.
     */
    private fun lastStarted(): String? {
        var last: String? = null
        // An intent without a component gives null for that step, but the loop goes on until the
        // queue is empty.
        while (true) last = (nextStarted() ?: return last).component?.className
    }

    /**
     * first() throws if no fragment of type F has been added yet, so callers use it once the
     * screen is set up.
     */
    private inline fun <reified F : Fragment> FragmentActivity.frag() = supportFragmentManager.fragments.filterIsInstance<F>().first()
    private inline fun <reified F : Fragment> Fragment.frag() = childFragmentManager.fragments.filterIsInstance<F>().first()
}

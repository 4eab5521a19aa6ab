/*
 * Tests search as reached from the home tab's search box. Blank keywords are refused with a toast
 * and load nothing. A keyword loads five matches, which can be paged and opened in the player. A
 * new keyword replaces the list and resets paging. The names and counts are read straight from the
 * BRV BindingAdapter models.
 */
package com.jalvivan.module_home.activity

import android.os.Looper
import android.view.View
import com.drake.brv.BindingAdapter
import com.jalvivan.module_home.R
import com.jalvivan.module_home.fragment.HomeFragment
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.ResExtBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search by keyword, results with load-more, item to the player. */
class SearchActivityTest : AppTest() {
    @Test
    fun searchListsMatchesPagesAndOpensPlayer() {
        val main = launch(MainActivity::class.java)
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first().binding.tvSearch.performClick()
        val a = launch(SearchActivity::class.java, nextStarted())
        val b = a.binding
        val count = { b.recyclerSearch.adapter!!.itemCount }
        val names = { (b.recyclerSearch.adapter as BindingAdapter).models!!.map { (it as ResExtBean).name } }
        // Both the empty string and whitespace-only input count as empty.
        for (box in listOf("", "   ")) {
            b.etSearch.setText(box)
            tap(b.tvSearch)
            assertEquals("搜索内容不可为空", lastToast())
            // Advances the main looper by a second, so any delayed search would have run before
            // the count is checked.
            pause(1000)
            assertEquals(0, count())
        }
        b.etSearch.setText("抖音")
        tap(b.tvSearch)
        waitUntil("results") { count() == 5 }
        assertEquals((1..5).map { "抖音热舞 第${it}课" }, names())
        // The search rows use their own view-count wording, which differs from the MoreActivity
        // rows.
        assertTrue(a.texts().containsAll(listOf("抖音热舞 第2课", "8674入看过", "01:47")))
        tap(b.recyclerSearch.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.roots))
        // The click is at adapter position 2, so the player gets 2 along with the type of the
        // results, 858.
        assertPlayer(nextStarted()!!, 2, "858")
        pages(b.page, b.recyclerSearch, 10, 13, 13)
        // a new keyword replaces the list and starts again at its first page
        b.etSearch.setText("芭蕾")
        tap(b.tvSearch)
        waitUntil("new results") { names()[0] == "芭蕾舞教学 第1课" }
        assertEquals((1..5).map { "芭蕾舞教学 第${it}课" }, names())
        // After the list is replaced, autoLoadMore() must start again, which means load-more is
        // available for the new keyword.
        assertTrue(b.page.autoLoadMore())
    }

    /**
     * Runs main-looper tasks due within ms of fake time, without a real sleep.
     */
    private fun pause(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

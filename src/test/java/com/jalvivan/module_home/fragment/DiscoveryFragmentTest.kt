/*
 * Tests the discovery tab, which is opened by clicking the second child of the host's bottom tab
 * bar and waiting until its fragment is resumed. The fragment shows a card strip of five and a
 * paged list of six for type 856. Cards and rows open the player at their position, 更多 opens
 * MoreActivity as a non-video list of the same type, and the list supports load-more.
 */
package com.jalvivan.module_home.fragment

import android.view.View
import android.view.ViewGroup
import com.drake.brv.BindingAdapter
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.MoreActivity
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.ResExtBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The discovery tab's cards, its list with load-more, and 更多. */
class DiscoveryFragmentTest : AppTest() {
    @Test
    fun cardsListAndMore() {
        val main = launch(MainActivity::class.java)
        main.findViewById<ViewGroup>(com.jalvivan.module_host.R.id.bt_tab).getChildAt(1).performClick()
        // The fragment may exist before it is shown, so the test waits for it to be resumed and
        // not only added.
        waitUntil("discovery") { main.supportFragmentManager.fragments.any { it is DiscoveryFragment && it.isResumed } }
        val disc = main.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().first()
        val cards = disc.binding.recyclerCard
        val rv = disc.binding.recyclerDance
        // Cards and list load separately, so both counts are awaited together.
        waitUntil("cards and list") { cards.adapter!!.itemCount == 5 && rv.adapter!!.itemCount == 6 }
        assertEquals((1..5).map { "发现更多舞蹈 第${it}课" }, (cards.adapter as BindingAdapter).models!!.map { (it as ResExtBean).name })
        assertTrue(texts(rv).containsAll(listOf("发现更多舞蹈 第2课", "8543入看过", "01:47")))

        // Cards are clicked on their card view and list rows on roots; each opens the player at
        // its own adapter position.
        tap(cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card))
        assertPlayer(nextStarted()!!, 0, "856")
        tap(rv.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.roots))
        assertPlayer(nextStarted()!!, 3, "856")
        disc.binding.tvMore.performClick()
        nextStarted()!!.let {
            assertEquals(MoreActivity::class.java.name, it.component!!.className)
            assertEquals("更多视频", it.getStringExtra("WebTitle"))
            assertEquals("856", it.getStringExtra("type"))
            // The more link does not pass isVideo, so MoreActivity opens web pages for this type.
            assertFalse(it.getBooleanExtra("isVideo", false))
        }
        failedLoadMoreEnds(disc.binding.page)
        // A failed load-more is checked first, then the list is paged.
        pages(disc.binding.page, rv, 12, 15, 15)
    }
}

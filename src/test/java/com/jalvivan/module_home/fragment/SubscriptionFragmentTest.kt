/*
 * Tests the subscription tab with key_pay on, opened from MainActivity's bottom bar. openTab waits
 * until both lists hold the three items the server sends. The page is then driven by visible text
 * through the tap extension, which climbs to a clickable parent and idles the looper. The first
 * test checks the banner, how goods selection moves, where the open, notes and hot-list actions
 * lead while logged out, and the player intent. The second logs in and walks the payment checks: a
 * missing WeChat or Alipay client gives a toast and creates no order. With Alipay installed, the
 * stub PayTask's cancel answer leaves one UNPAID order and the user's level at 0.
 */
package com.jalvivan.module_home.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.module_home.R
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.repository.DataRepository
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

/** The subscription tab (key_pay on): goods, channel, open -> login or pay (unpaid), buy notes, hot list. */
class SubscriptionFragmentTest : AppTest() {
    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case, and
     * the first match is used; first() throws if none matches.
     */
    private fun View.tap(text: String) {
        var v = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
        // The label may sit inside a clickable container, so the walk climbs until it reaches a
        // view that has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /**
     * The !! fails if that position has not been laid out yet.
     */
    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    private fun openTab(): View {
        payOn()
        val main = launch(MainActivity::class.java)
        main.window.decorView.tap("订阅")
        // requireView throws if the fragment has no view yet.
        val page = main.supportFragmentManager.fragments.first { it is SubscriptionFragment }.requireView()
        // An adapter that is still null throws inside the condition, which waitUntil counts as
        // false, so the wait simply goes on.
        waitUntil { listOf(R.id.recycler_subscription, R.id.recycler_goods).all { page.findViewById<RecyclerView>(it).adapter!!.itemCount == 3 } }
        return page
    }

    @Test
    fun showsGoodsSelectsOneAndOpensNotesLoginAndPlayer() {
        val page = openTab()
        assertEquals(3, page.findViewById<Banner<*, *>>(R.id.iv_vip_bg).realCount)
        val goods = page.findViewById<RecyclerView>(R.id.recycler_goods)
        val models = goods.models as List<GoodsBean>
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), models.map { it.name })
        // The first product starts selected.
        assertEquals(listOf(true, false, false), models.map { it.isSelect })
        // Clicking item 1 moves the selection; the same model objects are read again below, so the
        // change shows in the list.
        goods.item(1).findViewById<View>(R.id.root).performClick()
        assertEquals(listOf(false, true, false), models.map { it.isSelect })
        page.tap("立即开通")
        // While logged out, "立即开通" leads to the login screen instead of payment.
        assertEquals("com.galtalio.module_user.activity.PhoneLoginActivity", nextStarted()!!.component!!.className)
        page.tap("购买须知")
        // The buy notes open the protocol page with protocolType 3.
        nextStarted()!!.run { assertEquals(PrivacyWebActivity::class.java.name to 3, component!!.className to getIntExtra("protocolType", 0)) }
        page.findViewById<RecyclerView>(R.id.recycler_subscription).item(2).findViewById<View>(R.id.roots).performClick()
        idle()
        // Item 2 of the hot list opens the player at position 2 of the list of type "3421".
        assertPlayer(nextStarted()!!, 2, "3421")
    }

    @Test
    fun loggedInPayNeedsClientThenCreatesUnpaidOrder() {
        val page = openTab()
        // A type "2" login with unionInfo leaves the user logged in for the payment checks below.
        serverLogin(mapOf("type" to "2", "unionInfo" to "t10"))
        page.tap("立即开通")
        // WeChat is the payment selected by default, and Robolectric has no WeChat client
        // installed.
        assertEquals("请先安装微信客户端！", lastToast())
        page.tap("支付宝支付")
        assertTrue(page.findViewById<View>(R.id.iv_payment_select_zfb).isSelected && !page.findViewById<View>(R.id.iv_payment_select).isSelected)
        page.tap("立即开通")
        assertEquals("请先安装支付宝客户端！", lastToast())
        // The client check comes before any order is created, so two failed attempts leave the
        // server with no orders.
        assertEquals(0, server.orders().size)
        // Installing the Alipay package makes the client check pass.
        install("com.eg.android.AlipayGphone")
        page.tap("立即开通")
        // The stub PayTask always answers 6001, which shows the "支付取消" toast; the wait covers the
        // order being created off the main thread.
        waitUntil { lastToast() == "支付取消" }
        val order = server.orders().single()
        assertEquals(listOf("ALI", "UNPAID", "1"), listOf("payerType", "status", "goodId").map { order[it].asString })
        // An order left unpaid does not raise the user's level.
        assertEquals(0, runBlocking { DataRepository().getUserInfo() }.level)
    }
}

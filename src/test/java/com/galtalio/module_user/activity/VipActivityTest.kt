/*
 * Drives the VIP purchase screen end to end for a user logged in on the server. It checks the
 * user, goods and price display, then the client checks that block paying until the chosen pay app
 * is installed, then the order request body and the buy protocol link. The shared helper open()
 * logs in first and then waits for three goods, so every test starts from a loaded grid. The
 * second test pays a lifetime item and checks that the screen refreshes the user and refuses
 * another purchase.
 */
package com.galtalio.module_user.activity

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalio.module_user.R
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test

/** VipActivity: bound user, goods grid, channel checks, the order it creates and hands on, buy protocol. */
class VipActivityTest : AppTest() {
    /**
     * Logs in before launching so the screen reads a bound user. It then waits for the three
     * goods, because clicks on the grid need view holders to exist.
     */
    private fun open(): VipActivity {
        serverLogin(mapOf("type" to "2", "unionInfo" to "t10"))
        val vip = launch(VipActivity::class.java)
        waitUntil { vip.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 3 }
        return vip
    }

    /**
     * Defaults to the pay button, so tap() with no argument means "try to pay with the current
     * channel".
     */
    private fun VipActivity.tap(id: Int = R.id.bt_pay) = findViewById<View>(id).performClick()

    /**
     * Uses the adapter position and needs the holder to be laid out; the !! fails the test if the
     * row is off screen.
     */
    private fun VipActivity.item(i: Int) = findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(i)!!.itemView

    private fun VipActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsUserAndGoodsChecksClientsAndCreatesOrders() {
        val vip = open()
        val user = UserInfoUtils.getInstance().userInfo
        assertEquals(user.nickName ?: user.account, vip.text(R.id.tv_name))
        assertEquals("普通用户", vip.text(R.id.tv_level))
        val original = vip.item(0).findViewById<TextView>(R.id.tv_original_price).text as Spanned
        assertEquals("30.0", original.toString())
        // "30.0" has four characters, so the range 0..4 covers the whole original price and
        // exactly one strikethrough span is expected over it.
        assertEquals(1, original.getSpans(0, 4, StrikethroughSpan::class.java).size)
        // No channel has been picked yet, so the default channel is checked first, and the WeChat
        // client is not installed.
        vip.tap()
        assertEquals("请先安装微信客户端！", lastToast())
        vip.tap(R.id.ll_zfb)
        vip.tap()
        assertEquals("请先安装支付宝客户端！", lastToast())
        // Neither refusal may reach the server: a missing client must stop the flow before any
        // order is created.
        assertEquals(0, server.orders().size)
        install("com.eg.android.AlipayGphone")
        vip.tap()
        waitUntil { lastToast() == "支付取消" }
        // Only one order exists so far; single() also fails if the cancelled payment created a
        // duplicate.
        val sent = server.orders().single().getAsJsonObject("request")
        val name = AppConfigInfo.APP_NAME + "-月度会员"
        // Each field is stringified from JSON and stripped of quotes, so the string "CNY" compares
        // as CNY and the number 1800.0 as "1800.0". goodsList stays raw JSON because it is an
        // array.
        assertEquals(listOf("1800.0", AppConfigInfo.CHANNEL, "CNY", "235", name, name, """[{"id":"1","price":1800.0}]"""),
            listOf("amount", "channel", "currencyType", "recAccount", "body", "subject", "goodsList").map { "${sent[it]}".trim('"') })
        install("com.tencent.mm")
        vip.tap(R.id.ll_wx)
        vip.tap()
        waitUntil { server.orders().size == 2 }
        // Lets the main looper run the reply to the second order, so any activity it would start
        // is already queued before the check below.
        idle()
        assertEquals("WX", server.orders()[1].get("payerType").asString)
        assertNull(nextStarted()) // the SDK's signature check fails: nothing sent
        val bar = vip.findViewById<ViewGroup>(R.id.my_action_bar)
        (0 until bar.childCount).map(bar::getChildAt).first { (it as TextView).text == "购买协议" }.performClick()
        // protocolType 3 is the value the screen passes for its buy protocol; InfoPagesTest shows
        // the same extra titled 购买协议.
        nextStarted()!!.run { assertEquals(PrivacyWebActivity::class.java.name to 3, component!!.className to getIntExtra("protocolType", 0)) }
    }

    @Test
    fun paidLifetimeOrderRefreshesUserAndRefusesAnotherPurchase() {
        val vip = open()
        // Selects the third goods item before choosing the channel; the level text reached after
        // paying it is 永久会员.
        vip.item(2).performClick()
        vip.tap(R.id.ll_zfb)
        install("com.eg.android.AlipayGphone")
        vip.tap()
        waitUntil { lastToast() == "支付取消" }
        // The test's own call marks the order paid; PAY_SUCCESS stands for the pay client's answer.
        server.markPaid(server.orders().single().get("id").asString)
        EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))
        // The screen must reload the user after the event; waiting on the level text proves that
        // the reload finished.
        waitUntil { vip.text(R.id.tv_level) == "永久会员" }
        // After the refresh, the screen goes on to BindPhoneActivity.
        assertEquals(BindPhoneActivity::class.java.name, nextStarted()!!.component!!.className)
        vip.tap()
        // Tapping pay again is refused locally, so the order count below stays at one.
        assertEquals("您已经是永久会员了,无需继续购买", lastToast())
        assertEquals(1, server.orders().size)
    }
}

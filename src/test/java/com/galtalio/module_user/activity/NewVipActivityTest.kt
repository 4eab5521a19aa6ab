/*
 * Walks the VIP purchase page reached from the home VIP button as a guest: three goods with the
 * first selected, the purchase notes link, goods and channel selection, a pay attempt without and
 * with the Alipay package installed, and the refresh after PAY_SUCCESS. The test class itself is
 * the EventBus subscriber, recording codes in events while registered. Once the server marks the
 * order paid, the posted PAY_SUCCESS must lead to a user refresh that makes the guest a forever
 * VIP.
 */
package com.galtalio.module_user.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.galtalio.module_user.R
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.GoodsBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test

/** NewVipActivity through the home VIP button: goods, channel, notes, unpaid pay, PAY_SUCCESS refresh. */
class NewVipActivityTest : AppTest() {
    private val events = ArrayList<Int>()

    @Subscribe
    fun on(e: EventEntity) {
        events.add(e.code)
    }

    private fun NewVipActivity.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun vipButtonOpensPageThatPaysAndRefreshesUserOnPaySuccess() {
        payOn()
        serverLogin(mapOf("type" to "2", "unionInfo" to "t10"))
        launch(MainActivity::class.java).findViewById<View>(com.jalvivan.module_home.R.id.iv_vip).performClick()
        // The intent the VIP button started is checked to target NewVipActivity and then used to
        // launch it.
        val vip = launch(NewVipActivity::class.java, nextStarted()!!.also { assertEquals(NewVipActivity::class.java.name, it.component!!.className) })
        val goods = vip.findViewById<RecyclerView>(R.id.recycler_goods)
        waitUntil { goods.adapter!!.itemCount == 3 }
        assertEquals(3, vip.binding.ivVipBg.realCount)
        val sel = { (goods.models as List<GoodsBean>).map { it.isSelect } }
        assertEquals(listOf(true, false, false), sel())
        assertTrue(vip.binding.ivPaymentSelect.isSelected)
        vip.tap(R.id.tv_purchase_notes)
        assertEquals(3, nextStarted()!!.getIntExtra("protocolType", 0))
        goods.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.root).performClick()
        assertEquals(listOf(false, false, true), sel())
        // WeChat is the default channel and its app is missing, so this tap only toasts.
        vip.tap(R.id.bt_open)
        assertEquals("请先安装微信客户端！", lastToast())
        vip.tap(R.id.ll_zfb)
        assertTrue(vip.binding.ivPaymentSelectZfb.isSelected && !vip.binding.ivPaymentSelect.isSelected)
        install("com.eg.android.AlipayGphone")
        vip.tap(R.id.bt_open)
        // With the Alipay package installed an order is created; the attempt ends in a cancel
        // toast, and the single order is for good 9, the third item selected above.
        waitUntil { lastToast() == "支付取消" }
        val order = server.orders().single()
        assertEquals("9", order.get("goodId").asString)
        assertFalse(UserInfoUtils.getInstance().isVip)
        // The test's own call marks the order paid; PAY_SUCCESS stands for the pay client's answer.
        server.markPaid(order.get("id").asString)
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))
        waitUntil { UserInfoUtils.getInstance().isForeverVip }
        assertTrue(EventBusConstants.UPDATE_USER_INFO in events)
        EventBus.getDefault().unregister(this)
        assertEquals(BindPhoneActivity::class.java.name, nextStarted()!!.component!!.className)
        vip.tap(R.id.bt_open)
        assertEquals("您已经是永久会员了,无需继续购买", lastToast())
        // The forever-VIP check stops the second purchase before any new order is made.
        assertEquals(1, server.orders().size)
    }
}

package com.galtalio.module_user.activity

import android.content.pm.PackageInfo
import android.content.pm.Signature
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
import com.wellemex.libdatarepository.repository.DataRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J24: VipActivity: bound user, goods grid, channel checks, the order it creates and hands on, buy protocol. */
class VipActivityTest : AppTest() {
    private fun open(): VipActivity {
        runBlocking {
            val repo = DataRepository()
            UserInfoUtils.getInstance().token = repo.getUserLogin(mutableMapOf("param" to mutableMapOf("type" to "2", "unionInfo" to "t10")))
            UserInfoUtils.getInstance().saveUserInfoToLocal(repo.getUserInfo())
        }
        val vip = launch(VipActivity::class.java)
        waitUntil("goods") { vip.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 3 }
        return vip
    }

    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; signatures = arrayOf(Signature("00")) })

    private fun VipActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsUserAndGoodsChecksClientsAndCreatesOrders() {
        val vip = open()
        val user = UserInfoUtils.getInstance().userInfo
        assertEquals(user.nickName ?: user.account, vip.text(R.id.tv_name))
        assertEquals("普通用户", vip.text(R.id.tv_level))
        val first = vip.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        val original = first.findViewById<TextView>(R.id.tv_original_price).text as Spanned
        assertEquals("30.0", original.toString())
        assertEquals(1, original.getSpans(0, 4, StrikethroughSpan::class.java).size)
        vip.findViewById<View>(R.id.bt_pay).performClick()
        assertEquals("请先安装微信客户端！", lastToast())
        vip.findViewById<View>(R.id.ll_zfb).performClick()
        vip.findViewById<View>(R.id.bt_pay).performClick()
        assertEquals("请先安装支付宝客户端！", lastToast())
        assertEquals(0, server.orders().size)
        install("com.eg.android.AlipayGphone")
        vip.findViewById<View>(R.id.bt_pay).performClick()
        waitUntil("Alipay answer") { lastToast() == "支付取消" }
        server.orders().single().getAsJsonObject("request").run {
            assertEquals(18.0, get("amount").asDouble, 0.0)
            assertEquals(AppConfigInfo.CHANNEL, get("channel").asString)
            assertEquals("CNY", get("currencyType").asString)
            assertEquals("235", get("recAccount").asString)
            assertEquals(AppConfigInfo.APP_NAME + "-月度会员", get("body").asString)
            assertEquals(AppConfigInfo.APP_NAME + "-月度会员", get("subject").asString)
            assertEquals("1", getAsJsonArray("goodsList")[0].asJsonObject.get("id").asString)
        }
        install("com.tencent.mm")
        vip.findViewById<View>(R.id.ll_wx).performClick()
        vip.findViewById<View>(R.id.bt_pay).performClick()
        waitUntil("WeChat order") { server.orders().size == 2 }
        idle()
        assertEquals("WX", server.orders()[1].get("payerType").asString)
        assertNull(nextStarted()) // the stand-in WeChat package fails the SDK's signature check: nothing is sent
        assertEquals("普通用户", vip.text(R.id.tv_level))
        val bar = vip.findViewById<ViewGroup>(R.id.my_action_bar)
        (0 until bar.childCount).map(bar::getChildAt).first { (it as TextView).text == "购买协议" }.performClick()
        nextStarted()!!.run {
            assertEquals(PrivacyWebActivity::class.java.name, component!!.className)
            assertEquals(3, getIntExtra("protocolType", 0))
        }
    }

    @Test
    fun paidLifetimeOrderRefreshesUserAndRefusesAnotherPurchase() {
        val vip = open()
        vip.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        vip.findViewById<View>(R.id.ll_zfb).performClick()
        install("com.eg.android.AlipayGphone")
        vip.findViewById<View>(R.id.bt_pay).performClick()
        waitUntil("Alipay answer") { lastToast() == "支付取消" }
        // The test's own call marks the order paid; PAY_SUCCESS stands for the pay client's answer.
        server.markPaid(server.orders().single().get("id").asString)
        EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))
        waitUntil("user refreshed") { vip.text(R.id.tv_level) == "永久会员" }
        assertEquals(BindPhoneActivity::class.java.name, nextStarted()!!.component!!.className)
        vip.findViewById<View>(R.id.bt_pay).performClick()
        assertEquals("您已经是永久会员了,无需继续购买", lastToast())
        assertEquals(1, server.orders().size)
    }
}

package com.jalvivan.module_home.fragment

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.repository.DataRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J6: the subscription tab (key_pay on): goods, channel, open -> login or pay (unpaid), buy notes, hot list. */
class SubscriptionFragmentTest : AppTest() {
    private fun View.tap(text: String) {
        var v: View = texts(this, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    private fun texts(v: View, text: String): View = generateSequence(listOf(v)) { l ->
        l.flatMap { g -> (g as? android.view.ViewGroup)?.let { p -> (0 until p.childCount).map(p::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten().first { (it as? TextView)?.text?.toString() == text }

    private fun RecyclerView.item(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    private fun openTab(): View {
        payOn()
        val main = launch(MainActivity::class.java)
        main.window.decorView.tap("订阅")
        val page = main.supportFragmentManager.fragments.first { it is SubscriptionFragment }.requireView()
        waitUntil("goods and hot list") { page.findViewById<RecyclerView>(R.id.recycler_subscription).adapter!!.itemCount == 3 }
        return page
    }

    @Test
    fun showsGoodsSelectsOneAndOpensNotesLoginAndPlayer() {
        val page = openTab()
        val goods = page.findViewById<RecyclerView>(R.id.recycler_goods)
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), (goods.models as List<GoodsBean>).map { it.name })
        assertEquals(listOf(true, false, false), (goods.models as List<GoodsBean>).map { it.isSelect })
        goods.item(1).findViewById<View>(R.id.root).performClick()
        assertEquals(listOf(false, true, false), (goods.models as List<GoodsBean>).map { it.isSelect })
        page.tap("立即开通")
        assertEquals("com.galtalio.module_user.activity.PhoneLoginActivity", nextStarted()!!.component!!.className)
        page.tap("购买须知")
        nextStarted()!!.run {
            assertEquals(PrivacyWebActivity::class.java.name, component!!.className)
            assertEquals(3, getIntExtra("protocolType", 0))
        }
        page.findViewById<RecyclerView>(R.id.recycler_subscription).item(2).findViewById<View>(R.id.roots).performClick()
        idle()
        nextStarted()!!.run {
            assertEquals("com.galtalio.module_play_video.activity.VideoActivity", component!!.className)
            assertEquals(2, getIntExtra("position", -1))
            assertEquals("3421", getStringExtra("type"))
        }
    }

    @Test
    fun loggedInPayNeedsClientThenCreatesUnpaidOrder() {
        val page = openTab()
        runBlocking {
            val repo = DataRepository()
            UserInfoUtils.getInstance().token = repo.getUserLogin(mutableMapOf("param" to mutableMapOf("type" to "2", "unionInfo" to "t10")))
            UserInfoUtils.getInstance().saveUserInfoToLocal(repo.getUserInfo())
        }
        page.tap("立即开通")
        assertEquals("请先安装微信客户端！", lastToast())
        page.tap("支付宝支付")
        page.tap("立即开通")
        assertEquals("请先安装支付宝客户端！", lastToast())
        assertEquals(0, server.orders().size)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        page.tap("立即开通")
        waitUntil("Alipay answer") { lastToast() == "支付取消" }
        server.orders().single().run {
            assertEquals("ALI", get("payerType").asString)
            assertEquals("UNPAID", get("status").asString)
            assertEquals("1", get("goodId").asString)
        }
        assertEquals(0, runBlocking { DataRepository().getUserInfo() }.level)
    }
}

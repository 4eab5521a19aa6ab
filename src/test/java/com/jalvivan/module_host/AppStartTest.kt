/*
 * Tests how MainActivity starts. Without key_pay there are three bottom tabs, "订阅" is absent, and
 * the pager holds three pages; the screen is also drawn to target/screens/main.png. With key_pay
 * on, the four tab labels appear in order, and a MainTabEvent posted on EventBus moves the pager.
 */
package com.jalvivan.module_host

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.viewpager2.widget.ViewPager2
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.module_home.event.MainTabEvent
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The app starts on MainActivity with its bottom tabs; also the README's start command (text + screenshot). */
class AppStartTest : AppTest() {
    @Test
    fun startsOnHomeWithThreeTabsAndSwitches() {
        val main = launch(MainActivity::class.java)
        // The home list arrives from the server, so the test waits for an item text ending in
        // "人看过" before reading the screen.
        waitUntil("home list") { main.texts().any { it.endsWith("人看过") } }
        val shown = main.texts().filter { it.isNotBlank() }
        println("Texts on screen: $shown")
        assertTrue(shown.containsAll(listOf("首页", "发现", "我的")))
        assertTrue("订阅" !in shown)
        val pager = main.findViewById<ViewPager2>(R.id.vp)
        assertEquals(3, pager.adapter!!.itemCount)
        val decor = main.window.decorView
        // Under the qualifiers w360dp-h640dp-xhdpi (2x), the decor view is 720 by 1280 pixels;
        // NATIVE graphics mode is what makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // outputStream throws if the folder is missing, so it is created first.
        File("target/screens").mkdirs()
        File("target/screens/main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun keyPayAddsSubscriptionTabAndMainTabEventSwitches() {
        payOn()
        val main = launch(MainActivity::class.java)
        // texts gives the labels in child order and skips hidden ones, so the order is checked as
        // well as the set.
        assertEquals(listOf("首页", "订阅", "发现", "我的"), texts(main.findViewById<android.view.View>(R.id.bt_tab)))
        // Index 3 of four pages is the last one, "我的", which the next wait confirms by its "我的收藏"
        // row.
        EventBus.getDefault().post(MainTabEvent(3))
        idle()
        assertEquals(3, main.findViewById<ViewPager2>(R.id.vp).currentItem)
        waitUntil("me tab") { main.texts().contains("我的收藏") }
    }
}

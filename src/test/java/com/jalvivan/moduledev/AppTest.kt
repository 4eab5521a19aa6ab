package com.jalvivan.moduledev

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.stubserver.StubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.time.Duration

/** Base of the app's tests: a fresh server stand-in per test, the app started as MyApplication. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    lateinit var server: StubServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server = StubServer(0).apply { start() }
        System.setProperty("app.base.url", "http://127.0.0.1:${server.port()}/")
        // ARouter is static and keeps the first test's Application; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stopServer() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(c)
        idle()
        return c.get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds (network answers arrive on it). */
    fun waitUntil(what: String = "condition", ms: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun texts(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts() = texts(window.decorView)

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Text of the latest toast, also when it is shown through a custom view (blankj ToastUtils). */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v ->
        generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull()
    }

    fun payOn() = MmkvUtils.save("key_pay", true)

    /** Waits out a list's delayed finishLoadMore(500) before the next pull. */
    fun rest(page: SmartRefreshLayout) {
        waitUntil("idle list") { page.state == RefreshState.None }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Pulls up once per count (the app registers no footer, so a plain one stands in) until an empty page ends paging. */
    fun pages(page: SmartRefreshLayout, rv: RecyclerView, vararg counts: Int) {
        for (n in counts) {
            rest(page)
            assertTrue(page.autoLoadMore())
            waitUntil("$n items") { rv.adapter!!.itemCount == n }
        }
        rest(page)
        assertFalse(page.autoLoadMore())
    }

    /** Pulls [page] up while the server is out of reach (a closed port): the failed load must end, not spin on. */
    fun failedLoadMoreEnds(page: SmartRefreshLayout) {
        rest(page)
        val url = System.getProperty("app.base.url")
        System.setProperty("app.base.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            assertTrue(page.autoLoadMore())
            waitUntil("failed load ends") { page.state == RefreshState.None }
        } finally {
            System.setProperty("app.base.url", url)
        }
    }
}

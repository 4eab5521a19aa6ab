/*
 * Base class for every app test, run on Robolectric at 360x640 dp with native graphics. Before
 * each test it starts a new StubServer, points app.base.url at its port and hands ARouter this
 * test's Application. Activities started through launch are recorded so that @After can take them
 * down before the server stops. Robolectric's main looper is paused: idle runs what is due now,
 * while waitUntil moves its clock forward in 100 ms steps and lets real time pass for network
 * threads. The other helpers read what is on screen, set up app state (key_pay, login, installed
 * packages, taps past the double-tap guard) and drive paged lists, including a load that fails.
 */
package com.jalvivan.moduledev

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.SurfaceTexture
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.galtalio.module_play_video.activity.VideoActivity
import org.robolectric.RuntimeEnvironment
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.stubserver.StubServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.wellemex.libdatarepository.repository.DataRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

/** Base of the app's tests: a fresh server stand-in per test, the app started as MyApplication. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    /**
     * Set again in startServer before each test.
     */
    lateinit var server: StubServer
    /**
     * Every controller that launch creates, so stopServer can destroy each activity after the
     * test.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        // Although 0 is passed, the URL below is built from server.port() after start, not from
        // this argument.
        server = StubServer(0).apply { start() }
        // failedLoadMoreEnds later swaps this same property and then restores it.
        System.setProperty("app.base.url", "http://127.0.0.1:${server.port()}/")
        // ARouter is static and keeps the first test's Application; point it at this test's one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    @After
    fun stopServer() {
        // runCatching keeps one failed teardown from skipping the rest or server.stop; each
        // activity is paused, stopped and destroyed in that order.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /**
     * The cast fails if the test's Application is not MyApplication.
     */
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setup() runs the activity through create, start and resume until it is visible; idle
        // then runs what those steps queued.
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(c)
        idle()
        return c.get()
    }

    /**
     * Runs only the tasks already due; it does not move the looper's clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds (network answers arrive on it). */
    fun waitUntil(what: String = "condition", ms: Long = 8000, cond: () -> Boolean) {
        // The deadline uses the real clock. With 8000 ms and at least 20 ms per round, there are
        // at most about 400 rounds, so the looper's clock can move up to about 40 s.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Moves Robolectric's clock 100 ms and runs what falls due, such as delayed posts and
            // network answers handed to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A condition that throws counts as not yet met.
            if (runCatching(cond).getOrDefault(false)) return
            // This real sleep gives background threads time to finish a request.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Walks depth-first in child order. A hidden view contributes nothing, and neither do its
     * children; TextView subclasses such as Button count, and their children are not searched.
     */
    fun texts(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun Activity.texts() = texts(window.decorView)

    /**
     * Robolectric removes the intent as it returns it, and gives null once none is left.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Text of the latest toast, also when it is shown through a custom view (blankj ToastUtils). */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { v ->
        generateSequence(listOf(v)) { l -> l.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull()
    }

    /**
     * Tests call this before launching the screen they check.
     */
    fun payOn() = MmkvUtils.save("key_pay", true)

    /** Logs in over HTTP with the app's repository by the server's rules, storing what the login screens store. */
    fun serverLogin(param: Map<String, Any>) {
        val repo = DataRepository()
        // The token is stored first; the user info is fetched after it. No EventBus event is
        // posted, so screens already open show the user only on their own refresh.
        UserInfoUtils.getInstance().token = runBlocking { repo.getUserLogin(mutableMapOf("param" to param)) }
        UserInfoUtils.getInstance().userInfo = runBlocking { repo.getUserInfo() }
    }

    /** The server as the logged-in user, standing in for stars set on other screens. */
    fun post(path: String) = (URL("http://127.0.0.1:${server.port()}/$path").openConnection() as HttpURLConnection).run {
        // Sends a POST with the body "{}".
        requestMethod = "POST"; doOutput = true
        // Needs a token stored by serverLogin first.
        setRequestProperty("token", UserInfoUtils.getInstance().token)
        outputStream.use { it.write("{}".toByteArray()) }
        // For an error status, HttpURLConnection's getInputStream throws, which fails the test.
        inputStream.bufferedReader().readText()
    }

    /** Installs [pkg] with a signature, which the WeChat SDK's check reads. */
    fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; signatures = arrayOf(Signature("00")) })

    /** Taps once PublicFunction.checkCanNext's 500 ms double-tap guard has passed. */
    fun tap(v: View) {
        // Reads PublicFunction's private static lastPass; it may be null before any tap has
        // passed.
        val f = PublicFunction::class.java.getDeclaredField("lastPass").apply { isAccessible = true }
        // A null lastPass counts as -1000, which always puts d outside the guard. Example: last
        // pass at 10200 ms and now 10500 gives d = 300, so the clock moves 200 ms, to exactly 500
        // ms after that pass.
        val d = SystemClock.elapsedRealtime() - ((f.get(null) as Long?) ?: -1000)
        if (d in 0..499) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500 - d))
        // Unlike SubscriptionFragmentTest's tap extension, this does not idle after the click.
        v.performClick()
    }

    /** [intent] opens the player at [position] of the list of [type]. */
    fun assertPlayer(intent: Intent, position: Int, type: String) {
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        // The defaults of -1 and null make a missing extra fail.
        assertEquals(position, intent.getIntExtra("position", -1))
        assertEquals(type, intent.getStringExtra("type"))
    }

    /** Robolectric draws no TextureView: give the player the surface the system would, its media to the shadow. */
    fun Jzvd.plays() {
        // Gives ShadowMediaPlayer media for this exact URL: 60000 ms long and prepared with no
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(jzDataSource.currentUrl.toString()), ShadowMediaPlayer.MediaInfo(60000, 0))
        // Hands over a surface of size 1 by 1; the !! fails if the player has no listener attached
        // yet.
        textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1, 1)
        // The cast assumes the player uses JZMediaSystem.
        waitUntil("playing") { (mediaInterface as JZMediaSystem).mediaPlayer.isPlaying }
    }

    /** Waits out a list's delayed finishLoadMore(500) before the next pull. */
    fun rest(page: SmartRefreshLayout) {
        // The list must first leave any loading state.
        waitUntil("idle list") { page.state == RefreshState.None }
        // 600 ms is more than the 500 ms that finishLoadMore waits, so the list is idle before the
        // next pull.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Pulls up once per count (the app registers no footer, so a plain one stands in) until an empty page ends paging. */
    fun pages(page: SmartRefreshLayout, rv: RecyclerView, vararg counts: Int) {
        // Each count is the total item count after one more pull. For example, pages(page, rv, 20,
        // 40) expects 20, then 40, and then a pull that does not start.
        for (n in counts) {
            rest(page)
            assertTrue(page.autoLoadMore())
            waitUntil("$n items") { rv.adapter!!.itemCount == n }
        }
        rest(page)
        // autoLoadMore returns false when it starts no load, as happens after the empty page.
        assertFalse(page.autoLoadMore())
    }

    /** Pulls [page] up while the server is out of reach (a closed port): the failed load must end, not spin on. */
    fun failedLoadMoreEnds(page: SmartRefreshLayout) {
        rest(page)
        val url = System.getProperty("app.base.url")
        // ServerSocket(0) takes a free port and use closes it at once, so the URL points to a port
        // where nothing listens.
        System.setProperty("app.base.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        // finally puts the test server's URL back even if the wait fails.
        try {
            assertTrue(page.autoLoadMore())
            // Ending in state None shows that the failed load finished instead of spinning on.
            waitUntil("failed load ends") { page.state == RefreshState.None }
        } finally {
            System.setProperty("app.base.url", url)
        }
    }
}

package com.galtalio.module_play_video.activity

import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.galtalio.module_play_video.R
import com.galtalio.module_user.activity.LoginActivity
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL

/** The player screen reached through the video route. */
class VideoActivityTest : AppTest() {
    private fun login() {
        val a = launch(LoginActivity::class.java)
        a.findViewById<EditText>(R.id.etInputPhone).setText("13800000000")
        a.findViewById<EditText>(R.id.etInputPwd).setText("123456")
        a.findViewById<View>(R.id.iv_check).performClick()
        a.findViewById<View>(R.id.bt_login).performClick()
        waitUntil("login") { UserInfoUtils.getInstance().isLogin }
    }

    private fun starList() = (URL("http://127.0.0.1:${server.port()}/res-ext/user/star-list").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true
        setRequestProperty("token", UserInfoUtils.getInstance().token)
        outputStream.use { it.write("{}".toByteArray()) }
        inputStream.bufferedReader().readText()
    }

    private fun VideoActivity.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    private fun VideoActivity.icon() = shadowOf(findViewById<ImageView>(R.id.collect).drawable).createdFromResId

    /** Robolectric draws no TextureView: give the player the surface the system would, its media to the shadow. */
    private fun Jzvd.plays() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(jzDataSource.currentUrl.toString()), ShadowMediaPlayer.MediaInfo(60000, 0))
        textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1, 1)
        waitUntil("playing") { (mediaInterface as JZMediaSystem).mediaPlayer.isPlaying }
    }

    @Test
    fun playsTypeListRowTapCollectAndBack() {
        login()
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 2).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        waitUntil("list") { v.title() == "热门舞蹈推荐 第3课" }
        assertEquals("热门推荐 第3课", v.findViewById<TextView>(R.id.tv_desc).text.toString())
        val player = v.findViewById<Jzvd>(R.id.jzvdStd)
        assertEquals("http://127.0.0.1/video/3421003.mp4", player.jzDataSource.currentUrl)
        player.plays()
        // row tap plays that row
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        assertEquals(10, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        idle()
        assertEquals("热门舞蹈推荐 第1课", v.title())
        assertEquals("http://127.0.0.1/video/3421001.mp4", player.jzDataSource.currentUrl)
        player.plays()
        // collect, then remove: icon, event 1009 and the server's star list follow
        val events = ArrayList<Int>()
        val sub = object { @Subscribe fun on(e: EventEntity) { events += e.code } }
        EventBus.getDefault().register(sub)
        assertEquals(R.drawable.icon_sc, v.icon())
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("collected") { v.icon() == R.drawable.collect_selected }
        assertTrue(starList().contains("3421001"))
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("removed") { v.icon() == R.drawable.icon_sc }
        assertTrue(!starList().contains("3421001"))
        EventBus.getDefault().unregister(sub)
        assertEquals(listOf(1009, 1009), events)
        v.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(v.isFinishing)
    }

    @Test
    fun collectLoggedOutShowsTheServerMessage() {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 0).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        waitUntil("list") { v.title() == "热门舞蹈推荐 第1课" }
        v.findViewById<View>(R.id.collect).performClick()
        waitUntil("toast") { lastToast() == "登录信息失效，请重新登录" }
        assertEquals(R.drawable.icon_sc, v.icon())
    }

    @Test
    fun newIntentWithPositionPastTheListClosesWithAToast() {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO").withInt("position", 12).withString("type", "3421").navigation()
        val v = launch(VideoActivity::class.java, nextStarted())
        val list = v.findViewById<ViewGroup>(R.id.recyclerViewLayout).getChildAt(0) as RecyclerView
        waitUntil("list") { list.adapter!!.itemCount == 10 }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(v, Intent())
        assertEquals("播放失败!", lastToast())
        assertTrue(v.isFinishing)
    }
}

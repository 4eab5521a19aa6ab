/*
 * Tests the metronome screen, reached by clicking the current banner page of the main screen. The
 * test watches sounds through the SoundPool shadow returned by pool(), which reads the lazy mPool
 * delegate by reflection and records every resource played. It covers the BPM range, the
 * time-signature spinner that sets how many dots show, the play and pause icon, and the timing of
 * start and beat sounds. It also covers reloading the sounds after event 1010, and silence after
 * pause and after the activity is destroyed. The timing checks rely on real Thread.sleep waits,
 * because the beats run in real time.
 */
package com.jalvivan.module_home.activity

import android.app.Activity
import android.media.SoundPool
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_host.activity.MainActivity
import com.jalvivan.moduledev.AppTest
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shadow of a metronome screen's lazy SoundPool, to see which sounds it played. */
internal fun Activity.pool() = shadowOf((javaClass.getDeclaredField("mPool\$delegate")
    .apply { isAccessible = true }.get(this) as Lazy<*>).value as SoundPool)

/** The metronome, reached through the home list's banner. */
class MetronomeActivityTest : AppTest() {
    // Repeats whole clicks, so a count of 100 is a hundred separate button presses.
    private fun MetronomeActivity.tap(id: Int, times: Int = 1) = repeat(times) { findViewById<View>(id).performClick() }

    private fun MetronomeActivity.bpm() = findViewById<TextView>(R.id.tv_bpm).text.toString()

    // Reads the resource id the status icon was created from, so the icon is checked by resource
    // rather than by pixels.
    private fun MetronomeActivity.icon() = shadowOf(findViewById<ImageView>(R.id.iv_status).drawable).createdFromResId

    @Test
    fun bannerOpensMetronomeThatBeatsAtBpmWithStartAndBeatSounds() {
        val main = launch(MainActivity::class.java)
        waitUntil { main.findViewById<Banner<*, *>>(R.id.banner) != null }
        val pager = main.findViewById<Banner<*, *>>(R.id.banner).viewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        // Uses an ActivityController instead of launch(), so that pause, stop and destroy can be
        // driven at the end.
        val c = Robolectric.buildActivity(MetronomeActivity::class.java, nextStarted()!!).setup()
        val m = c.get()
        assertEquals("节拍器", m.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("84", m.bpm())
        // the dots show the beat being sounded: after the first beat (84 bpm) the second dot is still unmarked
        val dots = m.findViewById<ViewGroup>(R.id.ll_dot)
        val pool = m.pool()
        m.tap(R.id.rl_play)
        waitUntil("first beat") { pool.wasResourcePlayed(R.raw.s67) }
        idle()
        // At 84 bpm a beat lasts about 714 ms, so right after the first beat the second dot still
        // has its unselected drawable.
        assertEquals(R.drawable.shape_oval_jpq_nor, shadowOf(dots.getChildAt(1).background).createdFromResId)
        m.tap(R.id.rl_play)
        // Gives the stopped metronome time for any pending beat to pass before the played sounds
        // are cleared.
        Thread.sleep(800)
        pool.clearPlayed()
        m.tap(R.id.iv_reduce)
        assertEquals("83", m.bpm())
        // 83 minus 100 presses stops at 20, which is the lower bound.
        m.tap(R.id.iv_reduce, 100)
        assertEquals("20", m.bpm())
        // 20 plus 300 presses would be 320, but the value is capped at 250.
        m.tap(R.id.iv_add, 300)
        assertEquals("250", m.bpm())
        m.findViewById<Spinner>(R.id.spinner).setSelection(1) // 2/4
        idle()
        // Position 1 of the spinner is 2/4, so only two of the eight dots stay visible.
        assertEquals(2, (0 until 8).count { dots.getChildAt(it).visibility == View.VISIBLE })
        assertEquals(R.drawable.shape_oval_jpq_sel, shadowOf(dots.getChildAt(0).background).createdFromResId)
        m.tap(R.id.rl_play)
        assertEquals(R.mipmap.ic_pause_jpq, m.icon())
        Thread.sleep(1100) // 250 bpm: a beat every 240 ms, start and beat sounds taking turns in 2/4
        val starts = pool.getResourcePlaybacks(R.raw.s67).size
        val beats = pool.getResourcePlaybacks(R.raw.s91).size
        // 1100 ms at 240 ms per beat gives about 4 to 5 beats, so 3 to 6 allows for scheduling
        // slack. Because start and beat sounds alternate starting with a start sound, the beats
        // equal the starts or are one fewer: 3 starts and 2 beats pass.
        assertTrue("$starts starts, $beats beats", starts + beats in 3..6 && beats in starts - 1..starts)
        m.tap(R.id.tv_right)
        // The settings link passes along that the metronome is playing, which
        // MetronomeSoundActivity reads to skip previews.
        assertTrue(nextStarted()!!.getBooleanExtra("KEY_METRONOME_SOUND_STATE", false))
        MmkvUtils.save("KEY_METRONOME_SOUND_START", 5)
        MmkvUtils.save("KEY_METRONOME_SOUND_CONTENT", 6)
        // 1010 is the same event code MetronomeSoundActivity posts after a choice. Here it makes
        // the running metronome reload sounds 5 and 6 from MMKV.
        EventBus.getDefault().post(EventEntity(1010))
        idle()
        pool.clearPlayed()
        Thread.sleep(600)
        // The old start sound 67 must no longer play once the new choice is loaded.
        assertTrue(pool.wasResourcePlayed(R.raw.s5) && pool.wasResourcePlayed(R.raw.s6) && !pool.wasResourcePlayed(R.raw.s67))
        // Waits 300 ms for any beat already in flight to play, then listens for 500 ms, which is
        // longer than two beats at 250 bpm.
        fun silent(): Boolean {
            Thread.sleep(300)
            pool.clearPlayed()
            Thread.sleep(500)
            return !pool.wasResourcePlayed(R.raw.s5) && !pool.wasResourcePlayed(R.raw.s6)
        }
        m.tap(R.id.rl_play)
        assertEquals(R.mipmap.ic_play_jpq, m.icon())
        assertTrue(silent())
        m.tap(R.id.rl_play)
        // Destroying the activity while it plays must also stop the beats.
        c.pause().stop().destroy()
        assertTrue(silent())
    }
}

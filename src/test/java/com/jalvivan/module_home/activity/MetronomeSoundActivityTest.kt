/*
 * Tests the sound chooser for the metronome's start and beat sounds. Two header slots show the
 * current choice, and tapping one selects that slot. A row tap then stores its sound number in
 * MMKV under the start or beat key, previews the sound through the SoundPool shadow (pool() from
 * MetronomeActivityTest), marks the row, and posts EventEntity 1010. The test class itself is the
 * EventBus subscriber, and it is registered only around the one click whose event it expects.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.moduledev.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test

/** Choosing the metronome's start and beat sounds. */
class MetronomeSoundActivityTest : AppTest() {
    /**
     * Holds the code of the last EventEntity received; it stays 0 if nothing was posted while
     * registered.
     */
    private var got = 0

    /**
     * EventBus finds this handler by the annotation; it only runs while the test object is
     * registered.
     */
    @Subscribe
    fun on(e: EventEntity) {
        got = e.code
    }

    /**
     * Idles first so that the list has laid out the row before its holder is looked up.
     */
    private fun MetronomeSoundActivity.row(i: Int): View {
        idle()
        return findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.marked() = findViewById<View>(R.id.iv_state).visibility == View.VISIBLE

    private fun MetronomeSoundActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun choosesBeatSoundPreviewsSavesAndPosts1010() {
        val s = launch(MetronomeSoundActivity::class.java)
        assertEquals(listOf("音效67", "音效91"), listOf(s.text(R.id.tv_beta1), s.text(R.id.tv_beta2)))
        assertEquals(117, s.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        // The default start sound 67 is marked on first open.
        assertTrue(s.row(67).marked())
        // Selects the beat slot; its current sound 91 is previewed and marked.
        s.findViewById<View>(R.id.ll_item2).performClick()
        assertTrue(s.pool().wasResourcePlayed(R.raw.s91))
        assertTrue(s.row(91).marked() && !s.row(90).marked())
        // Registering just around this click captures only the event the row tap posts.
        EventBus.getDefault().register(this)
        s.row(90).findViewById<View>(R.id.roots).performClick()
        EventBus.getDefault().unregister(this)
        assertEquals(1010, got)
        // The selected beat slot takes the tapped sound, while the start slot keeps 67.
        assertEquals(listOf("音效67", "音效90"), listOf(s.text(R.id.tv_beta1), s.text(R.id.tv_beta2)))
        assertTrue(s.pool().wasResourcePlayed(R.raw.s90))
        assertTrue(s.row(90).marked() && !s.row(91).marked())
        val stored = { listOf(MmkvUtils.get("KEY_METRONOME_SOUND_START", 0), MmkvUtils.get("KEY_METRONOME_SOUND_CONTENT", 0)) }
        assertEquals(listOf(67, 90), stored())
        // Opened while the metronome plays: the stored choice shows and taps do not preview.
        val playing = launch(MetronomeSoundActivity::class.java, Intent(app, MetronomeSoundActivity::class.java).putExtra("KEY_METRONOME_SOUND_STATE", true))
        assertEquals("音效90", playing.text(R.id.tv_beta2))
        playing.row(68).findViewById<View>(R.id.roots).performClick()
        // The start slot is selected by default, so the tap replaces 67 with 68 in both the header
        // and storage.
        assertEquals("音效68", playing.text(R.id.tv_beta1))
        assertFalse(playing.pool().wasResourcePlayed(R.raw.s68))
        assertEquals(listOf(68, 90), stored())
    }
}

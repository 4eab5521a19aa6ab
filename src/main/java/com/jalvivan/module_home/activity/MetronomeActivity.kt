/*
 * Runs a metronome screen: a worker loop started from initView plays one pooled clip per beat and
 * posts the matching dot update to the main thread, while the main thread changes the tempo, the
 * beats per bar and play/pause. The worker reads the volatile play and exit flags, bpm and the two
 * sound indexes, and nowBeat and maxBeat are changed only while holding the activity's monitor.
 * The sound indexes pick entries from a list of preloaded clips; they are read from MMKV at start
 * and read again when a code 1010 event arrives. onDestroy sets exit so the loop ends and releases
 * the pool.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.libbasecoreui.utils.ThreadPoolManager
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivityMetronomeBinding
import com.jalvivan.module_home.databinding.SpinnerLayoutBinding
import com.wellemex.libcore.base.BaseCommonActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 节拍器
 */
class MetronomeActivity : BaseCommonActivity<ActivityMetronomeBinding>(), Runnable {

    /**
     * Written on the main thread and read by the worker loop; volatile so the loop sees the change
     * without a lock.
     */
    @Volatile
    private var exit = false
    /**
     * Toggled by the play button on the main thread and polled by the worker; pausing leaves
     * nowBeat untouched, so resuming continues mid-bar.
     */
    @Volatile
    private var isPlay = false
    private var silenceSoundId = 0
    /**
     * Tempo in beats per minute; the worker sleeps 60000 / bpm ms per beat, so 84 gives 714 ms.
     */
    private var bpm = 84
    /**
     * The add and reduce buttons keep bpm within bpmMin..bpmMax, here 20..250, giving 3000 ms down
     * to 240 ms per beat.
     */
    private var bpmMax = 250
    private var bpmMin = 20
    /**
     * One-based position in the bar, always in 1..maxBeat; beat 1 plays the start clip.
     */
    private var nowBeat = 1
    /**
     * Beats per bar, 1..8, set from the spinner position plus one.
     */
    private var maxBeat = 8
    private val beatView = ArrayList<View>()
    private val soundArray = ArrayList<Int>()

    private val mPool: SoundPool by lazy {
        // Allows at most 10 simultaneous streams on the music stream.
        SoundPool(10, AudioManager.STREAM_MUSIC, 5)
    }

    /**
     * Indexes into soundArray, valid 0..116; the defaults pick clips s67 for the first beat and
     * s91 for the others until persisted values replace them.
     */
    private var startSoundIndex = 67
    private var beatSoundIndex = 91

    override fun getLayoutId(): Int {
        return R.layout.activity_metronome
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvTitle.text = "节拍器"
        mBinding.tvBpm.text = bpm.toString()
        // The current values are passed as the fallback for the stored keys.
        startSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_START", startSoundIndex)
        beatSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_CONTENT", beatSoundIndex)
        mBinding.tvRight.setOnClickListener {
            // The extra tells the sound screen whether playback is running.
            startActivity(Intent(this, MetronomeSoundActivity::class.java).putExtra("KEY_METRONOME_SOUND_STATE", isPlay))
        }
        // Only the flag and icon change here; the worker notices within one 100 ms poll, or after
        // its current beat sleep.
        mBinding.rlPlay.setOnClickListener {
            if (isPlay) {
                isPlay = false
                mBinding.ivStatus.setImageResource(R.mipmap.ic_play_jpq)
            } else {
                isPlay = true
                mBinding.ivStatus.setImageResource(R.mipmap.ic_pause_jpq)
            }
        }
        mBinding.ivReduce.setOnClickListener {
            // Checked before changing, so a tap at the limit does nothing.
            if (bpm - 1 >= bpmMin) {
                bpm -= 1
                mBinding.tvBpm.text = bpm.toString()
            }
        }
        mBinding.ivAdd.setOnClickListener {
            if (bpm + 1 <= bpmMax) {
                bpm += 1
                mBinding.tvBpm.text = bpm.toString()
            }
        }
        initSpinner()
        initAudio()
        // The activity itself is the Runnable, started once here and kept running until exit is
        // set.
        ThreadPoolManager.getInstance().execute(this)
    }

    private fun initSpinner() {
        val timeSignatures = arrayOf("1/4", "2/4", "3/4", "4/4", "5/4", "6/4", "7/4", "8/4")
        // Each drop-down row is inflated anew from SpinnerLayoutBinding, ignoring convertView,
        // with its text taken from timeSignatures by position.
        val adapter = object : ArrayAdapter<String>(this, R.layout.spinner_layout, timeSignatures) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val itemBinding = SpinnerLayoutBinding.inflate(LayoutInflater.from(this@MetronomeActivity))
                itemBinding.root.text = timeSignatures[position]
                return itemBinding.root
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinner.adapter = adapter
        // Position 7 is "8/4", matching the default maxBeat of 8.
        mBinding.spinner.setSelection(7)
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps to beats per bar, e.g. "3/4" at position 2 gives 3. Selecting
                // restarts the bar at beat 1.
                // Under the worker's lock, so the reset is neither lost nor mixed with its step.
                synchronized(this@MetronomeActivity) {
                    maxBeat = position + 1
                    nowBeat = 1
                }
                beatView.clear()
                // The loop reaches children 0 to 7, so llDot must hold at least eight dot views;
                // for "3/4", dots 0 to 2 are shown unselected and 3 to 7 are hidden, then dot 0 is
                // marked selected.
                for (i in 0 until 8) {
                    if (i < maxBeat) {
                        mBinding.llDot.getChildAt(i).apply {
                            visibility = View.VISIBLE
                            setBackgroundResource(R.drawable.shape_oval_jpq_nor)
                        }
                    } else {
                        mBinding.llDot.getChildAt(i).apply {
                            visibility = View.GONE
                        }
                    }
                }
                mBinding.llDot.getChildAt(0).setBackgroundResource(R.drawable.shape_oval_jpq_sel)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Draws the bar's progress for the beat just sounded; it runs on the main thread through
     * mainHandler.
     */
    private fun upPulseView(beat: Int) {
        Log.d("Metronome", "beat:$beat / $maxBeat")
        // Beat 1 starts a new bar: every visible dot is reset to full opacity and unselected, then
        // dot 0 alone is marked selected.
        if (beat == 1) {
            for (i in 0 until maxBeat) {
                mBinding.llDot.getChildAt(i).alpha = 1.0f
                mBinding.llDot.getChildAt(i).setBackgroundResource(R.drawable.shape_oval_jpq_nor)
            }
            mBinding.llDot.getChildAt(0).alpha = 1.0f
            mBinding.llDot.getChildAt(0).setBackgroundResource(R.drawable.shape_oval_jpq_sel)
        } else {
            // Dot 0 keeps its full-opacity selected look, and dots 1 to beat-1 are selected at
            // half opacity; for beat 3 that is dots 1 and 2, dot 2 being the current beat.
            for (i in 1 until beat) {
                mBinding.llDot.getChildAt(i).alpha = 0.5f
                mBinding.llDot.getChildAt(i).setBackgroundResource(R.drawable.shape_oval_jpq_sel)
            }
        }
    }

    /**
     * Clips are added in order s0 to s116, so soundArray[n] holds the pool ID for clip sN; its 117
     * entries bound the valid sound indexes.
     */
    private fun initAudio() {
        silenceSoundId = mPool.load(this, R.raw.nosound, 1)
        soundArray.add(mPool.load(this, R.raw.s0, 1))
        soundArray.add(mPool.load(this, R.raw.s1, 1))
        soundArray.add(mPool.load(this, R.raw.s2, 1))
        soundArray.add(mPool.load(this, R.raw.s3, 1))
        soundArray.add(mPool.load(this, R.raw.s4, 1))
        soundArray.add(mPool.load(this, R.raw.s5, 1))
        soundArray.add(mPool.load(this, R.raw.s6, 1))
        soundArray.add(mPool.load(this, R.raw.s7, 1))
        soundArray.add(mPool.load(this, R.raw.s8, 1))
        soundArray.add(mPool.load(this, R.raw.s9, 1))
        soundArray.add(mPool.load(this, R.raw.s10, 1))
        soundArray.add(mPool.load(this, R.raw.s11, 1))
        soundArray.add(mPool.load(this, R.raw.s12, 1))
        soundArray.add(mPool.load(this, R.raw.s13, 1))
        soundArray.add(mPool.load(this, R.raw.s14, 1))
        soundArray.add(mPool.load(this, R.raw.s15, 1))
        soundArray.add(mPool.load(this, R.raw.s16, 1))
        soundArray.add(mPool.load(this, R.raw.s17, 1))
        soundArray.add(mPool.load(this, R.raw.s18, 1))
        soundArray.add(mPool.load(this, R.raw.s19, 1))
        soundArray.add(mPool.load(this, R.raw.s20, 1))
        soundArray.add(mPool.load(this, R.raw.s21, 1))
        soundArray.add(mPool.load(this, R.raw.s22, 1))
        soundArray.add(mPool.load(this, R.raw.s23, 1))
        soundArray.add(mPool.load(this, R.raw.s24, 1))
        soundArray.add(mPool.load(this, R.raw.s25, 1))
        soundArray.add(mPool.load(this, R.raw.s26, 1))
        soundArray.add(mPool.load(this, R.raw.s27, 1))
        soundArray.add(mPool.load(this, R.raw.s28, 1))
        soundArray.add(mPool.load(this, R.raw.s29, 1))
        soundArray.add(mPool.load(this, R.raw.s30, 1))
        soundArray.add(mPool.load(this, R.raw.s31, 1))
        soundArray.add(mPool.load(this, R.raw.s32, 1))
        soundArray.add(mPool.load(this, R.raw.s33, 1))
        soundArray.add(mPool.load(this, R.raw.s34, 1))
        soundArray.add(mPool.load(this, R.raw.s35, 1))
        soundArray.add(mPool.load(this, R.raw.s36, 1))
        soundArray.add(mPool.load(this, R.raw.s37, 1))
        soundArray.add(mPool.load(this, R.raw.s38, 1))
        soundArray.add(mPool.load(this, R.raw.s39, 1))
        soundArray.add(mPool.load(this, R.raw.s40, 1))
        soundArray.add(mPool.load(this, R.raw.s41, 1))
        soundArray.add(mPool.load(this, R.raw.s42, 1))
        soundArray.add(mPool.load(this, R.raw.s43, 1))
        soundArray.add(mPool.load(this, R.raw.s44, 1))
        soundArray.add(mPool.load(this, R.raw.s45, 1))
        soundArray.add(mPool.load(this, R.raw.s46, 1))
        soundArray.add(mPool.load(this, R.raw.s47, 1))
        soundArray.add(mPool.load(this, R.raw.s48, 1))
        soundArray.add(mPool.load(this, R.raw.s49, 1))
        soundArray.add(mPool.load(this, R.raw.s50, 1))
        soundArray.add(mPool.load(this, R.raw.s51, 1))
        soundArray.add(mPool.load(this, R.raw.s52, 1))
        soundArray.add(mPool.load(this, R.raw.s53, 1))
        soundArray.add(mPool.load(this, R.raw.s54, 1))
        soundArray.add(mPool.load(this, R.raw.s55, 1))
        soundArray.add(mPool.load(this, R.raw.s56, 1))
        soundArray.add(mPool.load(this, R.raw.s57, 1))
        soundArray.add(mPool.load(this, R.raw.s58, 1))
        soundArray.add(mPool.load(this, R.raw.s59, 1))
        soundArray.add(mPool.load(this, R.raw.s60, 1))
        soundArray.add(mPool.load(this, R.raw.s61, 1))
        soundArray.add(mPool.load(this, R.raw.s62, 1))
        soundArray.add(mPool.load(this, R.raw.s63, 1))
        soundArray.add(mPool.load(this, R.raw.s64, 1))
        soundArray.add(mPool.load(this, R.raw.s65, 1))
        soundArray.add(mPool.load(this, R.raw.s66, 1))
        soundArray.add(mPool.load(this, R.raw.s67, 1))
        soundArray.add(mPool.load(this, R.raw.s68, 1))
        soundArray.add(mPool.load(this, R.raw.s69, 1))
        soundArray.add(mPool.load(this, R.raw.s70, 1))
        soundArray.add(mPool.load(this, R.raw.s71, 1))
        soundArray.add(mPool.load(this, R.raw.s72, 1))
        soundArray.add(mPool.load(this, R.raw.s73, 1))
        soundArray.add(mPool.load(this, R.raw.s74, 1))
        soundArray.add(mPool.load(this, R.raw.s75, 1))
        soundArray.add(mPool.load(this, R.raw.s76, 1))
        soundArray.add(mPool.load(this, R.raw.s77, 1))
        soundArray.add(mPool.load(this, R.raw.s78, 1))
        soundArray.add(mPool.load(this, R.raw.s79, 1))
        soundArray.add(mPool.load(this, R.raw.s80, 1))
        soundArray.add(mPool.load(this, R.raw.s81, 1))
        soundArray.add(mPool.load(this, R.raw.s82, 1))
        soundArray.add(mPool.load(this, R.raw.s83, 1))
        soundArray.add(mPool.load(this, R.raw.s84, 1))
        soundArray.add(mPool.load(this, R.raw.s85, 1))
        soundArray.add(mPool.load(this, R.raw.s86, 1))
        soundArray.add(mPool.load(this, R.raw.s87, 1))
        soundArray.add(mPool.load(this, R.raw.s88, 1))
        soundArray.add(mPool.load(this, R.raw.s89, 1))
        soundArray.add(mPool.load(this, R.raw.s90, 1))
        soundArray.add(mPool.load(this, R.raw.s91, 1))
        soundArray.add(mPool.load(this, R.raw.s92, 1))
        soundArray.add(mPool.load(this, R.raw.s93, 1))
        soundArray.add(mPool.load(this, R.raw.s94, 1))
        soundArray.add(mPool.load(this, R.raw.s95, 1))
        soundArray.add(mPool.load(this, R.raw.s96, 1))
        soundArray.add(mPool.load(this, R.raw.s97, 1))
        soundArray.add(mPool.load(this, R.raw.s98, 1))
        soundArray.add(mPool.load(this, R.raw.s99, 1))
        soundArray.add(mPool.load(this, R.raw.s100, 1))
        soundArray.add(mPool.load(this, R.raw.s101, 1))
        soundArray.add(mPool.load(this, R.raw.s102, 1))
        soundArray.add(mPool.load(this, R.raw.s103, 1))
        soundArray.add(mPool.load(this, R.raw.s104, 1))
        soundArray.add(mPool.load(this, R.raw.s105, 1))
        soundArray.add(mPool.load(this, R.raw.s106, 1))
        soundArray.add(mPool.load(this, R.raw.s107, 1))
        soundArray.add(mPool.load(this, R.raw.s108, 1))
        soundArray.add(mPool.load(this, R.raw.s109, 1))
        soundArray.add(mPool.load(this, R.raw.s110, 1))
        soundArray.add(mPool.load(this, R.raw.s111, 1))
        soundArray.add(mPool.load(this, R.raw.s112, 1))
        soundArray.add(mPool.load(this, R.raw.s113, 1))
        soundArray.add(mPool.load(this, R.raw.s114, 1))
        soundArray.add(mPool.load(this, R.raw.s115, 1))
        soundArray.add(mPool.load(this, R.raw.s116, 1))
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }

    /**
     * Bound to the main looper, so posts from the worker thread run on the UI thread whichever
     * thread first touches it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Worker loop, run once from initView. It polls every 100 ms while paused and ends only when
     * exit is set in onDestroy, then releases the pool.
     */
    override fun run() {
        while (!exit) {
            // While paused the loop only sleeps 100 ms at a time, which bounds how late a resume
            // or exit is seen.
            if (isPlay) {
                // A time signature change on the main thread waits for this whole step.
                synchronized(this) {
                    // Views may only be changed on the main thread, so the dot update is posted
                    // there, with the beat being sounded, while the sound plays on this worker thread.
                    val beat = nowBeat
                    mainHandler.post {
                        upPulseView(beat)
                    }
                    // The first beat of each bar uses the start clip and every other beat the beat
                    // clip, both at full volume, no loop and normal rate.
                    if (nowBeat == 1) {
                        mPool.play(soundArray[startSoundIndex], 1.0f, 1.0f, 0, 0, 1.0f)
                    } else {
                        mPool.play(soundArray[beatSoundIndex], 1.0f, 1.0f, 0, 0, 1.0f)
                    }
                    // Wraps after the last beat; with maxBeat 4 the sequence is 1, 2, 3, 4, 1.
                    if (++nowBeat > maxBeat) {
                        nowBeat = 1
                    }
                }
                // The sleep is outside the lock, so a spinner change on the main thread never
                // waits through a whole beat interval; at 120 bpm this is 500 ms.
                Thread.sleep(((60.0f / bpm.toFloat()) * 1000.0f).toLong())
            } else {
                Thread.sleep(100)
            }
        }
        // Released here, once the loop has ended, so no beat plays on a released pool.
        mPool.release()
    }

    /**
     * EventBus 接收事件的方法
     * @param eventBusEntity 事件实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        // Only code 1010 is acted on: the two clip indexes are read again from MMKV, so the next
        // beat the worker plays uses the new choice; other codes are ignored.
        when (eventBusEntity.code) {
            1010 -> {
                startSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_START", startSoundIndex)
                beatSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_CONTENT", beatSoundIndex)
            }

            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Stopping playback and setting exit lets the worker loop end after its current sleep; the
        // worker then releases the pool.
        isPlay = false
        // Set after isPlay so the loop skips any further beats and leaves on its next check.
        exit = true
        super.onDestroy()
    }
}

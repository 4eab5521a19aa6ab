/*
 * Lets the user choose which bundled sound is used for each of two slots, stored under the START
 * and CONTENT keys and shown in tvBeta1 and tvBeta2. initView restores both indices from MMKV,
 * loads every sound into one SoundPool, then builds a list where each row position is an index
 * into soundArray. Tapping a slot header sets nowSel, which controls both which row onBind
 * highlights and which slot a row tap overwrites. A row tap plays a preview unless the intent flag
 * is set, saves both indices and posts an EventBus event. onDestroy releases the pool.
 */
package com.jalvivan.module_home.activity

import android.media.AudioManager
import android.media.SoundPool
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivityMetronomeSoundBinding
import com.wellemex.libcore.base.BaseCommonActivity

import org.greenrobot.eventbus.EventBus

/**
 * 节拍设置界面
 */
class MetronomeSoundActivity : BaseCommonActivity<ActivityMetronomeSoundBinding>() {

    /**
     * Read once from the launching intent. When true, every preview play on this screen is
     * skipped, while selecting, saving and posting the event still happen.
     */
    private val isBetaPlayer: Boolean by lazy {
        intent.getBooleanExtra("KEY_METRONOME_SOUND_STATE", false)
    }

    /**
     * Created on first use in initAudio and allows up to 10 streams to play at once. Every preview
     * uses it, and it is released in onDestroy.
     */
    private val mPool: SoundPool by lazy {
        SoundPool(10, AudioManager.STREAM_MUSIC, 5)
        //构建soundPool 的对象
    }

    /**
     * Which slot is being edited: 0 is the start slot and 1 the content slot. Any other value
     * highlights no row in onBind, and a row tap then writes the content slot because onClick only
     * tests for 0.
     */
    var nowSel = 0

    private var silenceSoundId = 0

    /**
     * Holds the SoundPool IDs in load order, so soundArray[i] is the ID for raw resource s i and
     * for list row i. It has 117 entries, indices 0 to 116.
     */
    val soundArray = ArrayList<Int>()

    /**
     * Index into soundArray for the start slot, 67 when nothing is stored. It is used directly as
     * a list position and as an array index, so it must stay within 0..116.
     */
    var startSoundIndex = 67

    /**
     * Same role as startSoundIndex for the content slot, 91 when nothing is stored.
     */
    var contentSoundIndex = 91

    override fun getLayoutId(): Int = R.layout.activity_metronome_sound


    override fun initView() {
        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        mBinding.toolbar.tvTitle.text = "节拍设置"

        // Restored before the labels are set and before initSoundList runs, so the titles and the
        // first scroll position show the saved choice rather than the defaults.
        startSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_START", startSoundIndex)
        contentSoundIndex = MmkvUtils.get("KEY_METRONOME_SOUND_CONTENT", contentSoundIndex)

        mBinding.tvBeta1.text = "音效$startSoundIndex"
        mBinding.tvBeta2.text = "音效$contentSoundIndex"

        // initAudio must run before initSoundList, because the list's models are copied from
        // soundArray once; in the other order the list would be empty.
        initAudio()

        initSoundList()

        mBinding.llItem1.setOnClickListener {
            nowSel = 0
            // Rows are highlighted in onBind, so the list rebinds to move the highlight to this
            // slot's row.
            mBinding.list.adapter?.notifyDataSetChanged()
            // Row position equals sound index, so scrolling to startSoundIndex brings the chosen
            // row into view.
            mBinding.list.scrollToPosition(startSoundIndex)
            mBinding.tvBeta1.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            mBinding.tvBeta2.setTextColor(ContextCompat.getColor(this, R.color.colorText2))

            // Plays the slot's current sound at full volume on both channels, with no loop and at
            // normal rate. SoundPool loads asynchronously, so a tap before the sound has loaded
            // may play nothing.
            if (!isBetaPlayer) {
                mPool.play(soundArray[startSoundIndex], 1f, 1f, 0, 0, 1f)
            }
        }

        // Same steps as the first header but for the content slot: rebind, scroll, preview, and
        // the accent color moves to tvBeta2.
        mBinding.llItem2.setOnClickListener {
            nowSel = 1
            mBinding.list.adapter?.notifyDataSetChanged()
            mBinding.list.scrollToPosition(contentSoundIndex)
            mBinding.tvBeta1.setTextColor(ContextCompat.getColor(this, R.color.colorText2))
            mBinding.tvBeta2.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))

            if (!isBetaPlayer) {
                mPool.play(soundArray[contentSoundIndex], 1f, 1f, 0, 0, 1f)
            }
        }

    }

    private fun initAudio() {
        silenceSoundId = mPool.load(this, R.raw.nosound, 1)
        // Each load returns a pool ID, appended in order from s0 to s116. This order keeps list
        // position, stored index and raw resource number equal, so inserting or reordering a line
        // here would shift the meaning of every saved index.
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

    private fun initSoundList() {
        // Each model is a sound ID, but binding and clicking use only modelPosition, so the ID
        // values themselves never reach the screen.
        mBinding.list.linear().setup {
            addType<Int> { R.layout.item_metronome_sound }
            onBind {
                findView<TextView>(R.id.tv_title).text = "音效${modelPosition}"
                // Highlights only the row that matches the slot being edited. Example: with nowSel
                // = 1 and contentSoundIndex = 91, row 91 gets the accent color and a visible
                // iv_state, while row 67, the start choice, is drawn plain.
                if ((nowSel == 0 && startSoundIndex == modelPosition) || (nowSel == 1 && contentSoundIndex == modelPosition)) {
                    findView<TextView>(R.id.tv_title).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                    findView<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                } else {
                    findView<TextView>(R.id.tv_title).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorText
                        )
                    )
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not it
                    // is selected.
                    findView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
                }
            }
            onClick(R.id.roots) {
                // Writes the tapped position into the slot that nowSel names and updates that
                // slot's label; the other slot keeps its value.
                if (nowSel == 0) {
                    startSoundIndex = modelPosition
                    mBinding.tvBeta1.text = "音效$modelPosition"
                } else {
                    contentSoundIndex = modelPosition
                    mBinding.tvBeta2.text = "音效$modelPosition"
                }

                if (!isBetaPlayer) {
                    mPool.play(soundArray[modelPosition], 1f, 1f, 0, 0, 1f)
                }
                // Rebinds all rows so the old highlight is cleared and the new one drawn.
                adapter.notifyDataSetChanged()

                // Both indices are saved on every tap, not only the one that changed, so the
                // stored pair always matches the pair in memory.
                MmkvUtils.save("KEY_METRONOME_SOUND_START", startSoundIndex)
                MmkvUtils.save("KEY_METRONOME_SOUND_CONTENT", contentSoundIndex)

                // Posted after both saves, so a handler of event code 1010 that reads these keys
                // finds the new values.
                EventBus.getDefault().post(EventEntity(1010))
            }
        }.models = soundArray.toMutableList()

        // nowSel starts at 0, so the first view scrolls to the start slot's row.
        mBinding.list.scrollToPosition(startSoundIndex)
    }

    /**
     * Frees every sound loaded in initAudio before the activity is torn down.
     */
    override fun onDestroy() {
        mPool.release()
        super.onDestroy()
    }

}

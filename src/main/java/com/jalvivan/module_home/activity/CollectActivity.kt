/*
 * Screen listing collected resources, fetched on every resume and again whenever the view model's
 * mSuccess fires, with each result replacing the rows. The edit button flips the adapter's toggle
 * mode. Checked rows keep their ids in mViewModel.mResourceId, and the cancel button flips the
 * mode back and calls changeResourceCollect.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivityCollectBinding
import com.jalvivan.module_home.viewmodel.CollectViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 *    desc   : 收藏
 */
class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>() {
    override val binding: ActivityCollectBinding by lazy { ActivityCollectBinding.inflate(layoutInflater) }

    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        initAdapter()
        binding.ivBack.onClick({ finish() })
        binding.tvEdit.onClick({ operate() })
        binding.ivSelect.onClick({
            // Checks every item unless all are checked already, in which case it clears them.
            binding.recyclerCollect.bindingAdapter.run { checkedAll(!isCheckedAll()) }
        })
        binding.tvCancel.onClick({
            // Same flip as the edit button, so from edit mode it returns to the plain list before
            // the view model call.
            binding.recyclerCollect.bindingAdapter.run {
                toggle()
            }
            mViewModel.changeResourceCollect()
        })
    }

    override fun createObserve() {
        mViewModel.mCollectData.observe(this@CollectActivity) {
            binding.recyclerCollect.setModels(it)
        }

        mViewModel.mSuccess.observe(this@CollectActivity) {
            mViewModel.getCollectList()

        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in initData, also refreshes the list when returning from the player
        // screen.
        mViewModel.getCollectList()
    }

    override fun initData() {
    }

    private fun initAdapter() {
        binding.recyclerCollect.linear().setup {
            addType<ResExtBean>(R.layout.item_collect)
            onBind {
                val model = getModel<ResExtBean>(modelPosition)
                findView<TextView>(R.id.tv_views).text = "${model.viewTimes}入看过"
                // A time of 0 hides the duration label. Any other value is formatted by DateUtils
                // and the label is made visible again, because rows are recycled.
                if (model.time == 0) {
                    findView<View>(R.id.tv_video_time).toGONE()
                } else {
                    findView<TextView>(R.id.tv_video_time).run {
                        toVISIBLE()
                        text = DateUtils.getTimeInSecond(model.time)
                    }
                }

            }
            onChecked { position, checked, allChecked ->
                val item = getModel<ResExtBean>(position).apply {
                    this.checked = checked
                    notifyChange()
                }
                if (checked) {
                    // Keeps mResourceId in step with the checked rows.
                    mViewModel.mResourceId.add(item.id)
                } else {
                    mViewModel.mResourceId.remove(item.id)
                }
                // When every item is checked, the select-all control is checked; it stays enabled,
                // so its next tap clears them.
                binding.ivSelect.isChecked = allChecked
            }
            onClick(R.id.iv_select) {
                // Inside a click handler, getModel() without a position returns this row's model.
                // The flipped value goes through setChecked, which runs onChecked above.
                val checked = !getModel<ResExtBean>().checked
                setChecked(modelPosition, checked)
            }
            onClick(R.id.roots) {
                val model = getModel<ResExtBean>(modelPosition)
                // Opens the player route with the row's position, its type and a fixed resType of
                // 1.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withInt("position", modelPosition)
                        .withString("type", model.type)
                        .withInt("resType", 1)
                        .navigation()
            }
            onToggle { position, toggleMode, allChecked ->
                getModel<ResExtBean>(position).apply {
                    // Each row's model receives the new mode as its visibility flag, which its
                    // binding uses.
                    visibility = toggleMode
                    notifyChange()
                }
                // The bar and label change only on the call whose third argument is true. If
                // toggleMode is true, the bar shows and the label reads "完成"; if false, the bar
                // hides and the label reads "管理".
                if (allChecked) {
                    binding.clCollectOperate.visibility = if (toggleMode) View.VISIBLE else View.GONE
                    binding.tvEdit.text = if (toggleMode) "完成" else "管理"
                }
            }
        }
    }

    private fun operate() {
        binding.recyclerCollect.bindingAdapter.run {
            toggle()
        }
    }
}

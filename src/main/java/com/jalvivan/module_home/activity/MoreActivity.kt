/*
 * Shows a list of ResExtBean items for a category passed in the launching intent, with a back
 * button and a title taken from the intent. initIntent stores the "type" extra, which initData and
 * each load-more pass to MoreViewModel.getData. Results come back through mData and are appended
 * to the paging layout. Tapping a row opens X5WebActivity with the item's id and name, or, when
 * the "isVideo" extra is true, routes to the video player with the row position and item type.
 */
package com.jalvivan.module_home.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.X5WebActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.libbasecoreui.mvvm.utils.LogUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivityMoreBinding
import com.jalvivan.module_home.viewmodel.MoreViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

/**
 * 更多
 */
class MoreActivity : BaseActivity<MoreViewModel, ActivityMoreBinding>() {

    /**
     * Set once by initIntent from the "type" extra and reused for the first request and for every
     * later page request.
     */
    private var mType: String? = null

    /**
     * 是否是视频
     */
    private val mIsVideo by lazy {
        // A missing extra reads as false, so rows open the web page unless the launcher sets
        // isVideo to true.
        intent.getBooleanExtra("isVideo", false)
    }

    override fun isLoading(): Boolean {
        return true
    }

    override val binding: ActivityMoreBinding by lazy {
        ActivityMoreBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        initIntent()
        initAdapter()
        binding.ivBack.onClick {
            finish()
        }
        // When empty() judges the "WebTitle" extra empty, the default title is shown; otherwise
        // the extra is used as it stands.
        binding.tvTitle.text = if (intent.getStringExtra("WebTitle").empty()) {
            "更多视频"
        } else {
            intent.getStringExtra("WebTitle")
        }
    }

    override fun initData() {
        // With no type there is nothing to ask for, so the first request is skipped and the list
        // stays empty.
        if (mType.empty()) {
            return
        }
        mViewModel.getData(mType!!)
    }

    override fun createObserve() {
        mViewModel.mData.observe(this) {
            // The lambda is the has-more test: a non-empty batch keeps load-more available, and an
            // empty batch marks the end of the list.
            binding.page.addData(it) {
                it.isNotEmpty()
            }
            // Closes the pending load-more after a 500 ms delay.
            binding.page.finishLoadMore(500)
        }
    }

    /**
     * 初始化入参
     */
    private fun initIntent() {
        mType = intent.getStringExtra("type")
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.recyclerMore.linear().setup {
            addType<ResExtBean>(R.layout.item_dance)
            onBind {
                val data = getModel<ResExtBean>()
                findView<TextView>(R.id.tv_views).text = "${data.viewTimes}人加入浏览过"
                // A time of 0 hides the duration label; any other value shows it, formatted by
                // DateUtils.
                if (data.time == 0) {
                    findView<TextView>(R.id.tv_video_time).toGONE()
                } else {
                    findView<TextView>(R.id.tv_video_time).apply {
                        toVISIBLE()
                        text = DateUtils.getTimeInSecond(data.time)
                    }
                }
            }
            onClick(R.id.roots) { _ ->
                if (!PublicFunction.checkCanNext()) {
                    return@onClick
                }
                val bean = getModel<ResExtBean>(modelPosition)
                if (!mIsVideo) {
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "id" to bean.id,
                        "WebTitle" to bean.name,
                        "WebShowType" to "1"
                    )
                    // A null value falls into the else branch, so a null id skips all three
                    // extras, yet the page still opens.
                    val webIntent = Intent(this@MoreActivity, X5WebActivity::class.java)
                    // Copy each extra by its runtime type; stop at the first unsupported one
                    for (pair in pairs) {
                        when (val value = pair.second) {
                            is String -> webIntent.putExtra(pair.first, value)
                            is Int -> webIntent.putExtra(pair.first, value)
                            is Boolean -> webIntent.putExtra(pair.first, value)
                            is Float -> webIntent.putExtra(pair.first, value)
                            is Long -> webIntent.putExtra(pair.first, value)
                            else -> {
                                LogUtils.e("传入类型无效")
                                break
                            }
                        }
                    }
                    startActivity(webIntent)
                } else {
                    // The player receives the tapped row's adapter position and the item's type
                    // string.
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withInt("position", modelPosition)
                        .withString("type",bean.type)
                        .navigation()
                }
            }
        }
        // Refresh, auto load-more and preloading are all turned off, so the next page is requested
        // only through onLoadMore.
        binding.page.apply {
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            setPreloadIndex(-1)
            onLoadMore {
                mViewModel.getData(mType!!)
            }
        }
    }
}

/*
 * Lets the user search by keyword and shows the results as a paged list, where tapping a row opens
 * a video screen. Tapping search sets the page index to 1 in both the refresh layout and the view
 * model, then calls search. That method checks the trimmed keyword and asks SearchViewModel to
 * load. Load-more calls the same search without resetting. Results come back through mData, and
 * createObserve hands them to the page layout, so the page numbers kept by the layout and the view
 * model must stay in step.
 */
package com.jalvivan.module_home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.ActivitySearchBinding
import com.jalvivan.module_home.viewmodel.SearchViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    override val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        initAdapter()
        binding.tvSearch.onClick {
            if (!PublicFunction.checkCanNext()) return@onClick
            // A new search starts again at page 1 and replaces the list.
            binding.page.index = 1
            mViewModel.mPageNum = 1
            search()
        }
        binding.ivBack.onClick {
            finish()
        }
    }

    override fun createObserve() {
        mViewModel.mData.observe(this) {
            // addData takes the list and a has-more check. An empty page marks the end of the data
            // and stops further load-more, while any non-empty page leaves load-more open.
            binding.page.addData(it) { it.isNotEmpty() }
            binding.page.finishLoadMore(500)
        }
    }


    override fun initData() {
    }

    private fun initAdapter() {
        binding.recyclerSearch.linear().setup {
            addType<ResExtBean>(R.layout.item_dance)
            onBind {
                val item = getModel<ResExtBean>()
                val tvViews = findView<TextView>(R.id.tv_views)
                tvViews.text = "${item.viewTimes}入看过"
                // A time of 0 hides the duration label. Rows are reused, so the else branch must
                // make the label visible again for an item with a duration.
                if (item.time == 0) {
                    findView<View>(R.id.tv_video_time).toGONE()
                } else {
                    val videoTime = findView<TextView>(R.id.tv_video_time)
                    videoTime.toVISIBLE()
                    videoTime.text = DateUtils.getTimeInSecond(item.time)
                }

            }
            onClick(R.id.roots) {
                val item = getModel<ResExtBean>()
                if (!PublicFunction.checkCanNext()) return@onClick
                // Opens the video screen by route, passing the tapped row's adapter position and
                // that item's type.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withInt("position", modelPosition)
                    .withString("type", item.type)
                    .navigation()
            }
        }
        binding.page.apply {
            // Refresh and automatic load-more are turned off here, so after the first search the
            // next page is fetched only through onLoadMore, which reuses search.
            setEnableRefresh(false)//禁止下拉刷新
            setEnableAutoLoadMore(false)//设置禁止自动加载更多
            setPreloadIndex(-1)
            onLoadMore {
                search()
            }
        }

    }

    private fun search() {
        val keyword = binding.etSearch.text.toString().trim()
        // A keyword that is blank after trimming shows a toast and stops, so neither a new search
        // nor a load-more reaches the view model.
        if (keyword.empty()) {
            "搜索内容不可为空".toast()
            return
        }
        mViewModel.search(keyword)
    }

}

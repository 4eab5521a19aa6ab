/*
 * Shows a home screen with a five-column grid of function icons over a two-column staggered feed
 * of resources that loads one page at a time. initData fetches a page of 10 items for category
 * "3420" at mViewModel.mPageNum, marks each page's first item with two banner images, advances the
 * page counter and appends the result to the paging layout. initAdapter builds both adapters, gets
 * two private layout methods by reflection for the scroll listener, and wires load-more back to
 * initData. While the feed scrolls, image loading is paused, and gaps in the staggered columns
 * trigger a re-layout of item decorations.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.dp
import com.jalvivan.libbasecoreui.mvvm.extensions.judgeNeedVip
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.MetronomeActivity
import com.jalvivan.module_home.activity.VideoTypeActivity
import com.jalvivan.module_home.bean.IconBean
import com.jalvivan.module_home.databinding.FragmentHomeSubBinding
import com.jalvivan.module_home.viewmodel.HomeSubViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.lang.reflect.Method

class HomeSubFragment : BaseFragment<HomeSubViewModel, FragmentHomeSubBinding>() {
    /**
     * Inflated on first access from the fragment's layoutInflater.
     */
    override val binding: FragmentHomeSubBinding by lazy {
        FragmentHomeSubBinding.inflate(layoutInflater)
    }

    //可以做到瀑布避免留白
    private lateinit var mCheckForGapMethod: Method  // 判断避免留白的方法

    /**
     * Both Method fields are assigned in initAdapter and only called from the scroll listener
     * added there.
     */
    private lateinit var mMarkItemDecorInsetsDirtyMethod: Method  // 重新布局所有的布局位置

    override fun initView() {
        initAdapter()
    }

    override fun createObserve() {

    }

    override fun initData() {
        // The three lambdas are the fetch, the success handler that gets the page list, and the
        // failure handler.
        mViewModel.request({
            mViewModel.mRepository.getResourceList(
                mapFormRequest("3420", mViewModel.mPageNum, 10)
            )
        }, {
            // Only index 0 of each page gets the banner images, and that item is drawn as a banner
            // only if its level is 1.
            if (!it.isNullOrEmpty() && it[0] != null) {
                it[0]?.apply {
                    banner1 = R.mipmap.ic_home_banner_2
                    banner2 = R.mipmap.ic_home_banner_1
                }
            }
            // The counter advances only on success, so after a failure the next load-more asks for
            // the same page again.
            mViewModel.mPageNum++
            binding.page.addData(it) {
                // Another page is expected whenever this one had items, so an empty response ends
                // load-more.
                !it.isNullOrEmpty()
            }
            // Ends the load-more animation after a 500 ms delay.
            binding.page.finishLoadMore(500)
        }, {
            // A failed page ends the load-more; the request has already shown the error.
            binding.page.finishLoadMore(false)
        })

    }

    private fun initAdapter() {
        binding.recyclerFunction.grid(5).setup {
            addType<IconBean>(R.layout.item_function)
            onBind {
                val model = getModel<IconBean>(modelPosition)

                findView<ImageView>(R.id.iv_cover).setImageResource(model.icon)
            }
            onClick(R.id.roots) {
                if (PublicFunction.checkCanNext()) {
                    val intent = Intent(this@HomeSubFragment.context, VideoTypeActivity::class.java)
                    // The adapter position of the tapped icon tells VideoTypeActivity which
                    // function was chosen.
                    intent.putExtra("Position", modelPosition)
                    this@HomeSubFragment.startActivity(intent)
                }
            }

        }.setModels(mViewModel.functionData)


        // getDeclaredMethod throws NoSuchMethodException if the RecyclerView library has no such
        // private method, and setting isAccessible allows the call.
        mCheckForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        mCheckForGapMethod.isAccessible = true

        mMarkItemDecorInsetsDirtyMethod = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
        mMarkItemDecorInsetsDirtyMethod.isAccessible = true


        binding.recyclerHome.staggered(2, StaggeredGridLayoutManager.VERTICAL).setup {
            addType<ResExtBean> {
                // The layout id returned here is also the item's view type, which onBind compares
                // against below.
                if (level == 1) R.layout.item_home_banner
                else R.layout.item_home
            }
            onBind {
                if (getItemViewType(modelPosition) == R.layout.item_home_banner) {
                    val bean = getModel<ResExtBean>(modelPosition)

                    findView<Banner<Int, BannerImageAdapter<Int>>>(R.id.banner).apply {
                        val layoutParams = layoutParams
                        // note holds the banner height in pixels, and a non-numeric value makes
                        // toInt throw.
                        layoutParams.height = bean.note.toInt()
                        this.layoutParams = layoutParams

                        // A recycled banner already observes the fragment; only a new one is added.
                        val observed = this.adapter != null
                        // Index 0 of this list is banner1 and index 1 is banner2, which match the
                        // click positions handled below.
                        val list = ArrayList<Int?>()
                        list.add(bean.banner1)
                        list.add(bean.banner2)
                        setAdapter(object : BannerImageAdapter<Int>(list) {
                            override fun onBindView(
                                holder: BannerImageHolder,
                                data: Int,
                                position: Int,
                                size: Int
                            ) {
                                Glide.with(holder.itemView)
                                    .load(data)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .transform(CenterCrop(), RoundedCorners(5.dp))
                                    .into(holder.imageView)
                            }

                        }).apply { if (!observed) addBannerLifecycleObserver(this@HomeSubFragment) }
                            .setIndicator(CircleIndicator(this@onBind.context))
                        // 添加轮播点击事件
                        setOnBannerListener { data, position ->
                            when (position) {
                                // The second banner opens the video screen at this feed position,
                                // gated like the grid icons.
                                1 -> {
                                    if (PublicFunction.checkCanNext()) {
                                        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                                            .withInt("position", modelPosition)
                                            .withString("type", bean.type)
                                            .navigation()
                                    }
                                }

                                // The first banner opens the metronome without the checkCanNext
                                // gate.
                                0 -> {
                                    this@HomeSubFragment.startActivity(
                                        Intent(this@HomeSubFragment.context, MetronomeActivity::class.java)
                                    )
                                }
                            }
                        }
                        // Both colors are set after setIndicator, so they style the
                        // CircleIndicator just attached.
                        setIndicatorSelectedColorRes(R.color.white)
                        setIndicatorNormalColorRes(R.color.white_40)
                    }

                } else if (getItemViewType(modelPosition) == R.layout.item_home) {
                    val model = getModel<ResExtBean>(modelPosition)
                    findView<ImageView>(R.id.iv_cover).apply {

                        val params = layoutParams
                        // note "0" falls back to 300 px, and for example "450" gives a 450 px
                        // cover, which sets the staggered item's height.
                        params.height = (if (model.note.toInt() == 0) 300 else model.note.toInt())

                        layoutParams = params
                    }

                    findView<TextView>(R.id.tv_views).apply {
                        // The "人看过" suffix follows the view count, so 12 shows as "12人看过".
                        text = "${model.viewTimes}人看过"
                    }
                    // A zero time hides the label, and because views are recycled, the other
                    // branch must make it visible again.
                    if (model.time == 0) {
                        findView<View>(R.id.tv_time).toGONE()
                    } else {
                        findView<TextView>(R.id.tv_time).apply {
                            toVISIBLE()
                            text = DateUtils.getTimeInSecond(model.time)
                        }
                    }


                }
            }
            onClick(R.id.roots) {
                // Navigation runs only inside judgeNeedVip's block, and the model is read there at
                // click time.
                judgeNeedVip {
                    val bean = getModel<ResExtBean>(modelPosition)
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withInt("position", modelPosition)
                        .withString("type", bean.type)
                        .navigation()
                }
            }

        }

        binding.recyclerHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 解决瀑布流刷新bug
                if (mCheckForGapMethod.invoke(binding.recyclerHome.layoutManager) as Boolean) {
                    mMarkItemDecorInsetsDirtyMethod.invoke(binding.recyclerHome)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Glide requests for this context are held while the list moves and resume once it
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(requireContext()).resumeRequests()
                } else {
                    Glide.with(requireContext()).pauseRequests()
                }
            }
        })


        (binding.recyclerHome.layoutManager as? StaggeredGridLayoutManager)?.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE


        binding.page.apply {
            // Pull-to-refresh is off, so the feed only grows through manual load-more, and each
            // load-more calls initData for the page in mPageNum.
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            // -1 turns off preloading before the last item, so loading waits for the load-more
            // trigger.
            setPreloadIndex(-1)
            onLoadMore {
                initData()
            }
        }
    }
}

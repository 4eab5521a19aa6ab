/*
 * Shows a paged list of resource items loaded from the repository, above three tiles that open
 * MoreActivity with fixed category type codes. initView builds the adapter, wires the tile clicks
 * and fills the view counters. initData fetches one page of 10 items at mViewModel.mPageNum and
 * appends it to the page layout. The page's load-more callback calls initData again, so each
 * load-more asks for the next page. Every click first checks PublicFunction.checkCanNext and does
 * nothing when it returns false.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.MoreActivity
import com.jalvivan.module_home.databinding.FragmentHotBinding
import com.jalvivan.module_home.viewmodel.HotViewModel
import com.wellemex.libdatarepository.bean.ResExtBean
import java.text.DecimalFormat
import kotlin.random.Random

class HotFragment : BaseFragment<HotViewModel, FragmentHotBinding>() {

    override val binding: FragmentHotBinding by lazy { FragmentHotBinding.inflate(layoutInflater) }
    /**
     * Left empty because results reach the view through the request callbacks in initData, not
     * through observers.
     */
    override fun createObserve() {}

    override fun initView() {
        initAdapter()
        binding.cl1.onClick({
            if (!PublicFunction.checkCanNext()) {
                return@onClick
            }
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra("WebTitle", "抖音热舞")
            intent.putExtra("type", "858")
            intent.putExtra("isVideo", true)
            startActivity(intent)
        })
        binding.cl2.onClick({
            if (!PublicFunction.checkCanNext()) {
                return@onClick
            }
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra("WebTitle", "新手必学")
            intent.putExtra("type", "855")
            intent.putExtra("isVideo", true)
            startActivity(intent)
        })
        // Unlike the first two tiles, this one puts no isVideo extra on the intent.
        binding.cl3.onClick({
            if (!PublicFunction.checkCanNext()) {
                return@onClick
            }
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra("WebTitle", "舞者必看")
            intent.putExtra("type", "854")
            startActivity(intent)
        })
        // Each counter is a random value in [1.0, 3.0) shown with two decimals, so 1.5 becomes
        // "1.50w人参与 >". The values are drawn again each time initView runs.
        binding.tvViews1.text =
            DecimalFormat("0.00").format(Random.nextDouble(1.0, 3.0)) + "w人参与 >"
        binding.tvViews2.text =
            DecimalFormat("0.00").format(Random.nextDouble(1.0, 3.0)) + "w人参与 >"
        binding.tvViews3.text =
            DecimalFormat("0.00").format(Random.nextDouble(1.0, 3.0)) + "w人参与 >"
    }

    override fun initData() {
        // Takes the fetch block, a success callback and a failure callback, in that order.
        mViewModel.request(
            {
                // mPageNum is read here and raised only on success. A failed load therefore leaves
                // it unchanged, and the next load-more asks for the same page again.
                mViewModel.mRepository.getResourceList(
                    mapFormRequest(
                        "3421",
                        mViewModel.mPageNum,
                        10,
                    )
                )
            },
            { resData ->
                mViewModel.mPageNum++
                binding.page.addData(
                    resData,
                    hasMore = {
                        // more pages only while the last request returned items
                        resData != null && !resData.isNullOrEmpty()
                    })
                // Ends the load-more state after a 500 ms delay.
                binding.page.finishLoadMore(500)
            },
            {
                // A failed page ends the load-more; the request has already shown the error.
                binding.page.finishLoadMore(false)
            }
        )
    }

    private fun initAdapter() {
        binding.recyclerHot.linear().setup {
            addType<ResExtBean>(R.layout.item_hot)
            onBind {
                val resExtBean = getModel<ResExtBean>()
                // The description view is hidden when stDesc is empty.
                if (empty(resExtBean.stDesc)) {
                    findView<TextView>(R.id.tv_desc).toGONE()
                } else {
                    findView<TextView>(R.id.tv_desc).toVISIBLE()
                }
                // A time of 0 hides the duration label. Any other value is shown as formatted by
                // DateUtils.getTimeInSecond.
                if (resExtBean.time == 0) {
                    findView<TextView>(R.id.tv_video_time).toGONE()
                } else {
                    findView<TextView>(R.id.tv_video_time).toVISIBLE()
                    findView<TextView>(R.id.tv_video_time).text =
                        DateUtils.getTimeInSecond(resExtBean.time)
                }
            }
            // Opens the video route with the item's list position and its type string.
            onClick(R.id.roots) {
                if (!PublicFunction.checkCanNext()) {
                    return@onClick
                }
                getModel<ResExtBean>().apply {
                    ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                        .withInt("position", modelPosition)
                        .withString("type", this.type)
                        .navigation()
                }
            }
        }
        // Pull-to-refresh and automatic load-more are turned off. Loading more happens only
        // through onLoadMore, which re-runs initData.
        binding.page.run {
            setEnableRefresh(false)
            setEnableAutoLoadMore(false)
            preloadIndex = -1
            onLoadMore {
                initData()
            }
        }
    }
}

/*
 * Shows a discovery screen whose two lists both load the type "856" resource list: a sliding card
 * strip gets one five-item page, and a vertical list grows page by page on load-more. initView
 * sets up the adapters, click routing and the VIP icon before initData sends the first requests.
 * The view model's mPageNum is the shared page cursor that getDanceData reads for each request. A
 * tap in either list opens the video player at the tapped item's position.
 */
package com.jalvivan.module_home.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.onClick
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.MmkvUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.activity.MoreActivity
import com.jalvivan.module_home.databinding.FragmentDiscoveryBinding
import com.jalvivan.module_home.view.SkidRightLayoutManager
import com.jalvivan.module_home.viewmodel.DiscoveryViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

class DiscoveryFragment : BaseFragment<DiscoveryViewModel, FragmentDiscoveryBinding>() {



    override fun createObserve() {

    }

    override fun isLoading(): Boolean {
       return true
    }

    override val binding: FragmentDiscoveryBinding by lazy {
        FragmentDiscoveryBinding.inflate(
            layoutInflater
        )
    }


    override fun initView() {
        initAdapter()
        binding.tvMore.onClick {
            val intent = Intent(context, MoreActivity::class.java)
            intent.putExtra("WebTitle", "更多视频")
            // Uses the same "856" type as both requests on this screen, so the more screen lists
            // the same category.
            intent.putExtra("type", "856")
            startActivity(intent)
        }
        binding.ivVip.onClick {
            //我的-会员
            if (UserInfoUtils.getInstance().isLogin()) {
                aRouter("/usermodule/route/USER_VIP_ACTIVITY")
            } else {
                ARouter.getInstance().build("/usermodule/route/PHONE_LOGIN").navigation()
            }
        }

        // The VIP icon shows only when the stored "key_pay" flag is true; a missing key reads as
        // false and hides it.
        if (MmkvUtils.get("key_pay",false)){
            binding.ivVip.toVISIBLE()
        }else{
            binding.ivVip.toGONE()
        }
    }

    override fun initData() {
        // The card request asks for five items and never reads or changes mPageNum, so it does not
        // shift the list's paging; each success replaces the card models whole.
        mViewModel.request(
            operate = {
                mViewModel.mRepository.getResourceList(mapFormRequest("856", mPageSize = 5))
            },
            success = {
                binding.recyclerCard.models = it
            },
            error = {}
        )
        getDanceData()
    }


    private fun initAdapter() {
        binding.recyclerCard.layoutManager = SkidRightLayoutManager(1.21f, 0.72f)
        binding.recyclerCard.setup {
            addType<ResExtBean>(R.layout.item_top_dance)
            onClick(R.id.card) {
                // When checkCanNext returns false the tap is ignored.
                if (!PublicFunction.checkCanNext()) return@onClick
                // The position sent is the model position within this card list, alongside the
                // same "856" type.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withInt("position", modelPosition).withString("type" , "856").navigation()
            }
        }
        binding.recyclerDance.linear().setup {
            addType<ResExtBean>(R.layout.item_dance)
            onBind {
                val currentData = getModel<ResExtBean>(modelPosition)
                this.findView<TextView>(R.id.tv_views).text = "${currentData.viewTimes}入看过"
                // Both branches set visibility because rows are recycled; a reused row would
                // otherwise keep the previous item's duration label.
                if (currentData.time == 0) {
                    findView<View>(R.id.tv_video_time).toGONE()
                } else {
                    findView<View>(R.id.tv_video_time).toVISIBLE()
                    findView<TextView>(R.id.tv_video_time).text =
                        DateUtils.getTimeInSecond(currentData.time)
                }
            }
            onClick(R.id.roots) {
                if (!PublicFunction.checkCanNext()) return@onClick
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withInt("position", modelPosition).withString("type" , "856").navigation()
            }
        }
        binding.page.apply {
            // Refresh is turned off, so this list only ever grows through load-more.
            setEnableRefresh(false)
            onLoadMore {
                getDanceData()
            }
        }
    }


    private fun getDanceData() {
        // mPageNum is bumped only on success, so a failed page is requested again on the next
        // load-more; with mPageNum at 1, a successful load asks for page 1 and leaves it at 2. A
        // null or empty page tells the layout that there is no more data.
        mViewModel.request(
            operate = {
                mViewModel.mRepository.getResourceList(mapFormRequest("856",
                    mViewModel.mPageNum))
            },
            success = {
                mViewModel.mPageNum++
                binding.page.addData(it) {it !=null && it.isNotEmpty() }
                binding.page.finishLoadMore(500)
            },
            // A failed page ends the load-more; the request has already shown the error.
            error = { binding.page.finishLoadMore(false) }
        )
    }

}

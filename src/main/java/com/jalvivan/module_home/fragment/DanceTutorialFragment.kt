/*
 * Shows a paged list of resources for the type passed in the fragment's arguments, and opens the
 * video player route when a row is tapped. initView reads the type, then sets up the list and its
 * refresh container. initData starts the first load only when a type was given. Every load (first,
 * refresh or load-more) goes through getDanceData, which asks the repository for page
 * mViewModel.mPageNum with size 10 and advances that counter on success.
 */
package com.jalvivan.module_home.fragment

import android.widget.TextView
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.toGONE
import com.jalvivan.libbasecoreui.mvvm.extensions.toVISIBLE
import com.jalvivan.libbasecoreui.mvvm.utils.DateUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.constant.Constant
import com.jalvivan.module_home.databinding.FragmentDanceTutorialBinding
import com.jalvivan.module_home.viewmodel.DanceTutorialViewModel
import com.wellemex.libdatarepository.bean.ResExtBean

class DanceTutorialFragment : BaseFragment<DanceTutorialViewModel, FragmentDanceTutorialBinding>() {
    /**
     * Inflated once per fragment instance; binding returns this same one.
     */
    private val viewBinding:FragmentDanceTutorialBinding by lazy {
        FragmentDanceTutorialBinding.inflate(layoutInflater)
    }
    /**
     * Stays empty until initView reads it, and while empty initData skips loading.
     */
    private var mType = ""

    override val binding: FragmentDanceTutorialBinding get() {
        return viewBinding
    }

    override fun initView() {
        mType = arguments?.getString(Constant.mType).orEmpty()
        initAdapter()
    }

    override fun initData() {
        if (mType.empty()) return
        getDanceData()

    }

    override fun createObserve() {

    }

    private fun initAdapter() {
        binding.recyclerDanceTutorial.id = ViewCompat.generateViewId()
        binding.recyclerDanceTutorial.linear().setup {
            addType<ResExtBean>(R.layout.item_dance)
            onBind {
                val mModel = getModel<ResExtBean>()
                findView<TextView>(R.id.tv_views).text = "${mModel.viewTimes}入看过"
                // Both branches set visibility because recycled rows may still carry the previous
                // item's state.
                if (mModel.time==0){
                    findView<TextView>(R.id.tv_video_time).toGONE()
                }else{
                    findView<TextView>(R.id.tv_video_time).toVISIBLE()
                    findView<TextView>(R.id.tv_video_time).text = DateUtils.getTimeInSecond(mModel.time)

                }
            }
            // Sends the tapped row's position and the item's type to the player route.
            R.id.roots.onClick {
                val mModel = getModel<ResExtBean>()
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withInt("position",modelPosition)
                    .withString("type",mModel.type)
                    .navigation()
            }
        }
        binding.page.apply {
            enableRefresh = true
            onLoadMore {
                getDanceData()
            }
            onRefresh {
                // Refresh restarts at page 1, while load-more reuses the counter already advanced
                // by the last success.
                mViewModel.mPageNum = 1
                getDanceData()
            }
        }
    }
    private fun getDanceData() {
        mViewModel.request({
            mViewModel.mRepository.getResourceList(mapFormRequest(mType,mViewModel.mPageNum,10))
        },{
            // The counter moves only on success, so a failed page is requested again under the
            // same number.
            mViewModel.mPageNum++
            binding.page.addData(it){
                // Tells the page whether more data may follow: a null or empty result ends further
                // loading.
                it?.isNotEmpty() == true
            }
        },{
            // A failed page ends the pull; the request has already shown the error.
            binding.page.finishRefresh(false)
            binding.page.finishLoadMore(false)
        })
    }
}

/*
 * Shows a membership purchase screen with a banner, a three-column grid of goods, a list of
 * resources and two payment-channel toggles. initData loads the goods and the resources through
 * the view model, marks the first goods item as selected and sets the default channel. Tapping a
 * grid cell moves the selection and updates goodsBean. open() then hands goodsBean to
 * PaymentUtils.onPay with the current payChannel. The data callback, the grid click handler and
 * open() all share goodsBean and mNextIndex, which must stay in step so that only one item shows
 * as selected.
 */
package com.jalvivan.module_home.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction
import com.jalvivan.libbasecoreui.mvvm.BaseFragment
import com.jalvivan.libbasecoreui.mvvm.extensions.aRouter
import com.jalvivan.libbasecoreui.mvvm.extensions.mapFormRequest
import com.jalvivan.libbasecoreui.mvvm.extensions.request
import com.jalvivan.libbasecoreui.mvvm.utils.PaymentUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.jalvivan.module_home.R
import com.jalvivan.module_home.databinding.FragmentSubscriptionBinding
import com.jalvivan.module_home.viewmodel.SubscriptionViewModel
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.ResExtBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class SubscriptionFragment : BaseFragment<SubscriptionViewModel, FragmentSubscriptionBinding>() {
    /**
     * Goods item that open() pays for; it stays null until the goods request returns a non-empty
     * list, and while it is null open() shows an error toast instead of paying.
     */
    var goodsBean: GoodsBean? = null
    /**
     * Position of the selected grid item; it starts at 0 to match the first item being selected
     * once the goods load, and the click handler deselects the model at this index before
     * selecting the tapped one.
     */
    var mNextIndex = 0
    override val binding: FragmentSubscriptionBinding by lazy { FragmentSubscriptionBinding.inflate(layoutInflater) }
    /**
     * Channel code passed to PaymentUtils.onPay; onWechat sets 236 and onZfb sets 235, with 236 as
     * the starting value.
     */
    private var payChannel: String = "236"

    override fun initView() {
        binding.view = this
        initBanner()
        initAdapter()
    }

    override fun initData() {
        // Resets the payment toggles to the first option each time data is initialised.
        onWechat()
        PaymentUtils.init(requireActivity())
        mViewModel.request({
            mViewModel.mRepository.getGoodsData()
        }, {
            binding.recyclerGoods.setModels(it)
            // goodsBean is taken from the response list while the selected flag is set on the
            // adapter's own first model, so both refer to index 0, which matches mNextIndex.
            goodsBean = it?.getOrNull(0)
            val model =
                binding.recyclerGoods.bindingAdapter._data?.getOrNull(0) as? GoodsBean
            if (model != null) {
                model.isSelect = true
                model.notifyChange()
            }

        }, {

        })
        mViewModel.request({
            // Requests at most three resources in the page.
            mViewModel.mRepository.getResourceList(mapFormRequest("3421", mPageSize = 3))
        }, {
            binding.recyclerSubscription.setModels(it)
        }, {

        })
    }

    override fun createObserve() {
    }


    private fun initBanner() {
        binding.ivVipBg.adapter = object : BannerImageAdapter<Int>(mViewModel.banner) {
            override fun onBindView(holder: BannerImageHolder?, data: Int, position: Int, size: Int) {
                Glide.with(requireContext())
                    .load(data)
                    .centerCrop()
                    .into(holder?.imageView!!)
            }
        }
    }

    private fun initAdapter() {
        binding.recyclerGoods.grid(3).setup {
            addType<GoodsBean>(R.layout.item_new_goods)
            onBind {
                // Only the cell at position 0 shows the special-offer badge, whichever item is
                // selected.
                findView<ImageView>(R.id.iv_special_offer).visibility = if (modelPosition == 0) View.VISIBLE else View.GONE
                val item = _data as? GoodsBean
                if (item != null) {
                    // The stored original price is divided by 100 before it is shown; for example,
                    // a value of 2900 is displayed as 29.
                    val originalPrice = item.originalPrice / 100
                    val ss = SpannableString(originalPrice.toString())
                    // 创建一个划线对象
                    val strikethroughSpan = StrikethroughSpan()

                    // The strikethrough covers the whole price text, from index 0 to its length.
                    ss.setSpan(
                        strikethroughSpan,
                        0,
                        originalPrice.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findView<TextView>(R.id.tv_original_price).text = ss
                }
            }
            onClick(R.id.root) {
                // Clearing the old selection before setting the new one keeps a single item
                // highlighted; tapping the already selected cell clears and then re-sets the same
                // model, so it stays selected.
                var model = getModel<GoodsBean>(mNextIndex)
                model.isSelect = false
                model.notifyChange()
                model = getModel(modelPosition)
                goodsBean = model
                model.isSelect = true
                model.notifyChange()
                if (mNextIndex != modelPosition) {
                    mNextIndex = modelPosition
                }
            }
        }
        binding.recyclerSubscription.linear().setup {
            addType<ResExtBean>(R.layout.item_hot)
            onClick(R.id.roots) {
                // Returns without navigating when PublicFunction.checkCanNext() is false.
                if (!PublicFunction.checkCanNext()) {
                    return@onClick
                }
                val item = getModel<ResExtBean>(modelPosition)
                // Passes the tapped position and the resource's type to the video screen.
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO")
                    .withInt("position", modelPosition)
                    .withString("type", item.type)
                    .navigation()
            }
        }
    }


    /**
     * 点击事件——支付说明
     */
    fun onBuyNotes() {
        PrivacyWebActivity.start(context, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
    }

    /**
     * 点击事件——开通会员
     */
    fun open() {
        // A user who is not logged in is sent to the phone login route, and no payment is
        // attempted.
        if (!UserInfoUtils.getInstance().isLogin) {
            aRouter("/usermodule/route/PHONE_LOGIN")
            return
        }
        if (goodsBean == null) {
            ToastUtils.showShort("出现错误了,请稍后尝试")
            return
        }
        PaymentUtils.onPay(goodsBean!!, payChannel)
    }

    /**
     * 选择微信支付方式
     */
    fun onWechat() {
        binding.ivPaymentSelect.isSelected = true
        binding.ivPaymentSelectZfb.isSelected = false
        payChannel = "236"
    }

    /**
     * 选择支付宝支付方式
     */
    fun onZfb() {
        binding.ivPaymentSelect.isSelected = false
        binding.ivPaymentSelectZfb.isSelected = true
        payChannel = "235"

    }
}

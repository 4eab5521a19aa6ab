/*
 * Runs a VIP purchase screen with an image banner, a three-column grid of goods from
 * memberLevel(), a WeChat/Alipay toggle and a pay button. When memberLevelDataList arrives, its
 * observer fills the grid and selects the first item. Grid clicks move that selection, and both
 * paths keep goodsBean as the item that onPay hands to PaymentUtils with payChannel. A PAY_SUCCESS
 * EventBus event makes the view model refetch user info, whose observer stores it, broadcasts
 * UPDATE_USER_INFO and may open BindPhoneActivity. EventBus registration happens in initView and
 * is undone in onDestroy.
 */
package com.galtalio.module_user.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.libbasecoreui.mvvm.BaseActivity
import com.jalvivan.libbasecoreui.mvvm.extensions.allColor
import com.jalvivan.libbasecoreui.mvvm.extensions.empty
import com.jalvivan.libbasecoreui.mvvm.extensions.registerEvent
import com.jalvivan.libbasecoreui.mvvm.extensions.unregisterEvent
import com.jalvivan.libbasecoreui.mvvm.utils.PaymentUtils
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils
import com.galtalio.module_user.R
import com.galtalio.module_user.databinding.ActivityNewVipBinding
import com.galtalio.module_user.viewmodel.VipViewModel
import com.wellemex.libdatarepository.bean.GoodsBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewVipActivity : BaseActivity<VipViewModel, ActivityNewVipBinding>() {

    override val binding: ActivityNewVipBinding get() {
        return viewBinding
    }

    private val viewBinding: ActivityNewVipBinding by lazy {
        ActivityNewVipBinding.inflate(layoutInflater)
    }

    /**
     * The goods that onPay charges; it stays null until the first list arrives, so an early tap
     * only shows a toast.
     */
    var goodsBean: GoodsBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        allColor(true, R.color.white)
        registerEvent()
        // Gives the layout binding a reference to this activity, which is how the public handlers
        // below are reachable from the layout.
        binding.view = this
        initBanner()
        initAdapter()
    }

    override fun initData() {
        // Marks WeChat as selected at start so the icons agree with payChannel's initial "236".
        onWechat()
        PaymentUtils.init(this)
        mViewModel.memberLevel()
    }

    override fun createObserve() {
        mViewModel.memberLevelDataList.observe(this) {
            binding.recyclerGoods.models = it
            // The first item becomes the default purchase, which matches mNextIndex starting at 0.
            goodsBean = it[0]
            // The flag is set on the adapter's own model and notifyChange() redraws that cell as
            // selected.
            val firstGoods = binding.recyclerGoods.bindingAdapter._data?.get(0)
            if (firstGoods is GoodsBean) {
                firstGoods.isSelect = true
                firstGoods.notifyChange()
            }
        }
        mViewModel.mUserInfoData.observe(this) { userInfoBean ->
            UserInfoUtils.getInstance().setUserInfo(userInfoBean)
            UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean)
            EventBus.getDefault().post(EventEntity(EventBusConstants.UPDATE_USER_INFO))
            // After a refresh, a user whose phone is empty is sent to BindPhoneActivity.
            if (userInfoBean?.phone.empty()) {
                startActivity(Intent(this, BindPhoneActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }

    /**
     * Grid position of the currently selected goods; the click handler uses it to clear the old
     * selection.
     */
    var mNextIndex: Int = 0
    private fun initBanner() {
        binding.ivVipBg.setAdapter(object : BannerImageAdapter<Int>(mViewModel.banner) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int,
                position: Int,
                size: Int
            ) {
                // Each banner entry is loaded by Glide and centre-cropped into the holder's
                // ImageView.
                Glide.with(this@NewVipActivity)
                    .load(data)
                    .centerCrop()
                    .into(holder?.imageView!!)
            }
        })
    }

    private fun initAdapter() {
        binding.recyclerGoods.grid(3).setup {
            addType<GoodsBean>(R.layout.item_new_goods)
            onBind {
                // Only the cell at position 0 shows the special-offer badge.
                findView<ImageView>(R.id.iv_special_offer).visibility = if (modelPosition == 0) View.VISIBLE else View.GONE
                val goodsBean = _data as? GoodsBean
                if (goodsBean != null) {
                    // The stored price is divided by 100 before display, and the strikethrough
                    // span covers the whole text.
                    val origin = (goodsBean.originalPrice / 100).toString() // 原价文本
                    val spannableString = SpannableString(origin)// 给原价文本加删除线
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        origin.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    findView<TextView>(R.id.tv_original_price).text = spannableString
                }
            }
            // Clears the selection at mNextIndex and then selects the tapped cell, making it the
            // purchase. Example: with 0 selected, tapping 2 clears 0, selects 2 and sets
            // mNextIndex to 2. Tapping the selected cell clears it and then reselects it, so it
            // stays selected.
            onClick(R.id.root) {
                val model = getModel<GoodsBean>(mNextIndex)
                model.isSelect = false
                model.notifyChange()
                getModel<GoodsBean>(modelPosition).apply {
                    goodsBean = this
                    this.isSelect = true
                    this.notifyChange()
                }
                if (mNextIndex != modelPosition) {
                    mNextIndex = modelPosition
                }
            }
        }
    }

    /**
     * Passed unchanged to PaymentUtils.onPay; onWechat and onZfb keep it in step with the two
     * selection icons.
     */
    private var payChannel = "236" //	支付方式(微信支付-236, 支付宝-235)

    fun onWechat() {
        binding.ivPaymentSelect.isSelected = true
        binding.ivPaymentSelectZfb.isSelected = false
        payChannel = "236"
    }

    fun onZfb() {
        binding.ivPaymentSelect.isSelected = false
        binding.ivPaymentSelectZfb.isSelected = true
        payChannel = "235"
    }

    fun onBack() {
        finish()
    }
    fun onBuyNotes() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL)
    }

    /**
     * Charges goodsBean over the chosen channel, or shows an error toast when no goods have loaded
     * yet.
     */
    fun onPay() {
        if (goodsBean == null) {
            ToastUtils.showShort("出现错误了,请稍后尝试")
            return
        }
        PaymentUtils.onPay(goodsBean!!, payChannel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        when (eventBusEntity.code) {
            EventBusConstants.PAY_SUCCESS -> {
                mViewModel.getUserInfo()
            }
        }
    }

    override fun isLoading(): Boolean {
        return true
    }

}

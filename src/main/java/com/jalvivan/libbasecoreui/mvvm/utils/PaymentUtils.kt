/*
 * Buys one goods item in a fixed sequence, and init must run first to store the activity weakly.
 * onPay checks VIP status, the chosen client app and the price. It then sends the order through
 * the user repository behind a progress observer and hands the returned order to aliPay or wxPay
 * by its payerType. Within this object, only the ALI path announces success, by posting
 * PAY_SUCCESS.
 */
package com.jalvivan.libbasecoreui.mvvm.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvivan.lib_data.constants.EventBusConstants
import com.jalvivan.lib_data.entity.eventbus.EventEntity
import com.jalvivan.lib_net.observer.ProgressObserver
import com.jalvivan.lib_paysdk.AliPayUtils
import com.jalvivan.lib_paysdk.WXPayUtils
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.jalvivan.libbasecoreui.utils.ChannelUtils
import com.jalvivan.libbasecoreui.utils.CommonUtils
import com.wellemex.libdatarepository.bean.GoodsBean
import com.wellemex.libdatarepository.bean.GoodsListBean
import com.wellemex.libdatarepository.bean.OrderBean
import com.wellemex.libdatarepository.bean.WxSignBean
import com.wellemex.libdatarepository.manager.RepositoryManager
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/** Buys a member level: creates the order, then pays it with WeChat ("236") or Alipay ("235"), as VipActivity does. */
object PaymentUtils {
    /**
     * Weak so this object does not keep a closed activity alive; each init replaces the previous
     * one.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    fun init(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
    }

    fun onPay(goodsBean: GoodsBean, payChannel: String) {
        // Returns quietly when init never ran or the activity has been collected.
        val activity = activityRef?.get() ?: return
        if (UserInfoUtils.getInstance().isForeverVip) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买")
            return
        }
        // Channel codes other than 236 and 235 skip both install checks and still reach the order
        // request.
        if (payChannel == "236" && !CommonUtils.isWeixinAvilible(activity)) {
            ToastUtils.showShort("请先安装微信客户端！")
            return
        }
        if (payChannel == "235" && !CommonUtils.checkAliPayInstalled(activity)) {
            ToastUtils.showShort("请先安装支付宝客户端！")
            return
        }
        // Both 0 and negative prices stop here before any request is made.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常")
            return
        }
        val params = HashMap<String, Any?>()
        params["amount"] = goodsBean.price
        params["channel"] = ChannelUtils.getLoginChannel()
        params["currencyType"] = "CNY"
        params["recAccount"] = payChannel
        // body and subject carry the same text; for example, app name Demo and goods Gold give
        // "Demo-Gold".
        params["body"] = AppConfigInfo.APP_NAME + "-" + goodsBean.name
        params["subject"] = AppConfigInfo.APP_NAME + "-" + goodsBean.name
        // A single goods entry whose id is the item's and whose price matches the order amount.
        params["goodsList"] = listOf(GoodsListBean().apply { id = goodsBean.goodId; price = goodsBean.price })
        RepositoryManager.getInstance().getUserRepository().addPayOrder(activity, params)
            .subscribe(object : ProgressObserver<OrderBean>(activity, true) {
                // Only _onNext is overridden, so failures get whatever handling ProgressObserver
                // has; a payerType other than ALI or WX does nothing.
                override fun _onNext(data: OrderBean) {
                    if ("ALI" == data.payerType) aliPay(activity, data)
                    else if ("WX" == data.payerType) wxPay(activity, data)
                }
            })
    }

    private fun aliPay(activity: FragmentActivity, data: OrderBean) {
        // signOrder goes to the SDK unchanged. Only status 9000 posts PAY_SUCCESS; 6001 and every
        // other status just show a toast.
        AliPayUtils.getInstance().pay(activity, data.signOrder, true) { result ->
            when (result.resultStatus) {
                "9000" -> {
                    ToastUtils.showShort("开通成功！")
                    EventBus.getDefault().post(EventEntity(EventBusConstants.PAY_SUCCESS))
                }
                "6001" -> ToastUtils.showShort("支付取消")
                else -> ToastUtils.showShort("支付失败")
            }
        }
    }

    private fun wxPay(activity: FragmentActivity, data: OrderBean) {
        // newWxSignOrder is a JSON string parsed into WxSignBean, whose fields feed the builder
        // one by one, with the timestamp turned into a string.
        val sign = GsonUtils.fromJson(data.newWxSignOrder, WxSignBean::class.java)
        WXPayUtils.WXPayBuilder()
            .setAppId(sign.appid)
            .setNonceStr(sign.noncestr)
            .setPackageValue(sign.wxPackage)
            .setPartnerId(sign.partnerid)
            .setPrepayId(sign.prepayid)
            .setSign(sign.sign)
            .setTimeStamp(sign.timestamp.toString())
            .build().toWXPayNotSign(activity)
    }
}

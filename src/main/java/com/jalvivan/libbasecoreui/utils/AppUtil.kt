/*
 * Opens a WeChat customer-service chat through the WeChat open SDK, but only when the installed
 * WeChat reports an API level high enough for that request; otherwise the call does nothing.
 */
package com.jalvivan.libbasecoreui.utils

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object AppUtil {
    /**
     * 调起客服
     */
    fun openCustomerService() {
        val api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity().application, "YOUR_WECHAT_APP_ID")
        // 微信客服所需的最低 SDK 版本
        if (api.wxAppSupportAPI >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID"
            api.sendReq(req)
        }
    }
}

/*
 * A WXPayBuilder collects the seven fields of an order, and toWXPayNotSign copies them into a
 * PayReq sent to WeChat. The sign is passed through as given, so every value must match the signed
 * order exactly. Any field left unset goes out as null. The constructor is private, so the builder
 * is the only way to get an instance.
 */
package com.jalvivan.lib_paysdk;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat pay with an order the server has already signed; the result comes back through WeChat. */
public class WXPayUtils {
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    public void toWXPayNotSign(Context context) {
        // The appId argument is null here; registerApp then registers the builder's appId before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(builder.appId);
        PayReq req = new PayReq();
        req.appId = builder.appId;
        req.nonceStr = builder.nonceStr;
        req.packageValue = builder.packageValue;
        req.partnerId = builder.partnerId;
        req.prepayId = builder.prepayId;
        req.sign = builder.sign;
        req.timeStamp = builder.timeStamp;
        // The payment outcome does not come back from this call; it arrives later through WeChat.
        api.sendReq(req);
    }

    public static class WXPayBuilder {
        private String appId, nonceStr, packageValue, partnerId, prepayId, sign, timeStamp;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}

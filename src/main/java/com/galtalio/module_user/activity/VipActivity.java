/*
 * Runs the membership purchase screen. It loads goods into a three-column grid, keeps one item
 * selected, lets the user choose WeChat or Alipay, and builds a pay-order request. Selection state
 * lives in goodsBean, list and recAccount. returnMemberLevel, onItemClick and onWxPay/onZfbPay
 * write it, and onPay reads it. The order response goes by payerType to the Alipay or WeChat SDK.
 * An Alipay "9000" result or a PAY_SUCCESS event reloads the user record, and returnUserInfo
 * stores that record and opens BindPhoneActivity when it has no phone.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityVipBinding;
import com.galtalio.module_user.databinding.ItemGoodsBinding;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vip 页面
 */
@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, ActivityVipBinding> implements VipView, BaseBindingItemPresenter<GoodsBean> {

    /**
     * Payment-method code sent as the recAccount order parameter: "236" pairs with WeChat
     * (onWxPay) and "235" with Alipay (onZfbPay), so WeChat is the default until the user
     * switches.
     */
    private String recAccount = "236";
    private UserInfoBean userInfo;
    private SingleTypeBindingAdapter adapter;
    /**
     * goodsBean is the chosen item and list is the adapter's data whose isSelect flags onItemClick
     * rewrites; both stay null until a non-empty goods list arrives.
     */
    GoodsBean goodsBean;
    List<GoodsBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mBinding.setView(this);
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });

        // A snapshot of the current user, bound when the screen opens; returnUserInfo rebinds with
        // fresh data later.
        userInfo = UserInfoUtils.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        // This single span instance is reused for the struck-through price of every bound item.
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; rows appear only once returnMemberLevel refreshes it.
        adapter = new SingleTypeBindingAdapter<GoodsBean>(this, null, R.layout.item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, ItemGoodsBinding>() {
            @Override
            public void decorator(ItemGoodsBinding binding, int offsetOutside, int offsetInside, GoodsBean item) {
                // Divides originalPrice by 100.0, so 2990 shows as "29.9" and 2000 as "20.0",
                // since String.valueOf(double) keeps at least one decimal; the whole string is
                // then struck through.
                String discountStr = String.valueOf(item.originalPrice / 100.0);
                SpannableString discountSpannableString = new SpannableString(discountStr);
                discountSpannableString.setSpan(strikethroughSpan, 0, discountStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvOriginalPrice.setText(discountSpannableString);
            }
        });

        mBinding.recyclerView.setAdapter(adapter);

        // The goods request starts last, after the adapter and decorator are attached.
        mViewModel.memberLevel();
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> data) {
        // With an empty list the selection stays null and onPay returns silently; otherwise the
        // first item is preselected, so paying without tapping buys the first item.
        if (data.size() > 0) {
            data.get(0).isSelect = true;
            list = data;
            goodsBean = data.get(0);
            adapter.refresh(data);
        }
    }

    /**
     * 创建支付订单返回
     */
    @Override
    public void returnPayOrder(OrderBean data) {
        // A payerType other than "ALI" or "WX" is ignored and no payment starts.
        if ("ALI".equals(data.payerType)) {
            zfbPay(data);
        } else if ("WX".equals(data.payerType)) {
            wxPay(data);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        // Rebinds the header, stores the record in memory and locally, and posts UPDATE_USER_INFO
        // for other screens.
        mBinding.setData(data);
        UserInfoUtils.getInstance().setUserInfo(data);
        UserInfoUtils.getInstance().saveUserInfoToLocal(data);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));

        // Runs on every returnUserInfo call: a record with an empty phone opens the bind-phone
        // screen.
        if (TextUtils.isEmpty(data.phone)) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        }
    }

    @Override
    public void onItemClick(int position, GoodsBean item) {
        // Clears every flag and then sets the tapped one, keeping exactly one selected; the
        // argument-less refresh redraws the existing data.
        for (GoodsBean goodsBean : list) {
            goodsBean.isSelect = false;
        }

        list.get(position).isSelect = true;
        goodsBean = item;
        adapter.refresh();
    }

    private void zfbPay(OrderBean data) {
        AliPayUtils.getInstance().pay(this, data.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult result) {
                // Status "9000" shows success and reloads user info so the new membership appears;
                // "6001" is reported as cancelled; any other status as failure.
                if (result.getResultStatus().equals("9000")) {
                    ToastUtils.showShort("开通成功！");
                    mViewModel.getUserInfo();
                } else if (result.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    private void wxPay(OrderBean orderBean) {
        // newWxSignOrder is a JSON string parsed into WxSignBean; its fields feed the builder
        // unchanged except timestamp, which is turned into a string.
        WxSignBean wxSignOrder = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(wxSignOrder.appid)
                .setNonceStr(wxSignOrder.noncestr)
                .setPackageValue(wxSignOrder.wxPackage)
                .setPartnerId(wxSignOrder.partnerid)
                .setPrepayId(wxSignOrder.prepayid)
                .setSign(wxSignOrder.sign)
                .setTimeStamp(String.valueOf(wxSignOrder.timestamp))
                .build().toWXPayNotSign(this);

    }

    public void onWxPay() {
        // The check icons and recAccount change together, so the visible choice always matches the
        // code onPay reads.
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "236";
    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "235";
    }

    public void onPay() {
        // Guards run in order: no selection, already a permanent VIP, then the chosen client not
        // installed. A recAccount other than "236" or "235" falls through and does nothing.
        if (goodsBean == null) {
            return;
        }

        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }

        if ("236".equals(recAccount)) {
            //判断微信客户端是否安装
            if (!CommonUtils.isWeixinAvilible(VipActivity.this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        } else if ("235".equals(recAccount)) {
            //判断支付宝客户端是否安装
            if (!CommonUtils.checkAliPayInstalled(VipActivity.this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        }
    }

    private void addPayOrder() {
        // A price of 0 or below is rejected. Otherwise amount is the raw price and currency is
        // CNY, body and subject are both APP_NAME + "-" + name, and goodsList holds one entry with
        // goodId and price.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }

        if (TextUtils.isEmpty(recAccount)) {
            ToastUtils.showShort("recAccount不能为空");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("amount", goodsBean.price);
        params.put("channel", ChannelUtils.getLoginChannel());// 商品订单来源
        params.put("currencyType", "CNY");
        params.put("recAccount", recAccount);
        params.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name); //商品名称
        params.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        // This local list shadows the list field, so the adapter data is untouched.
        List<GoodsListBean> list = new ArrayList<>();
        GoodsListBean bean = new GoodsListBean();
        bean.id = goodsBean.goodId;
        bean.price = goodsBean.price;
        list.add(bean);
        params.put("goodsList", list);

        mViewModel.addPayOrder(params);
    }

    /**
     * Maps AppConfigInfo.CHANNEL to a short code; any unlisted value returns "HW", the same as
     * "huawei".
     */
    private String channel() {
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            return "HW";
        } else if ("xiami".equals(AppConfigInfo.CHANNEL)) {
            return "XM";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            return "OPPO";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            return "VIVO";
        } else if ("meizu".equals(AppConfigInfo.CHANNEL)) {
            return "MZ";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            return "SX";
        } else if ("yingyongbao".equals(AppConfigInfo.CHANNEL)) {
            return "YYB";
        }
        return "HW";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // Only PAY_SUCCESS is handled, on the main thread, by reloading the user record so
        // returnUserInfo can refresh the screen.
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            mViewModel.getUserInfo();
        }
    }

    /**
     * Returns true for the base class's isRegisterEvent hook; event() only gets posts while this
     * activity is registered with the bus.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}

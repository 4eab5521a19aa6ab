/*
 * Runs a phone login screen: the user must tick the agreement box and enter a phone number and an
 * SMS code, then the form goes to LoginModel.phoneLogin. Phone validation and the code request are
 * shared static helpers of RegisterActivity. The view model reports back through returnUserInfo,
 * which stores the user, broadcasts LOGIN_SUCCESS on EventBus and closes the screen. onOtherLogin
 * hands over to LoginActivity.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityPhoneLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** Phone number + SMS code login (route /usermodule/route/PHONE_LOGIN). */
@CreateViewModel(LoginModel.class)
public class PhoneLoginActivity extends BaseMVVMActivity<LoginModel, ActivityPhoneLoginBinding> implements LoginView {

    /**
     * Agreement checkbox state; it starts unticked and gates both onLogin and onWxLogin.
     */
    boolean isCheck = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {
        super.initView();
        // Passes this activity to the layout binding as its view variable.
        mBinding.setView(this);
        mBinding.ivCheck.setSelected(isCheck);
        // The two bracketed titles are 8 characters each, at offsets 0 and 9, with one joining
        // character between them; the two calls below rely on this, and the second span ends at
        // 17, the string's full length.
        SpannableString text = new SpannableString("《用户许可协议》和《隐私保护指引》");
        link(text, 0, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
        link(text, 9, PrivacyConstantsUtils.ProtocolType.PRIVACY);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        mBinding.tvYhxy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvYhxy.setText(text);
    }

    /** Makes the 8 characters from start a coloured link to the given protocol page. */
    private void link(SpannableString text, int start, int type) {
        // Resolved once per link and captured by the span's updateDrawState.
        int color = ActivityExtensionsKt.color(this, R.color.purple_2);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(PhoneLoginActivity.this, type);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                // Keeps the link coloured but drops the default underline.
                ds.setUnderlineText(false);
            }
        }, start, start + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void onCheck() {
        isCheck = !isCheck;
        mBinding.ivCheck.setSelected(isCheck);
    }

    public void getVerCode() {
        RegisterActivity.sendCode(this, mBinding.etInputPhone, mBinding.tvVerifyCode);
    }

    public void onLogin() {
        // Checks run in the order agreement, phone, code; each failure shows a toast and returns
        // before any request is made.
        if (!isCheck) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = RegisterActivity.checkedPhone(mBinding.etInputPhone);
        if (phone == null) {
            return;
        }
        String code = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.phoneLogin(map);
    }

    /** WeChat sign-in itself is on LoginActivity. */
    public void onWxLogin() {
        if (!isCheck) {
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        // isWeixinAvilible is checked only here; onOtherLogin itself has no such check.
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        onOtherLogin();
    }

    public void onOtherLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // Because this activity finishes, going back from LoginActivity does not return to this
        // screen.
        finish();
    }

    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        ToastUtils.showShort("登录成功");
        // The user is kept in memory first, then saved locally, before other screens are told
        // through LOGIN_SUCCESS.
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }
}

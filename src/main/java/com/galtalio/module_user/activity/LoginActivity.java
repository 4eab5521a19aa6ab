/*
 * Password login screen with entry points to registration, PwdSetActivity, phone login and WeChat
 * login. Most actions are gated by the isCheck flag, which starts false on every launch and is
 * flipped by onCheck. Account login and WeChat login each build a request map for LoginModel. A
 * profile delivered through returnUserInfo is stored, broadcast as LOGIN_SUCCESS and closes the
 * screen. The activity also subscribes to EventBus and closes itself when REGISTER_SUCCESS is
 * posted.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityLoginBinding;
import com.galtalio.module_user.model.LoginModel;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(LoginModel.class)
public class LoginActivity extends BaseMVVMActivity<LoginModel, ActivityLoginBinding> implements LoginView {

    /**
     * Agreement checkbox state, kept only in memory, so each new LoginActivity needs it ticked
     * again.
     */
    boolean isCheck =false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets a white status bar with dark icons and a gray navigation bar; fitsSystemWindows
        // keeps content below the status bar. In ImmersionBar, 0.2f darkens the bar on systems
        // that cannot show dark status-bar text.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
        mBinding.setView(this);
        // isCheck is always false at this point, so the checkbox always starts unselected.
        mBinding.ivCheck.setSelected(checkAgree());
        String text = "首次登录会自动创建新账号，切代表你已阅读并同意《用户许可协议》和《隐私保护指引》";
        SpannableString spannableString = new SpannableString(text);
        // Offsets are character indices into text, with the end exclusive: 23–31 covers 《用户许可协议》
        // and 32–40 covers 《隐私保护指引》. Any change to the wording before or inside those titles must
        // move these numbers too.
        spannableString.setSpan(new ForegroundColorSpan(ActivityExtensionsKt.color(this, R.color.purple_2)), 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ActivityExtensionsKt.color(this, R.color.purple_2)), 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan click_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onYhxy();
            }

            // Overriding without calling super drops both the underline and ClickableSpan's
            // default link color, so the purple ForegroundColorSpan stays visible.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(click_span, 23, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan click_span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onYszc();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(click_span2, 32, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // titles would be colored but not clickable.
        mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvPrivacy.setText(spannableString);
    }

    /**
     * This screen stays open after starting registration; event() closes it when REGISTER_SUCCESS
     * is posted.
     */
    public void onToRegister() {
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Unlike the other entry points, this skips the agreement check and replaces this screen
     * instead of stacking on it.
     */
    public void onOtherLogin() {
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }

    /**
     * After the agreement check, only emptiness of account and password is tested, with no
     * phone-format rule. The request sends type 0 with the device unique id as both unionId and
     * unionInfo.
     */
    public void onLogin() {
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", pwd);
        map.put("type", 0);
        map.put("appId", "YOUR_APP_ID");
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.accountLogin(map);
    }

    public void onBack() {
        finish();
    }

    public void onYhxy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
    }

    public void onYszc() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
    }

    /**
     * Each tap flips isCheck exactly once; the checkbox image is then refreshed from the new
     * value.
     */
    public void onCheck() {
        saveAgreeStatus(!checkAgree());
        mBinding.ivCheck.setSelected(checkAgree());
    }

    public void saveAgreeStatus(boolean isAgree){
        isCheck = !isCheck;
    }
    public boolean checkAgree(){
        return isCheck;
    }

    public void onPwdSet() {
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        startActivity(new Intent(this, PwdSetActivity.class));
    }

    /**
     * Gated by the agreement and by CommonUtils.isWeixinAvilible. UMShareAPI.getPlatformInfo then
     * asks WeChat for the user's profile. onStart, onError and onCancel are empty, so a failed or
     * cancelled authorization leaves the screen unchanged and silent.
     */
    public void onWxLogin() {
        if (!checkAgree()){
            ToastUtils.showShort("请先阅读并同意相关协议");
            return;
        }
        if (!CommonUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("请先安装微信客户端！");
            return;
        }
        ShareSDK.setActivity(this);
        UMShareAPI umAuth = UMShareAPI.get(this);
        umAuth.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // openid goes into unionInfo while unionId stays the device id, so the server
                // receives both the WeChat identity and the device. name and iconurl become
                // nickName and headImgUrl.
                String userId = data.get("openid");
                String userName = data.get("name");
                String userIcon = data.get("iconurl");
                // runOnUiThread runs the block at once when already on the main thread, and
                // otherwise queues it there before the ViewModel is called.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, Object> entity = new HashMap<>();
                        entity.put("type", 3);
                        entity.put("appId", "YOUR_APP_ID");
                        entity.put("unionInfo", userId);
                        entity.put("unionId", AppConfigInfo.UNIQUE_ID);
                        entity.put("nickName", userName);
                        entity.put("headImgUrl", userIcon);
                        entity.put("channel", ChannelUtils.getLoginChannel());
                        // The request sends type 3 and also includes the device MAC address from
                        // DeviceUtils.
                        entity.put("mac", DeviceUtils.getMacAddress());
                        mViewModel.getUserLogin(entity);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }


    /**
     * Receives every posted EventEntity on the main thread but reacts only to REGISTER_SUCCESS,
     * closing the login screen that onToRegister left open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity entity) {
        if (entity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            finish();
        }
    }

    /**
     * Returning true opts this activity into the base class's EventBus registration, which event()
     * needs in order to receive anything.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Shows a success toast, then replaces and persists the profile through UserInfoUtils.
     * LOGIN_SUCCESS is posted before the screen finishes.
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        ToastUtils.showShort("登录成功");
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

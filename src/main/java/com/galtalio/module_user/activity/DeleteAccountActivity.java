/*
 * Deletes the current account after SMS verification, then immediately sends a fresh login request
 * built from the device's unique id. initView reads the phone and user id from the launching
 * Intent and pre-fills the phone field. getVerCode runs the picture-code dialog and the countdown,
 * and onDeleteAccount sends the logoff request. returnLogoff wipes the stored session and calls
 * getUserLogin. returnLogin then saves the new token, posts two events and closes the screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.mvvm.extensions.ActivityExtensionsKt;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityCancelBinding;
import com.galtalio.module_user.model.DeleteAccountModel;
import com.galtalio.module_user.view.DeleteAccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(DeleteAccountModel.class)
public class DeleteAccountActivity extends BaseMVVMActivity<DeleteAccountModel, ActivityCancelBinding> implements DeleteAccountView {
    /**
     * Both fields come from the Intent extras "phone" and "id". phone only pre-fills the input,
     * while userId is the id the logoff request sends.
     */
    String phone;
    String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ActivityExtensionsKt.transparent(this, true, true);
        mBinding.setView(this);
        phone = getIntent().getStringExtra("phone");
        userId = getIntent().getStringExtra("id");
        mBinding.etInputPhone.setText(phone);
    }

    public void onBack() {
        finish();
    }

    /**
     * The local phone shadows the field, so the number sent is whatever the input holds now, which
     * may differ from the pre-filled one. The user id still comes from the Intent. Checks stop at
     * the first failure with a single toast.
     */
    public void onDeleteAccount() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        map.put("appId", "YOUR_APP_ID");
        map.put("userId", userId);
        mViewModel.logoff(map);
    }

    /**
     * Needs only a well-formed phone: it must start with "1" and be exactly 11 characters once
     * trimmed. The keyboard is hidden before the picture-code dialog opens, and confirming that
     * dialog starts the countdown.
     */
    public void getVerCode() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                startCountDownTime();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Called through DeleteAccountView when a code request succeeds; it starts the same countdown
     * that confirming the dialog does.
     */
    @Override
    public void returnVCode(Object o) {
        startCountDownTime();
    }

    /**
     * Runs once the server confirms the logoff. Login info, token and saved password ("user_pwd")
     * are wiped first, so nothing of the removed account stays stored locally while the new login
     * is in flight.
     */
    @Override
    public void returnLogoff(Object o) {
        // 退出后重新登录
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd", "");

        // The new login uses AppConfigInfo.UNIQUE_ID as both unionId and unionInfo, plus the login
        // channel. Its token comes back through returnLogin.
        Map<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        map.put("type", "2");
        map.put("unionInfo", AppConfigInfo.UNIQUE_ID);
        map.put("unionId", AppConfigInfo.UNIQUE_ID);
        map.put("channel", ChannelUtils.getLoginChannel());
        mViewModel.getUserLogin(map);
    }

    /**
     * The token from the new login is stored before anything is posted. Event code 1008 and then
     * LOGIN_OUT go out on the default EventBus in that order, and the screen closes.
     */
    @Override
    public void returnLogin(String token) {
        UserInfoUtils.getInstance().setToken(token);
        EventBus.getDefault().post(new EventEntity(1008));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        finish();
    }

    /**
     * The button stays disabled for the whole TimerUtils.countdown(60) run and shows each emitted
     * value as, for example, "42s". It is re-enabled with its original label only in onComplete.
     */
    private void startCountDownTime() {
        TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mBinding.tvVerifyCode.setEnabled(false);
            }

            @Override
            public void onNext(Integer value) {
                super.onNext(value);
                mBinding.tvVerifyCode.setText(value + "s");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                mBinding.tvVerifyCode.setEnabled(true);
                mBinding.tvVerifyCode.setText("获取验证码");
            }
        });
    }
}

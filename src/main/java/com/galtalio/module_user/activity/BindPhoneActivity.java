/*
 * Lets a signed-in user attach a phone number to their account. The layout reaches getVerCode and
 * onBindPhone through the view reference set in initView. getVerCode opens a picture-code dialog
 * and starts a 60-step countdown on the code button. onBindPhone sends the number and SMS code to
 * BindPhoneModel. After the bind succeeds, returnBindPhone asks for fresh user info, and
 * returnUserInfo stores it, posts LOGIN_SUCCESS and closes the screen.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityBindPhoneBinding;
import com.galtalio.module_user.model.BindPhoneModel;
import com.galtalio.module_user.view.BindPhoneView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BindPhoneModel.class)
public class BindPhoneActivity extends BaseMVVMActivity<BindPhoneModel, ActivityBindPhoneBinding> implements BindPhoneView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        super.initView();
        // Gives the layout its view variable; the public handlers below are never called from
        // Java, so this reference is how the layout reaches them.
        mBinding.setView(this);

    }

    /**
     * Checks run in order: phone present, phone shaped, code present. The first failure shows one
     * toast and stops; the result of the request comes back in returnBindPhone.
     */
    public void onBindPhone() {
        String phone = mBinding.etInputPhone.getText().toString().trim();
        String code = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Only the leading "1" and the trimmed length are checked: "13800138000" passes, while
        // "23800138000" or a 10-character number is rejected.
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
        // The user id is read from the profile held by UserInfoUtils, so this screen expects
        // someone to be signed in already.
        map.put("userId", UserInfoUtils.getInstance().getUserInfo().id);
        mViewModel.bindPhone(map);
    }

    /**
     * Applies the same phone checks as onBindPhone but needs no code. The keyboard is hidden
     * before the dialog opens, and the countdown starts only on confirm, never on cancel.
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
     * Last step of the bind flow: the refreshed profile replaces the in-memory copy and is
     * persisted, then LOGIN_SUCCESS is posted on the default EventBus before the screen closes.
     */
    @Override
    public void returnUserInfo(UserInfoBean userInfoBean) {
        UserInfoUtils.getInstance().setUserInfo(userInfoBean);
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoBean);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        finish();
    }

    @Override
    public void returnVCode(Object o) {
        startCountDownTime();
    }

    /**
     * The bind response is ignored; success only triggers a profile reload, whose result arrives
     * in returnUserInfo.
     */
    @Override
    public void returnBindPhone(Object o) {
      mViewModel.getUserInfo();
    }

    /**
     * The code button is disabled while TimerUtils.countdown(60) runs and shows each emitted value
     * with an "s" suffix. On completion the button is re-enabled and its label restored.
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

/*
 * Collects phone, SMS code and password, checks them and hands a parameter map to submit, which
 * sends it to AccountModel.register; the view model answers through returnSuccess. submit and
 * returnSuccess are the hooks PwdSetActivity overrides. checkedPhone and sendCode are
 * package-level static helpers that PhoneLoginActivity also uses. sendCode shows a picture-code
 * dialog and, once it is confirmed, locks the code button for a countdown of 60.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_net.observer.CommonObserver;
import com.jalvivan.libbasecoreui.dialog.PicVerifyCodeDialog;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.libbasecoreui.utils.TimerUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityRegisterBinding;
import com.galtalio.module_user.model.AccountModel;
import com.galtalio.module_user.view.AccountView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** Registers an account with phone, SMS code and password; PwdSetActivity reuses the form. */
@CreateViewModel(AccountModel.class)
public class RegisterActivity extends BaseMVVMActivity<AccountModel, ActivityRegisterBinding> implements AccountView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
    }

    public void onSubmit() {
        // Validation order is phone, then code, then password; the first failure shows a toast and
        // returns without a request.
        String phone = checkedPhone(mBinding.etInputPhone);
        if (phone == null) {
            return;
        }
        String code = mBinding.etVerifyCode.getText().toString().trim();
        String pwd = mBinding.etInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        map.put("password", pwd);
        map.put("appId", "YOUR_APP_ID");
        submit(map);
    }

    /**
     * Override point: the map already holds phone, verifyCode, password and appId when it arrives
     * here.
     */
    protected void submit(Map<String, Object> map) {
        mViewModel.register(map);
    }

    @Override
    public void returnSuccess(Object o) {
        ToastUtils.showShort("注册成功");
        // Posted before finish, so subscribers learn of the new account even though this screen
        // closes.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
        finish();
    }

    public void getVerCode() {
        sendCode(this, mBinding.etInputPhone, mBinding.tvVerifyCode);
    }

    /** The typed phone number, or null after a toast when it is not 11 digits starting with 1. */
    static String checkedPhone(EditText et) {
        // Trimmed first, so surrounding spaces never make an otherwise valid number fail.
        String phone = et.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return null;
        }
        // Both rules must hold: a 10-digit entry, or an 11-digit one starting with 2, gets the
        // same toast and null.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    /** Picture code dialog for the typed phone; once it has requested the SMS code, tv counts down 60 s. */
    static void sendCode(FragmentActivity activity, EditText et, TextView tv) {
        String phone = checkedPhone(et);
        if (phone == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum(phone);
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                // The countdown starts only after the dialog confirms; cancelling leaves the
                // button enabled and its label unchanged.
                TimerUtils.countdown(60).subscribe(new CommonObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Disabled at subscription, so the button cannot open a second dialog
                        // while the count runs.
                        tv.setEnabled(false);
                    }

                    @Override
                    public void onNext(Integer value) {
                        super.onNext(value);
                        // Each emitted value replaces the label; a value of 42 shows as 42s.
                        tv.setText(value + "s");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Restores the button and its original label once the count ends.
                        tv.setEnabled(true);
                        tv.setText("获取验证码");
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }
}

/*
 * Shows the personal-center screen: it fills the name, avatar and membership label from the
 * UserInfoUtils user record, and keeps a switch's state in MMKV. Logout clears stored login data,
 * posts LOGIN_OUT and then calls the view model's login. Account deletion first opens a
 * confirmation dialog, then either routes to a deletion screen or falls back to logout.
 * returnToken and returnUserInfo are view callbacks that store a new token or user record;
 * returnUserInfo also re-renders the screen and closes it.
 */
package com.galtalio.module_user.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.dialog.CloseAccountDialogFragment;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.DataBindingUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.ActivityUserInfoBinding;
import com.galtalio.module_user.model.UserInfoModel;
import com.galtalio.module_user.view.UserInfoView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心
 */
@CreateViewModel(UserInfoModel.class)
public class UserInfoActivity extends BaseMVVMActivity<UserInfoModel, ActivityUserInfoBinding> implements UserInfoView {

    /**
     * MMKV key for the switch state; reading and writing must use this same string, or the saved
     * state will not come back.
     */
    private static final String SWITCH = "swtich";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .init();
        mBinding.setView(this);
        initUserInfo();

        // The saved value is applied before the listener is attached, so restoring it does not
        // trigger a redundant save.
        Boolean savedChecked = MmkvUtils.get(SWITCH, false);
        mBinding.sw.setChecked(savedChecked);

        mBinding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is written at once, so the next initView restores the last state
                // the user chose.
                MmkvUtils.save(SWITCH,isChecked);
            }
        });



    }

    @Override
    public void onDeleteAccount() {
        // The dialog's callback checks nothing until the user confirms, so the login state is read
        // at confirmation time, not when the dialog opens.
        CloseAccountDialogFragment fragment = new CloseAccountDialogFragment();
        fragment.setOnCallBack(new CloseAccountDialogFragment.onCallBack() {
            @Override
            public void callBack() {
                if (UserInfoUtils.getInstance().isLogin()) {
                    // Accounts without a phone number cannot reach the deletion screen: guests
                    // (type "2") only get a toast, and any other phone-less account is logged out
                    // instead.
                    if (TextUtils.isEmpty(UserInfoUtils.getInstance().getUserInfo().phone)) {
                        if("2".equals(UserInfoUtils.getInstance().getUserInfo().type)){
                            ToastUtils.showShort("您当前是游客账号,无须注销");
                        }else{
                            onLogout();
                        }
                    } else {
                        // An account with a phone number goes to the routed deletion screen, which
                        // receives the phone and id of the current record.
                        ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT")
                                .withString("phone", UserInfoUtils.getInstance().getUserInfo().phone)
                                .withString("id", UserInfoUtils.getInstance().getUserInfo().id)
                                .navigation();
                    }

                } else {
                    ToastUtils.showShort("您还未登录");
                }
            }
        });
        fragment.show(getSupportFragmentManager());
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        // The record is stored in memory and locally, and LOGIN_SUCCESS is posted for other
        // subscribers, before the screen re-renders and finishes.
        UserInfoUtils.getInstance().setUserInfo(data);
        UserInfoUtils.getInstance().saveUserInfoToLocal(data);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        initUserInfo();
        finish();

    }

    /**
     * 返回 Token
     */
    @Override
    public void returnToken(String data) {
        // The token is set first, and only then is the view model asked for the user record.
        UserInfoUtils.getInstance().setToken(data);
        mViewModel.getUserInfo();
    }

    @Override
    public void onLogout() {
        // A logged-out user or a guest (type "2") returns here before anything is cleared, so
        // their stored data stays untouched.
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("您还未登录");
            return;
        }
        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        if ("2".equals(userInfo.type)) {
            ToastUtils.showShort("您当前是游客账号,无需退出登录");
            return;
        } else if ("3".equals(userInfo.type)) {
            //取消授权弹出
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.removeAccount(true); //清除后不需要再手动移除账户信息
        }

        // Clears the stored login info, blanks the token and the "user_pwd" MMKV entry, and posts
        // LOGIN_OUT, all before the view model's login is called.
        UserInfoUtils.getInstance().clearLoginInfo();
        UserInfoUtils.getInstance().setToken("");
        MmkvUtils.save("user_pwd","");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
        mViewModel.login();
    }

    private void initUserInfo() {
        // The level label is shown only when the MMKV flag "key_pay" is true; INVISIBLE keeps its
        // layout space, where GONE would collapse it.
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLevel.setVisibility(View.INVISIBLE);
        }

        UserInfoBean userInfo = UserInfoUtils.getInstance().getUserInfo();
        // A null record means logged out: placeholder name and default avatar, and the level text
        // is left as it was.
        if (userInfo == null) {
            mBinding.tvName.setText("未登录");
            mBinding.ivAvatar.setImageResource(R.mipmap.ic_me_user);
        } else {
            if ("2".equals(userInfo.type)) {
                mBinding.tvName.setText("游客账号");
                mBinding.ivAvatar.setImageResource(R.mipmap.ic_me_user);
            } else {
                // A non-guest gets the remote avatar when headImgUrl is non-empty, else the
                // default; an empty nickName falls back to the account name.
                if (!TextUtils.isEmpty(userInfo.headImgUrl)) {
                    DataBindingUtils.setRoundV2Image(mBinding.ivAvatar, userInfo.headImgUrl);
                } else {
                    mBinding.ivAvatar.setImageResource(R.mipmap.ic_me_user);
                }
                if (TextUtils.isEmpty(userInfo.nickName)) {
                    mBinding.tvName.setText(userInfo.account);
                } else {
                    mBinding.tvName.setText(userInfo.nickName);
                }
            }

            // Level mapping: 0 or below gives ordinary user, exactly 9 gives permanent member, and
            // any other value, e.g. 3, gives "会员到期时间: " followed by dueTime. Guests reach this
            // branch too.
            if (userInfo.level <= 0) {
                mBinding.tvLevel.setText("普通用户");
            } else if (userInfo.level == 9) {
                mBinding.tvLevel.setText("永久会员");
            } else {
                mBinding.tvLevel.setText("会员到期时间: " + userInfo.dueTime);
            }
        }
    }
}

/*
 * Reuses RegisterActivity's form checks and code request with its own layout. It sends the phone,
 * code and new password to AccountModel.findPwd and closes on success without posting
 * REGISTER_SUCCESS.
 */
package com.galtalio.module_user.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.model.AccountModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;

import java.util.Map;

/** Sets a new password after an SMS code check (PUT user/phone/pwd/); same form as RegisterActivity. */
@CreateViewModel(AccountModel.class)
public class PwdSetActivity extends RegisterActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    protected void submit(Map<String, Object> map) {
        mViewModel.findPwd(map);
    }

    @Override
    public void returnSuccess(Object o) {
        ToastUtils.showShort("密码修改成功");
        finish();
    }
}

/*
 * Callbacks of the phone-binding screen. BindPhoneModel calls returnBindPhone and returnUserInfo
 * on success.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface BindPhoneView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean userInfoBean);

    void returnVCode(Object o);

    void returnBindPhone(Object o);
}

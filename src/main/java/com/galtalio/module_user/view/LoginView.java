/*
 * Receives the user that LoginModel fetches after any login type has saved its token.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface LoginView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean userInfoBean);
}

/*
 * Callbacks of a user-info screen. User data and a token arrive as values, while account deletion
 * and logout are plain signals.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public interface UserInfoView extends BaseMVVMView {
    void returnUserInfo(UserInfoBean data);

    void returnToken(String data);

    void onDeleteAccount();

    void onLogout();
}

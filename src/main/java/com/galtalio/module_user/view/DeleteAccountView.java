/*
 * Callbacks of the account-closing screen. DeleteAccountModel calls returnLogoff and returnLogin
 * on success.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

public interface DeleteAccountView extends BaseMVVMView {
    void returnVCode(Object o);

    void returnLogoff(Object o);

    void returnLogin(String token);
}

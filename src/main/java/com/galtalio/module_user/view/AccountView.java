/*
 * Receives the result of either AccountModel request through the single returnSuccess callback.
 */
package com.galtalio.module_user.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/** View of the register and password-reset screens. */
public interface AccountView extends BaseMVVMView {
    void returnSuccess(Object o);
}

/*
 * Sends register and password-reset requests through the user repository, tied to the view's
 * lifecycle. Any successful result goes to the view's returnSuccess.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.ProgressObserver;
import com.galtalio.module_user.view.AccountView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.Map;

/** Register (user/register) and password reset by SMS (user/phone/pwd/). */
public class AccountModel extends BaseViewModel<AccountView> {

    /**
     * Each call gets a fresh observer, because ProgressObserver holds its own dialog. On error it
     * only toasts, so returnSuccess is not called.
     */
    private ProgressObserver<Object> done() {
        return new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(Object o) {
                mView.returnSuccess(o);
            }
        };
    }

    public void register(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().register(mView.getLifecycleOwner(), map).subscribe(done());
    }

    public void findPwd(Map<String, Object> map) {
        RepositoryManager.getInstance().getUserRepository().findAccountBySms(mView.getLifecycleOwner(), map).subscribe(done());
    }
}

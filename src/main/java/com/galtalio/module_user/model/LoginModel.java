/*
 * Each public method only picks the repository call, and login holds the shared chain, so a new
 * login type needs just one more one-line method. The user fetch must come after setToken, because
 * RetrofitClient adds the saved token to each request as it is sent.
 */
package com.galtalio.module_user.model;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.galtalio.module_user.view.LoginView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import java.util.Map;

/** Account, WeChat and phone logins: each saves the token, then fetches the user for returnUserInfo. */
public class LoginModel extends BaseViewModel<LoginView> {

    /**
     * Looked up on each call rather than kept in a field.
     */
    private UserRepository repo() {
        return RepositoryManager.getInstance().getUserRepository();
    }

    public void accountLogin(Map<String, Object> map) {
        login(repo().getAccountLogin(mView.getLifecycleOwner(), map));
    }

    public void getUserLogin(Map<String, Object> map) {
        login(repo().getUserLogin(mView.getLifecycleOwner(), map));
    }

    public void phoneLogin(Map<String, Object> map) {
        login(repo().getPhoneLogin(mView.getLifecycleOwner(), map));
    }

    /**
     * The dialog shown here closes when this request completes, and the follow-up user fetch runs
     * without one. An error in either step is toasted, and returnUserInfo is not called.
     */
    private void login(AndroidObservable<String> call) {
        call.subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), true) {
            @Override
            public void _onNext(String token) {
                UserInfoUtils.getInstance().setToken(token);
                getUserInfo();
            }
        });
    }

    private void getUserInfo() {
        repo().getUserInfo(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(UserInfoBean userInfoBean) {
                        mView.returnUserInfo(userInfoBean);
                    }
                });
    }
}

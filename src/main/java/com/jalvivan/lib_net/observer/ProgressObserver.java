/*
 * Subclasses supply _onNext. onSubscribe opens the dialog when showProgress is set, and onComplete
 * or onError closes it through hide. Each request needs a new instance, since the dialog field
 * belongs to one subscription.
 */
package com.jalvivan.lib_net.observer;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.mvvm.throwable.TokenInvalidCrash;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Request observer: optional progress dialog while running, errors toasted, re-login on an invalid token. */
public abstract class ProgressObserver<T> implements Observer<T> {
    private final FragmentActivity activity;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public ProgressObserver(FragmentActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
        if (showProgress) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        hide();
        String msg = e.getMessage();
        ToastUtils.showShort(msg);
        // Matches the whole message text exactly, and only then starts the re-login.
        if ("登录信息失效，请重新登录".equals(msg)) {
            TokenInvalidCrash.INSTANCE.againLogin();
        }
    }

    @Override
    public void onComplete() {
        hide();
    }

    /**
     * Clears the field even when the dialog was not showing, so a later call finds null and does
     * nothing.
     */
    private void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}

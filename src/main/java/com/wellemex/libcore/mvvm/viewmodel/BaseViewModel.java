/*
 * mView is null before attach and after detach, so view model code has to check it before calling
 * the view.
 */
package com.wellemex.libcore.mvvm.viewmodel;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * Holds the attached view; the activity attaches itself on create and detaches on destroy.
 */
public class BaseViewModel<V extends BaseMVVMView> {
    protected V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mView = null;
    }
}

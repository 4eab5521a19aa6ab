/*
 * Base activity that wires up a view model before the content view exists. onCreate injects
 * ARouter extras, builds the annotated view model by reflection, and attaches this activity as its
 * BaseMVVMView. Only then does it run BaseCommonActivity.onCreate, whose initView can therefore
 * use both mViewModel and mBinding. Without the annotation, mViewModel stays null. onDestroy
 * detaches the view model after the base cleanup has run.
 */
package com.wellemex.libcore.mvvm.view;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.wellemex.libcore.base.BaseCommonActivity;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Injects ARouter extras, creates the view model named by @CreateViewModel and attaches itself as its view.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseCommonActivity<DB> implements BaseMVVMView {
    protected VM mViewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        CreateViewModel create = getClass().getAnnotation(CreateViewModel.class);
        if (create != null) {
            try {
                // This needs a no-argument constructor. Any reflective failure is rethrown as an
                // unchecked exception, which aborts onCreate.
                mViewModel = (VM) create.value().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            mViewModel.attach(this);
        }
        // This runs after the view model is attached because the base onCreate calls initView.
        super.onCreate(savedInstanceState);
    }

    /** Applies the default status bar; subclasses call super first and may restyle it. */
    @Override
    public void initView() {
        if (isNeedLoadStatusBar()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        }
    }

    protected boolean isNeedLoadStatusBar() {
        return true;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.detach();
        }
    }
}

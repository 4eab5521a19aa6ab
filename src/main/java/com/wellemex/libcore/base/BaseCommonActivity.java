/*
 * Base activity that owns the data binding of its content view. onCreate builds mBinding from
 * getLayoutId before initView runs, so subclasses can already use mBinding in initView. Both
 * EventBus registration and unregistration consult isRegisterEvent, so it has to return the same
 * value for the whole life of the activity.
 */
package com.wellemex.libcore.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds getLayoutId() as the content view, registers with EventBus when asked, then calls initView().
 */
public abstract class BaseCommonActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB mBinding;

    public abstract int getLayoutId();

    public void initView() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

/*
 * Binds a banner item whose layout maps only its root view. setData keeps the ResExtBean in mData
 * for getData. executeBindings reads none of it and only clears the dirty bits that invalidateAll
 * set, so hasPendingBindings turns false after the first pass.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {
    /**
     * Holds 0x2 after construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.data != variableId) return false;
        setData((com.wellemex.libdatarepository.bean.ResExtBean) variable);
        return true;
    }

    @Override
    public void setData(com.wellemex.libdatarepository.bean.ResExtBean Data) {
        mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

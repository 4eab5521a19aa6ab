/*
 * Shows a ResExtBean's cover image and name in an image view and a text view. A change can arrive
 * through setData or as a whole-object notice from the observed bean. Either way it sets a dirty
 * bit under the instance lock and requests a rebind. executeBindings snapshots and clears the
 * bits, then writes both views when 0x1 (data) or 0x2 (invalidate all) is set. A null bean binds
 * null to both views.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;

public class ItemDanceBindingImpl extends ItemDanceBinding {
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the ResExtBean observed through registration slot 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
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
        // Replaces the observed bean in slot 0, so the listener moves off the previous bean and
        // its later notices no longer mark this item dirty.
        updateRegistration(0, Data);
        mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing inside one lock means a setData racing this call either lands in
        // this snapshot or leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean data = mData;
        String dataCoverImgUrl = null;
        String dataName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataCoverImgUrl = data.coverImgUrl;
                dataName = data.name;
            }
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setImageUrl(this.mboundView1, dataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}

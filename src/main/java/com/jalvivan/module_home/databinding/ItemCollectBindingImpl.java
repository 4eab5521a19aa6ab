/*
 * Binds one ResExtBean to a checkbox, an image and a text view. setData and whole-object change
 * notices from the bean set dirty bits under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits. If 0x1 (data changed) or 0x2 (invalidate all)
 * is set, it copies checked, visibility, coverImgUrl and name into the views. A null bean still
 * rebinds: safeUnbox turns the null Booleans into false, so the box ends up unchecked and GONE,
 * and the image and text receive null.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;

public class ItemCollectBindingImpl extends ItemCollectBinding {
    private final android.widget.CheckBox mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (android.widget.CheckBox) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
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
        // Watches the new bean as local field 0, so its change notices reach onFieldChange.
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
        // Only whole-object notices (BR._all) mark the item dirty. A notice for a single property
        // of the bean returns false and leaves the views untouched.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.ResExtBean data = mData;
        String dataCoverImgUrl = null;
        String dataName = null;
        Boolean dataChecked = null;
        Boolean dataVisibility = null;
        // Example: setData right after construction leaves 0x2|0x1 = 0x3, the mask matches, and
        // all four views are written in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataCoverImgUrl = data.coverImgUrl;
                dataName = data.name;
                dataChecked = data.checked;
                dataVisibility = data.visibility;
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, safeUnbox(dataChecked));
            this.mboundView1.setVisibility(safeUnbox(dataVisibility) ? View.VISIBLE : View.GONE);
            com.jalvivan.libbasecoreui.utils.DataBindingUtils.setImageUrl(this.mboundView2, dataCoverImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
        }
    }
}

/*
 * Implements the activity_video2 binding. setData, or a whole-object change on the item, marks the
 * binding dirty and requests a rebind. executeBindings later copies the item's name, description,
 * view count and collected state into the title, description, count text and collect icon. A
 * 64-bit dirty mask guarded by synchronized(this) carries pending work from setters to the binding
 * pass.
 */
package com.galtalio.module_play_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.BR;
import com.galtalio.module_play_video.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public class ActivityVideo2BindingImpl extends ActivityVideo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jzvdStd, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_sc, 7);
        sViewsWithIds.put(R.id.tv_rec, 8);
        sViewsWithIds.put(R.id.recyclerViewLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered, slot 0, which observes the data item. Slot numbers pick
        // the views; for example, bindings[1] is the title and bindings[3] is the view-count text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.galtalio.module_play_video.view.MyJzvdStd) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.collect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.tvView.setTag(null);
        setRootTag(root);
        // Forces a first pass with flag 0x2, so the views show the null-data state until setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.data == variableId) {
            setData((ResExtBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ResExtBean Data) {
        // Moves the observer to the new item so its later whole-object notifications mark the data
        // dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ResExtBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ResExtBean Data, int fieldId) {
        // Only a BR._all notification counts; a single-property change returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set during this pass survive and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataStDesc = null;
        com.wellemex.libdatarepository.bean.ResExtBean data = mData;
        int dataStar = 0;
        java.lang.String dataViewTimesString = null;
        int dataViewTimes = 0;
        boolean dataStarEquals1 = false;
        android.graphics.drawable.Drawable dataStarEquals1CollectDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals keep their defaults: star 0 selects icon_sc, the texts
                // become null, and the count reads "0人观看".
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.star
                    dataStar = data.star;
                    // read data.stDesc
                    dataStDesc = data.stDesc;
                    // read data.viewTimes
                    dataViewTimes = data.viewTimes;
                }


                // read data.star == 1
                dataStarEquals1 = (dataStar == 1);
                // read (data.viewTimes) + "人观看"
                dataViewTimesString = (dataViewTimes) + "人观看";
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStarEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.star == 1 ? @drawable/collect_selected : @drawable/icon_sc
                dataStarEquals1CollectDrawable = ((dataStarEquals1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(collect.getContext(), R.drawable.collect_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(collect.getContext(), R.drawable.icon_sc));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collect, dataStarEquals1CollectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataStDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvView, dataViewTimesString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.star == 1 ? @drawable/collect_selected : @drawable/icon_sc
        flag 3 (0x8L): data.star == 1 ? @drawable/collect_selected : @drawable/icon_sc
    flag mapping end*/
}

package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class ItemNewGoodsBindingImpl extends ItemNewGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.iv_special_offer, 8);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBg.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.wellemex.libdatarepository.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.wellemex.libdatarepository.bean.GoodsBean Data) {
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
                return onChangeData((com.wellemex.libdatarepository.bean.GoodsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.wellemex.libdatarepository.bean.GoodsBean Data, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellemex.libdatarepository.bean.GoodsBean data = mData;
        int dataIsSelectMboundView3TextColor = 0;
        android.graphics.drawable.Drawable dataIsSelectIvBgBackground = null;
        int dataIsSelectViewVisibleViewGone = 0;
        java.lang.String javaLangStringValueOfDataPrice100 = null;
        int dataIsSelectTvNameTextColor = 0;
        java.lang.String dataHeavenPrice = null;
        int dataIsSelectMboundView6TextColor = 0;
        double dataPrice = 0;
        int dataIsSelectTvPriceTextColor = 0;
        boolean dataIsSelect = false;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataIsSelect = data.isSelect;
                    dataPrice = data.price;
                    dataHeavenPrice = data.heavenPrice;
                    dataName = data.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                dataIsSelectMboundView3TextColor = ((dataIsSelect) ? (getColorFromResource(mboundView3, com.galtalio.module_user.R.color.white)) : (getColorFromResource(mboundView3, com.galtalio.module_user.R.color.black_5)));
                dataIsSelectIvBgBackground = ((dataIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), com.galtalio.module_user.R.drawable.ic_recommended_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), com.galtalio.module_user.R.drawable.shape_round_goods_normal_bg)));
                dataIsSelectTvNameTextColor = ((dataIsSelect) ? (getColorFromResource(tvName, com.galtalio.module_user.R.color.white)) : (getColorFromResource(tvName, com.galtalio.module_user.R.color.black_5)));
                dataIsSelectTvPriceTextColor = getColorFromResource(tvPrice, ((dataIsSelect) ? (com.galtalio.module_user.R.color.white) : (com.galtalio.module_user.R.color.black_5)));
                dataIsSelectViewVisibleViewGone = ((dataIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataIsSelectMboundView6TextColor = getColorFromResource(mboundView6, ((dataIsSelect) ? (com.galtalio.module_user.R.color.white_80) : (com.galtalio.module_user.R.color.black_5_60)));
                javaLangStringValueOfDataPrice100 = java.lang.String.valueOf(dataPrice / 100d);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBg, dataIsSelectIvBgBackground);
            this.mboundView3.setTextColor(dataIsSelectMboundView3TextColor);
            this.mboundView5.setVisibility(dataIsSelectViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHeavenPrice);
            this.mboundView6.setTextColor(dataIsSelectMboundView6TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvName.setTextColor(dataIsSelectTvNameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringValueOfDataPrice100);
            this.tvPrice.setTextColor(dataIsSelectTvPriceTextColor);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

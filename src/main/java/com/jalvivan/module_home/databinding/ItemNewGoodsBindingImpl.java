/*
 * Renders one GoodsBean into a goods card. Name, price, a second price string, the background,
 * four text colours and one view's visibility all follow the bean. The constructor maps nine view
 * slots, clears their tags and calls invalidateAll. setData registers the bean in observable slot
 * 0 and sets bit 0x1. executeBindings snapshots and clears mDirtyFlags. When bit 0x1 or 0x2 is
 * present, it reads the bean once, resolves every resource and string, then writes all nine view
 * properties together.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;

public class ItemNewGoodsBindingImpl extends ItemNewGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 and 8 hold views known only by id. Slots 0 to 6 come from the views' binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.iv_special_offer, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNewGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: bindings[0] is the RelativeLayout root, 1 to 6 are tagged views, and 7 and 8
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNewGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field (slot 0, the bean). The parent fields take their slots here:
        // root 0, ivBg 1, tvName 2, tvPrice 4, llPrice 7, ivSpecialOffer 8. Slots 3, 5 and 6 have
        // no parent field and are kept below as private fields.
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
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, which is this bit plus
                // the data bit 0x1, so this call alone recomputes every view.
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
        // Moves observable slot 0 onto the new bean, so change notices from it reach
        // onFieldChange.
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
        // Only whole-object notices (BR._all) mark the bean dirty. A notice naming a single
        // property returns false and leaves the views as they are.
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
            // Copy and clear under the lock, so a setData that arrives mid-bind keeps its bit for
            // the next pass.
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



                // With a null bean every value keeps its default. isSelect false picks the
                // unselected colours, background and View.GONE, price 0 becomes "0.0", and both
                // text fields are set to null.
                if (data != null) {
                    // read data.select
                    dataIsSelect = data.isSelect;
                    // read data.price
                    dataPrice = data.price;
                    // read data.heavenPrice
                    dataHeavenPrice = data.heavenPrice;
                    // read data.name
                    dataName = data.name;
                }
            // In the local copy, records which side applies for each of the six select-dependent
            // values. Selected sets 0x8, 0x20, 0x80, 0x200, 0x800 and 0x2000; unselected sets 0x4,
            // 0x10, 0x40, 0x100, 0x400 and 0x1000.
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


                // read data.select ? @color/white : @color/black_5
                dataIsSelectMboundView3TextColor = ((dataIsSelect) ? (getColorFromResource(mboundView3, com.jalvivan.module_home.R.color.white)) : (getColorFromResource(mboundView3, com.jalvivan.module_home.R.color.black_5)));
                // read data.select ? @drawable/ic_recommended_bg : @drawable/shape_round_goods_normal_bg
                dataIsSelectIvBgBackground = ((dataIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), com.jalvivan.module_home.R.drawable.ic_recommended_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), com.jalvivan.module_home.R.drawable.shape_round_goods_normal_bg)));
                // read data.select ? @color/white : @color/black_5
                dataIsSelectTvNameTextColor = ((dataIsSelect) ? (getColorFromResource(tvName, com.jalvivan.module_home.R.color.white)) : (getColorFromResource(tvName, com.jalvivan.module_home.R.color.black_5)));
                // read data.select ? @color/white : @color/black_5
                dataIsSelectTvPriceTextColor = getColorFromResource(tvPrice, ((dataIsSelect) ? (com.jalvivan.module_home.R.color.white) : (com.jalvivan.module_home.R.color.black_5)));
                // read data.select ? View.VISIBLE : View.GONE
                dataIsSelectViewVisibleViewGone = ((dataIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.select ? @color/white_80 : @color/black_5_60
                dataIsSelectMboundView6TextColor = getColorFromResource(mboundView6, ((dataIsSelect) ? (com.jalvivan.module_home.R.color.white_80) : (com.jalvivan.module_home.R.color.black_5_60)));
                // read String.valueOf(price / 100d)
                javaLangStringValueOfDataPrice100 = java.lang.String.valueOf(dataPrice / 100d);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ivBg gets ic_recommended_bg when selected and shape_round_goods_normal_bg otherwise,
            // loaded through AppCompatResources with ivBg's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivBg, dataIsSelectIvBgBackground);
            this.mboundView3.setTextColor(dataIsSelectMboundView3TextColor);
            // mboundView5 is visible only for a selected bean. Otherwise it is GONE and takes no
            // layout space.
            this.mboundView5.setVisibility(dataIsSelectViewVisibleViewGone);
            // mboundView6 shows heavenPrice unchanged, with no division. Its colour is white_80
            // when selected and black_5_60 otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataHeavenPrice);
            this.mboundView6.setTextColor(dataIsSelectMboundView6TextColor);
            // tvName, tvPrice and mboundView3 share one colour rule: white when selected and
            // black_5 otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            this.tvName.setTextColor(dataIsSelectTvNameTextColor);
            // tvPrice shows price divided by 100 as a double string. For example, 1990 becomes
            // "19.9" and 2000 becomes "20.0", because String.valueOf keeps the trailing ".0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringValueOfDataPrice100);
            this.tvPrice.setTextColor(dataIsSelectTvPriceTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

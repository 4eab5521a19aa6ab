/*
 * Implements the membership screen binding, rooted in a NestedScrollView. It finds 16 views and
 * routes five clickable views to NewVipActivity methods. Construction maps the views, clears the
 * tags on the clickable ones and the root, builds five listeners with source ids 1 to 5, then
 * calls invalidateAll. invalidateAll sets bit 0x2 and schedules executeBindings, which attaches
 * those listeners. Clicks go through _internalCallbackOnClick and look up mView only when they
 * happen, so setView never needs listeners reattached.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityNewVipBindingImpl extends ActivityNewVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 6 to 15 to views found by id, for example recycler_goods to slot 13. Slots
        // 0 to 5 are the root and the clickable views that the constructor un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_vip_bg, 7);
        sViewsWithIds.put(R.id.iv_vip_hint, 8);
        sViewsWithIds.put(R.id.tv_interests_1, 9);
        sViewsWithIds.put(R.id.tv_interests_2, 10);
        sViewsWithIds.put(R.id.tv_interests_3, 11);
        sViewsWithIds.put(R.id.tv_interests_4, 12);
        sViewsWithIds.put(R.id.recycler_goods, 13);
        sViewsWithIds.put(R.id.iv_payment_select, 14);
        sViewsWithIds.put(R.id.iv_payment_select_zfb, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Created once in the constructor. The suffix and the id differ, for example mCallback31
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 16 slots, one more than the highest index, 15, that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor and the slots in sViewsWithIds. For example
        // slot 5 becomes btOpen, slot 7 the Banner ivVipBg and slot 14 the CheckBox
        // ivPaymentSelect. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (com.youth.banner.Banner) bindings[7]
            , (com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on slots 0 to 5 are cleared only after mapBindings has already read them.
        this.btOpen.setTag(null);
        this.ivBack.setTag(null);
        this.llWechat.setTag(null);
        this.llZfb.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchaseNotes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 4);
        // Ids 1 to 5 select the switch case in _internalCallbackOnClick. The listeners reach views
        // only when executeBindings sets them.
        mCallback35 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Queues the first binding pass. Until it runs, none of the five views reacts to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so a pending 0x1 is dropped. The next pass still attaches
                // every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag is set, including right after construction before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.view. Other ids return false, and an object of the wrong type fails the
        // cast.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.NewVipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.NewVipActivity View) {
        // The activity is stored before bit 0x1 is set, the BR.view change is announced, and a
        // rebind is requested. Clicks that come later see the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed under the lock, so any bit raised during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.NewVipActivity view = mView;
        // Only invalidateAll sets 0x2. A pass triggered just by setView, with flags 0x1, leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btOpen.setOnClickListener(mCallback35);
            this.ivBack.setOnClickListener(mCallback31);
            this.llWechat.setOnClickListener(mCallback33);
            this.llZfb.setOnClickListener(mCallback34);
            this.tvPurchaseNotes.setOnClickListener(mCallback32);
        }
    }
    /**
     * Source id to action: 1 (ivBack) onBack, 2 (tvPurchaseNotes) onBuyNotes, 3 (llWechat)
     * onWechat, 4 (llZfb) onZfb and 5 (btOpen) onPay. Each case takes mView once into a local. If
     * that local is null, the click has no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.NewVipActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onZfb();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.NewVipActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.NewVipActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onBuyNotes();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.NewVipActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onWechat();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.NewVipActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}

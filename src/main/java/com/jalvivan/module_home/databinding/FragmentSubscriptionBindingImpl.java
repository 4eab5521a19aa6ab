/*
 * Fills FragmentSubscriptionBinding and sends taps on four layout views to the fragment held in
 * mView. The constructor maps ten slots, keeps the four clickable views (slots 1 to 4), and
 * creates one click listener per view, each tagged with an id from 1 to 4. executeBindings
 * attaches the listeners on a full pass. On a tap, _internalCallbackOnClick switches on the
 * listener's id to call the matching fragment method. The view variable is read only at click
 * time, so setting it needs no rebinding of the listeners.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.BR;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.generated.callback.OnClickListener;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements OnClickListener.Listener {
    /**
     * Only views with ids are listed here, in slots 5 to 9. Slots 1 to 4 hold the clickable views,
     * which mapBindings finds through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_vip_bg, 5);
        sViewsWithIds.put(R.id.recycler_goods, 6);
        sViewsWithIds.put(R.id.iv_payment_select, 7);
        sViewsWithIds.put(R.id.iv_payment_select_zfb, 8);
        sViewsWithIds.put(R.id.recycler_subscription, 9);
    }
    /**
     * The clickable views are kept privately, because the parent class exposes no field for them.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * One listener per clickable view, each built with the matching source id, so mCallback3
     * reports id 3 to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 means the view variable changed, and bit 0x2 means a full pass is needed to attach
     * the click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root, the four clickable views and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (com.youth.banner.Banner) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // The listeners are created after the views are mapped, and before invalidateAll requests
        // the pass that attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops a pending 0x1. The full pass still attaches the listeners,
            // and those read mView at click time, so the change is not lost.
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
        // Only BR.view is accepted. Any other id returns false, and nothing is stored.
        if (BR.view != variableId) return false;
        setView((com.jalvivan.module_home.fragment.SubscriptionFragment) variable);
        return true;
    }

    @Override
    public void setView(com.jalvivan.module_home.fragment.SubscriptionFragment View) {
        mView = View;
        synchronized (this) {
            // Setting 0x1 alone does not reattach the listeners in executeBindings, because they
            // already call through the mView field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property before scheduling the rebind.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a setView during the pass sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full pass. For example, after construction the flags are
        // 0x2, so this branch runs; after setView alone they are 0x1, and it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same reference even if
        // setView runs in between.
        com.jalvivan.module_home.fragment.SubscriptionFragment view = mView;
        // A tap before setView, or after it was given null, does nothing.
        if (view == null) return;
        // The ids match the listeners: 1 on mboundView1 calls onWechat, 2 onZfb, 3 open, and 4 on
        // mboundView4 onBuyNotes. Any other id falls through and does nothing.
        switch (sourceId) {
            case 1:
                view.onWechat();
                break;
            case 2:
                view.onZfb();
                break;
            case 3:
                view.open();
                break;
            case 4:
                view.onBuyNotes();
                break;
        }
    }
}

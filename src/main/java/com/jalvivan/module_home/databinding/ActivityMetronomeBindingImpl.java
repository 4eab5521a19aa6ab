/*
 * Binds the metronome layout with no variables. mapBindings fills eleven slots: the root at 0, and
 * the ten ids numbered in sViewsWithIds. The private constructor then casts each slot to its
 * field. The dirty flags start all set, are reset to 1 by invalidateAll, and are cleared by
 * executeBindings, which has no expressions to apply.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class ActivityMetronomeBindingImpl extends ActivityMetronomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.tv_bpm, 4);
        sViewsWithIds.put(R.id.iv_reduce, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.ll_dot, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.rl_play, 9);
        sViewsWithIds.put(R.id.iv_status, 10);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMetronomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: one for the root, plus one for each of the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityMetronomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[6], iv_add,
        // comes first, and bindings[1], iv_back, comes second.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[7], (android.widget.FrameLayout) bindings[9], (android.widget.Spinner) bindings[8], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the pending flag and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id, yet true is returned.
        return true;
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

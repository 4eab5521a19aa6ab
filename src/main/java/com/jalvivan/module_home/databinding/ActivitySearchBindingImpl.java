/*
 * Fills ActivitySearchBinding from an inflated view tree. mapBindings walks the tree once and
 * places each tagged view in a slot array. The private constructor casts those slots into the
 * parent's fields and then marks the binding dirty. The layout has no variables, so each binding
 * pass only resets mDirtyFlags, and hasPendingBindings reports whether that pass has run yet.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the ids
     * start at 1. For example, R.id.et_search goes to slot 2, which the constructor casts to
     * EditText and passes as etSearch.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
    }
    /**
     * Every bit is set so the binding counts as dirty from creation; invalidateAll then narrows
     * this to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[1], (com.drake.brv.PageRefreshLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only records that a full pass is due. requestRebind schedules
            // executeBindings, which clears the bit.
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
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push into views, so the pass only clears the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills FragmentHotBinding. mapBindings places nine tagged views in a slot array, and the
 * constructor casts eight of them into the parent's fields. No values are bound, so the dirty flag
 * only marks a pending pass, and that pass only clears it.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class FragmentHotBindingImpl extends FragmentHotBinding {
    /**
     * The slots alternate between row and label in layout order. For example, cl2 is slot 3 and
     * its label tv_views2 is slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.tv_views1, 2);
        sViewsWithIds.put(R.id.cl2, 3);
        sViewsWithIds.put(R.id.tv_views2, 4);
        sViewsWithIds.put(R.id.cl3, 5);
        sViewsWithIds.put(R.id.tv_views3, 6);
        sViewsWithIds.put(R.id.page, 7);
        sViewsWithIds.put(R.id.recycler_hot, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows and the labels each share a type, so a wrong slot index here would compile and
        // bind the wrong view.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[5], (com.drake.brv.PageRefreshLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first pass is requested here.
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
            // Returns true from creation until the first executeBindings, because the constructor
            // leaves bit 0x1 set.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
}

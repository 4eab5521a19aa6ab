/*
 * Fills FragmentDanceTutorialBinding by mapping the inflated tree into a slot array and casting
 * slots 1 and 2 into the parent's fields. The layout has no variables, so the dirty flag only
 * tracks whether the first or a forced binding pass has run.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class FragmentDanceTutorialBindingImpl extends FragmentDanceTutorialBinding {
    /**
     * R.id.page goes to slot 1 and R.id.recycler_dance_tutorial to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.page, 1);
        sViewsWithIds.put(R.id.recycler_dance_tutorial, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDanceTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDanceTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is missing from the layout would arrive here as null, and that null
        // would be stored in the field.
        super(bindingComponent, root, 0, (com.drake.brv.PageRefreshLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first pass.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; it only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

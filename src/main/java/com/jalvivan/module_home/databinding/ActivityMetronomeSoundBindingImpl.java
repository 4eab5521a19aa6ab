/*
 * Binds the sound screen and its included toolbar layout. sIncludes tells mapBindings to bind
 * layout_tool_bar into slot 1 under the root, while sViewsWithIds places the plain views in slots
 * 2 to 6. This binding has no variables of its own, so each lifecycle call is also passed on to
 * the toolbar binding: invalidation, pending checks, lifecycle owner and execution.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class ActivityMetronomeSoundBindingImpl extends ActivityMetronomeSoundBinding {
    /**
     * Sized 7, the same slot count that is handed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_tool_bar"}, new int[] {1}, new int[] {R.layout.layout_tool_bar});
        sViewsWithIds.put(R.id.ll_item1, 2);
        sViewsWithIds.put(R.id.tv_beta1, 3);
        sViewsWithIds.put(R.id.ll_item2, 4);
        sViewsWithIds.put(R.id.tv_beta2, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMetronomeSoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMetronomeSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[4], (com.jalvivan.module_home.databinding.LayoutToolBarBinding) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registers toolbar as a contained binding of this one.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // This binding's own flags are checked first; when they are clear, the toolbar's pending
        // state decides.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's bindings after clearing this binding's flags, since this layout has
        // none of its own to apply.
        executeBindingsOn(toolbar);
    }
}

/*
 * Fills ActivityVideoTypeBinding, which owns a nested ItemTitleBinding. sIncludes tells
 * mapBindings to inflate-bind the included item_title layout into slot 1, and sViewsWithIds places
 * tab and view_pager in slots 2 and 3. Every lifecycle call is passed on to itemTitle, so
 * invalidating, dirty checks, lifecycle owner and binding passes cover both bindings. itemTitle
 * must be registered with setContainedBinding before invalidateAll runs.
 */
package com.jalvivan.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.jalvivan.module_home.R;

public class ActivityVideoTypeBindingImpl extends ActivityVideoTypeBinding {
    /**
     * The size of 4 matches the slot array length given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Under the view in slot 0 (the root), the include tagged item_title uses layout
        // R.layout.item_title, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"item_title"}, new int[] {1}, new int[] {R.layout.item_title});
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, itemTitle, tab and viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.jalvivan.module_home.databinding.ItemTitleBinding) bindings[1], (com.angcyo.tablayout.DslTabLayout) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Links the child binding to this one, so rebinding the parent reaches it.
        setContainedBinding(itemTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well; otherwise its views would not rebind when the parent
        // does.
        itemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The parent's own flag is checked first. When it is clear, the result depends on the
        // child, so a dirty title still reports pending work.
        return itemTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child, so any lifecycle-aware bindings inside item_title follow
        // the same lifecycle.
        itemTitle.setLifecycleOwner(lifecycleOwner);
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
        // The parent has nothing of its own to bind, but it runs the child's pass so the included
        // layout stays current.
        executeBindingsOn(itemTitle);
    }
}

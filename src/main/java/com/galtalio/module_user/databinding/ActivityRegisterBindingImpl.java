/*
 * Drives the register form: it finds three tagged click targets and three id-located inputs,
 * attaches one numbered listener to each target on the first binding pass, and routes clicks to
 * the RegisterActivity in mView. The order is constructor, then invalidateAll setting bit 0x2,
 * then executeBindings attaching the listeners. Later setView calls only swap which activity the
 * clicks reach.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.RegisterActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

/** Binding for activity_register: slots 1-3 are the click targets, 4-6 the inputs found by id. */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInputPhone, 4);
        sViewsWithIds.put(R.id.etVerifyCode, 5);
        sViewsWithIds.put(R.id.etInputPwd, 6);
    }
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 are ivBack, tvVerifyCode and btSubmit found by tag,
        // and 4 to 6 are the inputs found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (etInputPwd) is passed before slot 5 (etVerifyCode) to match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btSubmit.setTag(null);
        this.ivBack.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 come back as sourceId in _internalCallbackOnClick and must stay in step
        // with its switch.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x2, the bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((RegisterActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable RegisterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view bit and asks for a rebind. Because executeBindings tests only 0x2,
            // this pass attaches nothing new; the activity is picked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read keeps a concurrent setView from being
            // wiped out.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btSubmit.setOnClickListener(mCallback3);
            this.ivBack.setOnClickListener(mCallback1);
            this.tvVerifyCode.setOnClickListener(mCallback2);
        }
    }

    /** 1 ivBack: finish, 2 tvVerifyCode: getVerCode, 3 btSubmit: onSubmit. */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        RegisterActivity view1 = mView;
        // With no activity set yet, the click is dropped.
        if (view1 == null) {
            return;
        }
        switch(sourceId) {
            case 1: view1.finish(); break;
            case 2: view1.getVerCode(); break;
            // Any other sourceId falls through the switch and does nothing.
            case 3: view1.onSubmit(); break;
        }
    }
    // dirty flags: 0x1 view, 0x2 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

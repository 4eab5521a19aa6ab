/*
 * Implements the login binding. It finds the views of the layout, wires six click targets to
 * LoginActivity methods and tracks pending work in a long of dirty flags. The constructor fills an
 * 18-slot view array, passes it to the base class, clears tags, creates the listeners and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then sees 0x2 and
 * attaches the listeners. Every click is routed through _internalCallbackOnClick by a small source
 * id and reads mView at click time. Because of this, a later setView changes which activity gets
 * clicks without reattaching anything.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each layout id its slot in the bindings array, for example tv_phone to slot 8 and
        // container to slot 17. Slots 0 to 6 are not listed. They hold the root and the clickable
        // views that the constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.etInputPhone, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.etInputPwd, 11);
        sViewsWithIds.put(R.id.containerBtn, 12);
        sViewsWithIds.put(R.id.tv_privacy, 13);
        sViewsWithIds.put(R.id.wire_1, 14);
        sViewsWithIds.put(R.id.tv_other_login, 15);
        sViewsWithIds.put(R.id.wire_2, 16);
        sViewsWithIds.put(R.id.container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener fields are final and built once in the constructor. Their name suffixes do not
     * match the source ids they carry, for example mCallback25 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, one for each index the private constructor
        // reads, by walking the root's tree with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must agree with sViewsWithIds and with the parameter order of the base
        // constructor, for example slot 4 becomes btLogin and slot 7 becomes ivTitle. The 0 is the
        // number of observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // These tag clears run after mapBindings has already finished in the delegating
        // constructor. They cover exactly slots 0 to 6.
        this.btLogin.setTag(null);
        this.containerOther.setTag(null);
        this.containerWx.setTag(null);
        this.ivBack.setTag(null);
        this.ivCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForget.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Source ids 1 to 6 pick the case in _internalCallbackOnClick. Creating these listeners
        // does not attach them. Only executeBindings attaches them.
        mCallback25 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 2);
        // Marks bit 0x2 and schedules the first binding pass. Until that pass runs, no view has a
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing into them, so a pending 0x1 from setView is
        // cleared. executeBindings acts only on 0x2, so nothing it does depends on 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags. It reports true while any bit is
        // set, which includes the time between construction and the first executeBindings.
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
        // Only BR.view is accepted. Any other id returns false and stores nothing. An object of
        // the wrong type for BR.view fails at the cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.galtalio.module_user.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.galtalio.module_user.activity.LoginActivity View) {
        // Stores the activity before raising bit 0x1, then notifies observers of BR.view and
        // requests a rebind. The rebind does not touch listeners, because they read mView on each
        // click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. Bits set while the views are being updated
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalio.module_user.activity.LoginActivity view = mView;
        // Bit 0x2 comes only from invalidateAll. Listeners are therefore attached on the first
        // pass and on later full invalidations, never by setView alone. For example, a setView
        // after the first pass leaves flags at 0x1, and this pass attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btLogin.setOnClickListener(mCallback28);
            this.containerOther.setOnClickListener(mCallback30);
            this.containerWx.setOnClickListener(mCallback29);
            this.ivBack.setOnClickListener(mCallback25);
            this.ivCheck.setOnClickListener(mCallback27);
            this.tvForget.setOnClickListener(mCallback26);
        }
    }
    /**
     * Maps source ids to actions: 1 (ivBack) calls finish, 2 (tvForget) onPwdSet, 3 (ivCheck)
     * onCheck, 4 (btLogin) onLogin, 5 (containerWx) onWxLogin and 6 (containerOther) onOtherLogin.
     * Each case reads mView into a local once, so the null check and the call use the same object.
     * A null activity turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onCheck();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.finish();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onWxLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onOtherLogin();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.galtalio.module_user.activity.LoginActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.onPwdSet();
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

/*
 * Wires a PhoneLoginActivity to its login screen: six tagged views become click targets, and
 * twelve more are looked up by id and handed to the base class. The constructor maps 19 slots,
 * creates one OnClickListener per target numbered 1 to 6, and calls invalidateAll. invalidateAll
 * sets bit 0x2 so that the next executeBindings attaches all six listeners. Every click lands in
 * _internalCallbackOnClick, which reads the current activity from mView and calls the matching
 * method, so swapping the activity with setView takes effect on the next click.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.generated.callback.OnClickListener;

/** Binding for activity_phone_login: slots 1-6 are the click targets, 7-18 the views found by id. */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements OnClickListener.Listener {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.etInputPhone, 9);
        sViewsWithIds.put(R.id.tv_verify, 10);
        sViewsWithIds.put(R.id.etVerifyCode, 11);
        sViewsWithIds.put(R.id.containerBtn, 12);
        sViewsWithIds.put(R.id.tv_ty, 13);
        sViewsWithIds.put(R.id.tv_yhxy, 14);
        sViewsWithIds.put(R.id.wire_1, 15);
        sViewsWithIds.put(R.id.tv_other_login, 16);
        sViewsWithIds.put(R.id.wire_2, 17);
        sViewsWithIds.put(R.id.container, 18);
    }
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 is the root, 1 to 6 are the tagged targets and 7 to 18 are the id
        // lookups in sViewsWithIds. The null argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. For example,
        // slot 18 (container) is passed second and slot 12 (containerBtn) third.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[17]
            );
        this.btLogin.setTag(null);
        this.containerOther.setTag(null);
        this.containerWx.setTag(null);
        this.ivBack.setTag(null);
        this.ivCheck.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped and only bit 0x2,
                // the one executeBindings tests, remains.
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
            setView((PhoneLoginActivity) variable);
            return true;
        }
        return false;
    }

    public void setView(@Nullable PhoneLoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the new activity, but executeBindings tests only 0x2, so a pass
            // started here attaches nothing. The callbacks read mView at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the BR.view property know that it changed.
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
            // Taking and zeroing the flags inside the lock means a setView racing with this pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // True on the first pass and after invalidateAll. Each listener object is reused, so
        // re-attaching replaces a listener with itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btLogin.setOnClickListener(mCallback4);
            this.containerOther.setOnClickListener(mCallback6);
            this.containerWx.setOnClickListener(mCallback5);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivCheck.setOnClickListener(mCallback2);
            this.tvVerifyCode.setOnClickListener(mCallback3);
        }
    }
    /** 1 ivBack: finish, 2 ivCheck: onCheck, 3 tvVerifyCode: getVerCode, 4 btLogin: onLogin, 5 containerWx: onWxLogin, 6 containerOther: onOtherLogin. */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PhoneLoginActivity view1 = mView;
        // A click before setView, or after setView(null), is ignored.
        if (view1 == null) {
            return;
        }
        switch(sourceId) {
            case 1: view1.finish(); break;
            case 2: view1.onCheck(); break;
            case 3: view1.getVerCode(); break;
            case 4: view1.onLogin(); break;
            case 5: view1.onWxLogin(); break;
            case 6: view1.onOtherLogin(); break;
        }
    }
    // dirty flags: 0x1 view, 0x2 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

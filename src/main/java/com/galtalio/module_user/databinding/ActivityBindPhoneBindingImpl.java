/*
 * Connects the bind-phone layout's three clickable views to BindPhoneActivity through
 * OnClickListener instances with source ids 1 to 3. The back icon finishes the activity, the code
 * text calls getVerCode and the button calls onBindPhone. No value is observed, so the only dirty
 * bit is 0x1 for full invalidation, which attaches the listeners.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtalio.module_user.activity.BindPhoneActivity;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  /**
   * The two inputs have no binding expressions, so they are found by id into slots 4 and 5; slots
   * 1 to 3 are the clickable views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etInputPhone, 4);
    sViewsWithIds.put(R.id.etVerifyCode, 5);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback36, mCallback37, mCallback38;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is registered for change events, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (EditText) bindings[4]
      , (EditText) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]);
    this.btBind.setTag(null);
    this.ivBack.setTag(null);
    this.tvVerifyCode.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    mCallback36 = new OnClickListener(this, 1);
    mCallback37 = new OnClickListener(this, 2);
    mCallback38 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.view == variableId) setView((BindPhoneActivity) variable);
    else return false;
    return true;
  }

  /**
   * The view is read only when a click arrives, so setting it needs no dirty bit or rebind.
   */
  public void setView(BindPhoneActivity View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listeners are fixed objects, so attaching them once per full invalidation is enough.
    if ((dirtyFlags & 0x1L) != 0) {
      ivBack.setOnClickListener(mCallback36);
      tvVerifyCode.setOnClickListener(mCallback37);
      btBind.setOnClickListener(mCallback38);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BindPhoneActivity view = mView;
    // Clicks before setView are ignored, and a source id other than 1 to 3 falls through the
    // switch and does nothing.
    if (view == null) return;
    switch (sourceId) {
      case 1: view.finish(); break;
      case 2: view.getVerCode(); break;
      case 3: view.onBindPhone(); break;
    }
  }
}

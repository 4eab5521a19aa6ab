/*
 * Connects a DeleteAccountActivity to a layout with a back icon, a verify-code text, a delete
 * button and three inputs. The constructor maps the views into slots, builds three numbered click
 * listeners and marks everything dirty. executeBindings then attaches the listeners once. Each
 * click reaches _internalCallbackOnClick, which forwards it to the activity held in mView. setView
 * only stores the activity, because the callbacks read it when a click happens rather than at bind
 * time.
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
import com.galtalio.module_user.activity.DeleteAccountActivity;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityCancelBindingImpl extends ActivityCancelBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Views found by id go into slots 4 to 6. Slots 1 to 3 hold the tagged click targets and slot 0
   * the root, seven slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etInputPhone, 4);
    sViewsWithIds.put(R.id.etVerifyCode, 5);
    sViewsWithIds.put(R.id.etInputPwd, 6);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback39, mCallback40, mCallback41;
  /**
   * Bit 0x1 means the listeners still need attaching. The all-ones start value is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (EditText) bindings[4]
      , (EditText) bindings[6]
      , (EditText) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]);
    // Clears the tags mapBindings used to locate these views, which frees their tag slot.
    this.btDelete.setTag(null);
    this.ivBack.setTag(null);
    this.tvVerifyCode.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 is back, 2
    // is verify code, 3 is delete.
    mCallback39 = new OnClickListener(this, 1);
    mCallback40 = new OnClickListener(this, 2);
    mCallback41 = new OnClickListener(this, 3);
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
    if (BR.view == variableId) setView((DeleteAccountActivity) variable);
    else return false;
    return true;
  }

  public void setView(DeleteAccountActivity View) {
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
      // Flags are read and cleared under the lock, so a change made during binding schedules a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ivBack.setOnClickListener(mCallback39);
      tvVerifyCode.setOnClickListener(mCallback40);
      btDelete.setOnClickListener(mCallback41);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    DeleteAccountActivity view = mView;
    // Clicks before setView, or after it is given null, do nothing.
    if (view == null) return;
    switch (sourceId) {
      case 1: view.onBack(); break;
      case 2: view.getVerCode(); break;
      case 3: view.onDeleteAccount(); break;
    }
  }
}

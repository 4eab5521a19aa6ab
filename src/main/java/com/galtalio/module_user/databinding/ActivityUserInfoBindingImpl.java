/*
 * Connects a UserInfoActivity to its screen: three tagged views become click targets that call
 * finish, onDeleteAccount and onLogout on the activity in mView. The constructor maps eight slots,
 * creates the numbered listeners and calls invalidateAll, whose 0x1 bit makes executeBindings
 * attach them. No text or image is bound here; the avatar, name, level and switch are only looked
 * up by id for the activity to fill.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.galtalio.module_user.activity.UserInfoActivity;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Id-located views use slots 4 to 7. Slots 1 to 3 are ivBack, tvDeleteAccount and btLogout,
   * found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_level, 6);
    sViewsWithIds.put(R.id.sw, 7);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback42, mCallback43, mCallback44;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The switch in slot 7 is passed fourth and tvName in slot 5 last, following the base
    // parameter order.
    super(bindingComponent, root, 0
      , (Button) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (Switch) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[5]);
    this.btLogout.setTag(null);
    this.ivBack.setTag(null);
    this.tvDeleteAccount.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Numbers 1 to 3 select the case in _internalCallbackOnClick: back, delete account and logout.
    mCallback42 = new OnClickListener(this, 1);
    mCallback43 = new OnClickListener(this, 2);
    mCallback44 = new OnClickListener(this, 3);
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
    if (BR.view == variableId) setView((UserInfoActivity) variable);
    else return false;
    return true;
  }

  public void setView(UserInfoActivity View) {
    // No dirty bit is set, since the listeners fetch mView when clicked.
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
      // Clearing inside the lock lets a later invalidateAll set the bit again for another pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      ivBack.setOnClickListener(mCallback42);
      tvDeleteAccount.setOnClickListener(mCallback43);
      btLogout.setOnClickListener(mCallback44);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    UserInfoActivity view = mView;
    // Clicks are ignored until an activity has been set.
    if (view == null) return;
    switch (sourceId) {
      case 1: view.finish(); break;
      case 2: view.onDeleteAccount(); break;
      case 3: view.onLogout(); break;
    }
  }
}

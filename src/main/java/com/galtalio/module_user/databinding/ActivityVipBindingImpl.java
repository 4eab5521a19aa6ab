/*
 * Fills the VIP screen from a UserInfoBean and wires three click targets to the VipActivity in
 * mView. Two dirty bits drive executeBindings: 0x1, set by setData, recomputes the name and level
 * texts, and 0x2, set by invalidateAll, attaches the listeners. The texts are recomputed whenever
 * either bit is set, so the first pass sets them even before any data arrives. Clicks go through
 * numbered OnClickListeners to _internalCallbackOnClick, which calls onWxPay, onZfbPay or onPay.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.mvvm.view.MyActionBar;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ActivityVipBindingImpl extends ActivityVipBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.my_action_bar, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.iv_sel_wx, 8);
    sViewsWithIds.put(R.id.iv_sel_zfb, 9);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback45, mCallback46, mCallback47;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 is the root, 1 to 5 are the tagged tvName, tvLevel, llWx, llZfb and btPay, and
    // 6 to 9 are the views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (LinearLayout) bindings[3]
      , (LinearLayout) bindings[4]
      , (MyActionBar) bindings[6]
      , (RecyclerView) bindings[7]
      , (TextView) bindings[2]
      , (TextView) bindings[1]);
    this.btPay.setTag(null);
    this.llWx.setTag(null);
    this.llZfb.setTag(null);
    this.tvLevel.setTag(null);
    this.tvName.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    mCallback45 = new OnClickListener(this, 1);
    mCallback46 = new OnClickListener(this, 2);
    mCallback47 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x2 is set, but the text block tests 0x3, so it runs too.
    synchronized(this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.view == variableId) setView((VipActivity) variable);
    else if (BR.data == variableId) setData((UserInfoBean) variable);
    else return false;
    return true;
  }

  public void setView(VipActivity View) {
    // Not marked dirty, because the callbacks read mView at click time.
    this.mView = View;
  }

  public void setData(UserInfoBean Data) {
    this.mData = Data;
    // Bit 0x1 makes the next pass redo the name and level texts from the new bean.
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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
    UserInfoBean data = mData;
    // With null data, both texts are set to null, which clears whatever was shown.
    if ((dirtyFlags & 0x3L) != 0) {
      String dataName = null, dataLevelText = null;
      if (data != null) {
        // Falls back to account when nickName is null. An empty nickName is still used.
        dataName = data.nickName != null ? data.nickName : data.account;
        // A level of 0 or below gives the first fixed label and exactly 9 gives the second. Any
        // other value, for example 3, gives the third label followed by dueTime.
        dataLevelText = data.level <= 0 ? "普通用户" : data.level == 9 ? "永久会员" : "会员到期时间: " + data.dueTime;
      }
      TextViewBindingAdapter.setText(tvName, dataName);
      TextViewBindingAdapter.setText(tvLevel, dataLevelText);
    }
    // The listeners are reattached only after invalidateAll, not when the data changes.
    if ((dirtyFlags & 0x2L) != 0) {
      llWx.setOnClickListener(mCallback45);
      llZfb.setOnClickListener(mCallback46);
      btPay.setOnClickListener(mCallback47);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    VipActivity view = mView;
    // Clicks before setView are dropped.
    if (view == null) return;
    switch (sourceId) {
      case 1: view.onWxPay(); break;
      case 2: view.onZfbPay(); break;
      case 3: view.onPay(); break;
    }
  }
}

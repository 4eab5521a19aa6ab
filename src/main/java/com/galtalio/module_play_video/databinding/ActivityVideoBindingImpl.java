/*
 * Binds the video screen to one observable ResExtBean: its star value picks the collect icon, and
 * its name and stDesc fill the title and description. Setting data, or a whole-object change from
 * it, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the object's lock, so several updates collapse into one view pass.
 */
package com.galtalio.module_play_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galtalio.module_play_video.view.MyJzvdStd;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galtalio.module_play_video.BR;
import com.galtalio.module_play_video.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Id-only views with no expression, placed at slots 4 to 8; slots 0 to 3 hold the root and the
   * three views with expressions.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.jzvdStd, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.ll_sc, 6);
    sViewsWithIds.put(R.id.tv_rec, 7);
    sViewsWithIds.put(R.id.recyclerViewLayout, 8);
  }
  private final LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2, so the binding
   * never looks clean before its first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 matches the single observation slot 0 that setData registers.
    super(bindingComponent, root, 1
      , (ImageView) bindings[2]
      , (ImageView) bindings[5]
      , (MyJzvdStd) bindings[4]
      , (LinearLayout) bindings[6]
      , (RecyclerRefreshViewLayout) bindings[8]
      , (TextView) bindings[3]
      , (TextView) bindings[7]
      , (TextView) bindings[1]);
    this.collect.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.data == variableId) setData((ResExtBean) variable);
    else return false;
    return true;
  }

  public void setData(ResExtBean Data) {
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change on slot 0 counts; single-property events return false and trigger
    // no rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) { mDirtyFlags |= 0x1L; }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResExtBean data = mData;
    // Either bit rebinds the views. For example, the initial 0x2 with data still null shows
    // icon_sc and clears both texts, while star 1 shows collect_selected.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean has = data != null;
      ImageViewBindingAdapter.setImageDrawable(collect, androidx.appcompat.content.res.AppCompatResources.getDrawable(collect.getContext(), has && data.star == 1 ? R.drawable.collect_selected : R.drawable.icon_sc));
      TextViewBindingAdapter.setText(tvDesc, has ? data.stDesc : null);
      TextViewBindingAdapter.setText(tvTitle, has ? data.name : null);
    }
  }
}

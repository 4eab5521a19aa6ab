/*
 * Binds one recommended-video row: the ResExtBean fills a cover image, a title and a view-count
 * line. A click on the row root reaches the presenter through an OnClickListener carrying source
 * id 1. Only the item data is observed and marks the row dirty. Presenter and position are stored
 * without a rebind and read when the click happens, so they may be set in any order relative to
 * the data.
 */
package com.galtalio.module_play_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galtalio.module_play_video.BR;
import com.galtalio.module_play_video.generated.callback.OnClickListener;

public class ItemVideoRecommended2BindingImpl extends ItemVideoRecommended2Binding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  /**
   * No view needs an id lookup: all four slots of the bindings array are the bound views, with the
   * root first.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private final LinearLayout mboundView0;
  private final ImageView mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final View.OnClickListener mCallback2;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemVideoRecommended2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVideoRecommended2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    setRootTag(root);
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x2 means a full rebind, including attaching the click listener; bit 0x1 alone means
    // only the item data changed.
    synchronized(this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.itemData == variableId) setItemData((ResExtBean) variable);
    else if (BR.presenter == variableId) setPresenter((BaseBindingItemPresenter) variable);
    else if (BR.itemPosition == variableId) setItemPosition((Integer) variable);
    else return false;
    return true;
  }

  public void setItemData(ResExtBean ItemData) {
    // Registers the bean in observation slot 0, replacing any earlier one, so its later
    // whole-object notifications reach onFieldChange.
    updateRegistration(0, ItemData);
    this.mItemData = ItemData;
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  /**
   * Sets no dirty bit and requests no rebind, because the presenter is only read in
   * _internalCallbackOnClick.
   */
  public void setPresenter(BaseBindingItemPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  public void setItemPosition(Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    ResExtBean itemData = mItemData;
    if ((dirtyFlags & 0x3L) != 0) {
      boolean has = itemData != null;
      com.jalvivan.libbasecoreui.utils.DataBindingUtils.setImageUrl(mboundView1, has ? itemData.coverImgUrl : null);
      TextViewBindingAdapter.setText(mboundView2, has ? itemData.name : null);
      // Joins viewTimes with the fixed suffix, so 25 becomes 25 followed by that suffix; a null
      // bean clears all three views.
      TextViewBindingAdapter.setText(mboundView3, has ? itemData.viewTimes + "人观看" : null);
    }
    // The listener object never changes, so it is attached only on full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      mboundView0.setOnClickListener(mCallback2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BaseBindingItemPresenter presenter = mPresenter;
    // Clicks that arrive before setPresenter are dropped.
    if (presenter == null) return;
    // safeUnbox turns a null position into 0, and the current bean is passed even when it is null.
    presenter.onItemClick(safeUnbox(mItemPosition), mItemData);
  }
}

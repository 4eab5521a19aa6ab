/*
 * Renders one GoodsBean as a list row and reports taps on the whole row to a presenter, along with
 * the row's position. setItemData registers the bean as observable local field 0 and marks bit
 * 0x1, and a whole-bean change notification also sets 0x1 through onFieldChange. executeBindings
 * redraws the background, name and price when 0x1 or 0x2 is set. It attaches the row click
 * listener only on 0x2, which invalidateAll sets.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;
import com.galtalio.module_user.generated.callback.OnClickListener;

public class ItemGoodsBindingImpl extends ItemGoodsBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_original_price, 3);
  }
  private final LinearLayout mboundView0;
  private final View.OnClickListener mCallback48;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root row, 1 is tvName and 2 is tvPrice (both by tag), and 3 is
    // tvOriginalPrice (by id).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, used by updateRegistration(0, ...) in
    // setItemData.
    super(bindingComponent, root, 1
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    mCallback48 = new OnClickListener(this, 1);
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
    if (BR.itemData == variableId) setItemData((GoodsBean) variable);
    else if (BR.presenter == variableId) setPresenter((BaseBindingItemPresenter) variable);
    else if (BR.itemPosition == variableId) setItemPosition((Integer) variable);
    else return false;
    return true;
  }

  public void setItemData(GoodsBean ItemData) {
    // Registers a listener on the new bean under local id 0, replacing any bean registered before,
    // so onFieldChange hears its changes.
    updateRegistration(0, ItemData);
    this.mItemData = ItemData;
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  public void setPresenter(BaseBindingItemPresenter Presenter) {
    // Presenter and position are only stored, because the click callback reads both when the row
    // is tapped.
    this.mPresenter = Presenter;
  }

  public void setItemPosition(Integer ItemPosition) {
    this.mItemPosition = ItemPosition;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty. A notification for one named
    // property returns false and triggers no rebind.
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
    GoodsBean itemData = mItemData;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean shows the normal background, and isSelect being true switches to the selected
      // one.
      boolean sel = itemData != null && itemData.isSelect;
      ViewBindingAdapter.setBackground(mboundView0, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), sel ? R.drawable.ic_recommended_bg : R.drawable.shape_round_goods_normal_bg));
      TextViewBindingAdapter.setText(tvName, itemData != null ? itemData.name : null);
      // price is divided by 100 as a double, so 1990 shows as 19.9 and 100 shows as 1.0.
      TextViewBindingAdapter.setText(tvPrice, itemData != null ? String.valueOf(itemData.price / 100d) : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      mboundView0.setOnClickListener(mCallback48);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    BaseBindingItemPresenter presenter = mPresenter;
    if (presenter == null) return;
    // safeUnbox turns a null position into 0, so a row without a position reports index 0.
    presenter.onItemClick(safeUnbox(mItemPosition), mItemData);
  }
}

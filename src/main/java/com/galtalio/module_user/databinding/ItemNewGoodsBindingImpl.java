/*
 * Draws a goods item from its GoodsBean using dirty flags. setData and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and rewrites every view in one pass. Bit 0x1 means the item changed and bit 0x2 means
 * a full redraw; either one redraws all views.
 */
package com.galtalio.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.wellemex.libdatarepository.bean.GoodsBean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.galtalio.module_user.BR;
import com.galtalio.module_user.R;

public class ItemNewGoodsBindingImpl extends ItemNewGoodsBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps two view ids to their slots in the bindings array: ll_price to 7 and iv_special_offer to
   * 8. These slots match the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_price, 7);
    sViewsWithIds.put(R.id.iv_special_offer, 8);
  }
  private final TextView mboundView3;
  private final ImageView mboundView5;
  private final TextView mboundView6;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemNewGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 9 views, slots 0 to 8, which the private constructor casts by
    // position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemNewGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (ImageView) bindings[1]
      , (ImageViewReinforce) bindings[8]
      , (LinearLayout) bindings[7]
      , (RelativeLayout) bindings[0]
      , (TextView) bindings[2]
      , (TextView) bindings[4]);
    this.ivBg.setTag(null);
    this.root.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView5 = (ImageView) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (TextView) bindings[6];
    mboundView6.setTag(null);
    setRootTag(root);
    // Makes the first pass run even before any data is set. With mData null, the views show an
    // unselected item with the price text "0.0".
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
    if (BR.data == variableId) setData((GoodsBean) variable);
    else return false;
    return true;
  }

  public void setData(GoodsBean Data) {
    // Observes the new bean under local field 0, so onFieldChange hears its change events.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) marks the item dirty. Any other field id returns false
    // and redraws nothing.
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
    GoodsBean data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      boolean sel = false;
      double dataPrice = 0;
      String dataHeavenPrice = null;
      String dataName = null;
      if (data != null) {
        sel = data.isSelect;
        dataPrice = data.price;
        dataHeavenPrice = data.heavenPrice;
        dataName = data.name;
      }
      // One color is shared by the name, the price and the text at slot 3, picked by whether the
      // item is selected.
      int text = getColorFromResource(tvName, sel ? R.color.white : R.color.black_5);
      ViewBindingAdapter.setBackground(ivBg, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBg.getContext(), sel ? R.drawable.ic_recommended_bg : R.drawable.shape_round_goods_normal_bg));
      mboundView3.setTextColor(text);
      mboundView5.setVisibility(sel ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(mboundView6, dataHeavenPrice);
      mboundView6.setTextColor(getColorFromResource(mboundView6, sel ? R.color.white_80 : R.color.black_5_60));
      TextViewBindingAdapter.setText(tvName, dataName);
      tvName.setTextColor(text);
      // The price is divided by 100 and printed as a double: 1990 gives "19.9" and 500 gives
      // "5.0".
      TextViewBindingAdapter.setText(tvPrice, String.valueOf(dataPrice / 100d));
      tvPrice.setTextColor(text);
    }
  }
}

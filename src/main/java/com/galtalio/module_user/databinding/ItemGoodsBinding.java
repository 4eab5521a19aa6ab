/*
 * Holds a goods row's three texts and the variables a list adapter sets per row: the GoodsBean
 * shown, the BaseBindingItemPresenter that receives clicks, and the row's position. Subclasses
 * implement the three setters.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  public final TextView tvName;
  public final TextView tvOriginalPrice;
  public final TextView tvPrice;
  @Bindable
  protected GoodsBean mItemData;
  @Bindable
  protected BaseBindingItemPresenter mPresenter;
  /**
   * A boxed Integer, so it may be null. The subclass unboxes it when a click is forwarded.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvOriginalPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setItemData(GoodsBean itemData);

  public abstract void setPresenter(BaseBindingItemPresenter presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

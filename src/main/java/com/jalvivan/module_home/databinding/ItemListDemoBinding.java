/*
 * Base binding for a list item with three variables: the ResExtBean shown, a
 * BaseBindingItemPresenter, and the item's position. Each has an abstract setter for subclasses
 * and a getter returning the stored value, null until set.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemListDemoBinding extends ViewDataBinding {
  @Bindable
  protected ResExtBean mItemData;
  @Bindable
  protected BaseBindingItemPresenter mPresenter;
  @Bindable
  protected Integer mItemPosition;

  protected ItemListDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(ResExtBean itemData);

  public ResExtBean getItemData() {
    return mItemData;
  }

  public abstract void setPresenter(BaseBindingItemPresenter presenter);

  public BaseBindingItemPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItemPosition(Integer itemPosition);

  public Integer getItemPosition() {
    return mItemPosition;
  }
}

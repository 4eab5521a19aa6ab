/*
 * Base binding for an item view holding one IconBean. Subclasses implement setData to store it and
 * refresh the views. getData returns the last value stored, which is null until set.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.module_home.bean.IconBean;

public abstract class ItemFunctionBinding extends ViewDataBinding {
  @Bindable
  protected IconBean mData;

  protected ItemFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(IconBean data);

  public IconBean getData() {
    return mData;
  }
}

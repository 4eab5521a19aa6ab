/*
 * Base binding for a banner item view holding one ResExtBean. Subclasses implement setData, and
 * getData returns whatever mData holds, which is null until set.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @Bindable
  protected ResExtBean mData;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(ResExtBean data);

  public ResExtBean getData() {
    return mData;
  }
}

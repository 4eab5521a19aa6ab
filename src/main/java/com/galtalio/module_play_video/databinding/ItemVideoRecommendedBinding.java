/*
 * Abstract binding for the other recommended-video row layout. It carries the same three bindable
 * variables: the ResExtBean shown, its list position and the click presenter.
 */
package com.galtalio.module_play_video.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;

public abstract class ItemVideoRecommendedBinding extends ViewDataBinding {
  @Bindable
  protected ResExtBean mItemData;
  @Bindable
  protected BaseBindingItemPresenter mPresenter;
  /**
   * Boxed Integer, so a position that was never set stays null until a click unboxes it.
   */
  @Bindable
  protected Integer mItemPosition;

  protected ItemVideoRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(ResExtBean itemData);

  public abstract void setPresenter(BaseBindingItemPresenter presenter);

  public abstract void setItemPosition(Integer itemPosition);
}

/*
 * Holds the views of one goods item layout and the GoodsBean it shows. The concrete subclass fills
 * the view fields once, through the constructor. It redraws them from mData whenever setData marks
 * the item changed.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.wellemex.libdatarepository.bean.GoodsBean;

public abstract class ItemNewGoodsBinding extends ViewDataBinding {
  public final ImageView ivBg;
  public final ImageViewReinforce ivSpecialOffer;
  public final LinearLayout llPrice;
  public final RelativeLayout root;
  public final TextView tvName;
  public final TextView tvPrice;
  /**
   * Last item passed to setData. It is read only when bindings run, so assigning it directly
   * redraws nothing.
   */
  @Bindable
  protected GoodsBean mData;

  protected ItemNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageViewReinforce ivSpecialOffer, LinearLayout llPrice, RelativeLayout root, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSpecialOffer = ivSpecialOffer;
    this.llPrice = llPrice;
    this.root = root;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(GoodsBean data);
}

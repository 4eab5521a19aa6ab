/*
 * Typed handle for the item_new_goods layout. It holds six named views as final fields and one
 * bindable GoodsBean in mData. A subclass implements setData to store the bean and schedule a
 * rebind, while getData returns the stored bean. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.GoodsBean;

@SuppressWarnings("unchecked")
public abstract class ItemNewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageViewReinforce ivSpecialOffer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected GoodsBean mData;

  protected ItemNewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageViewReinforce ivSpecialOffer, LinearLayout llPrice, RelativeLayout root,
      TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSpecialOffer = ivSpecialOffer;
    this.llPrice = llPrice;
    this.root = root;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * An implementation must both store the bean and mark the binding dirty, because views are only
   * rewritten during a rebind pass.
   */
  public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
    // Returns null before setData is first called, or after null is set.
    return mData;
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only uses root's layout params.
    return ViewDataBinding.<ItemNewGoodsBinding>inflateInternal(inflater, R.layout.item_new_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewGoodsBinding>inflateInternal(inflater, R.layout.item_new_goods, null, false, component);
  }

  public static ItemNewGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the item_new_goods layout id, so view must come from
    // that layout.
    return (ItemNewGoodsBinding)bind(component, view, R.layout.item_new_goods);
  }
}

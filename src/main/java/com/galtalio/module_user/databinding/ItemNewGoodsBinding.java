package com.galtalio.module_user.databinding;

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
import com.galtalio.module_user.R;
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

    public abstract void setData(@Nullable GoodsBean data);

  @Nullable
  public GoodsBean getData() {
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
    return (ItemNewGoodsBinding)bind(component, view, R.layout.item_new_goods);
  }
}

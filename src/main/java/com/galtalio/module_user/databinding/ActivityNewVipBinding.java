/*
 * Gives typed access to the views of the activity_new_vip layout and to one nullable
 * NewVipActivity variable. It also provides static ways to inflate that layout or to attach to a
 * tree already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking twins. Those twins
 * ask ViewDataBinding to create the concrete binding. The view fields are final and assigned only
 * in the constructor, while mView changes only through a subclass's setView.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.NewVipActivity;
import com.youth.banner.Banner;

public abstract class ActivityNewVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox ivPaymentSelect;

  @NonNull
  public final CheckBox ivPaymentSelectZfb;

  /**
   * ivVipBg is a Banner, and ivPaymentSelect and ivPaymentSelectZfb are CheckBox fields despite
   * their prefixes. Code reading them must use these types, not ImageView.
   */
  @NonNull
  public final Banner ivVipBg;

  @NonNull
  public final ImageViewReinforce ivVipHint;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvInterests1;

  @NonNull
  public final TextView tvInterests2;

  @NonNull
  public final TextView tvInterests3;

  @NonNull
  public final TextView tvInterests4;

  @NonNull
  public final TextView tvPurchaseNotes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setView stores an activity. getView returns the last stored value unchanged.
   */
  @Bindable
  protected NewVipActivity mView;

  /**
   * Arguments are stored exactly as received. Callers must match this order, because the two
   * CheckBoxes, the two LinearLayouts and the six TextViews could be swapped among themselves
   * without a compile error.
   */
  protected ActivityNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpen, ImageView ivBack, CheckBox ivPaymentSelect, CheckBox ivPaymentSelectZfb,
      Banner ivVipBg, ImageViewReinforce ivVipHint, LinearLayout llWechat, LinearLayout llZfb,
      RecyclerView recyclerGoods, TextView tvInterests1, TextView tvInterests2,
      TextView tvInterests3, TextView tvInterests4, TextView tvPurchaseNotes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.ivBack = ivBack;
    this.ivPaymentSelect = ivPaymentSelect;
    this.ivPaymentSelectZfb = ivPaymentSelectZfb;
    this.ivVipBg = ivVipBg;
    this.ivVipHint = ivVipHint;
    this.llWechat = llWechat;
    this.llZfb = llZfb;
    this.recyclerGoods = recyclerGoods;
    this.tvInterests1 = tvInterests1;
    this.tvInterests2 = tvInterests2;
    this.tvInterests3 = tvInterests3;
    this.tvInterests4 = tvInterests4;
    this.tvPurchaseNotes = tvPurchaseNotes;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation takes null as well. Every click handler then skips its call.
   */
  public abstract void setView(@Nullable NewVipActivity View);

  @Nullable
  public NewVipActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation. With attachToRoot false the returned
    // root is not yet inside root.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller owns placing the returned root view.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, null, false, component);
  }

  public static ActivityNewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to have been inflated from activity_new_vip.
    return (ActivityNewVipBinding)bind(component, view, R.layout.activity_new_vip);
  }
}

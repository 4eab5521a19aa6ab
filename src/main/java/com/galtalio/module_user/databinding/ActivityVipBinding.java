package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btPay;

  @NonNull
  public final android.widget.ImageView ivSelWx;

  @NonNull
  public final android.widget.ImageView ivSelZfb;

  @NonNull
  public final android.widget.LinearLayout llWx;

  @NonNull
  public final android.widget.LinearLayout llZfb;

  @NonNull
  public final com.jalvivan.libbasecoreui.mvvm.view.MyActionBar myActionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.galtalio.module_user.activity.VipActivity mView;

  @Bindable
  protected com.wellemex.libdatarepository.bean.UserInfoBean mData;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btPay, android.widget.ImageView ivSelWx, android.widget.ImageView ivSelZfb, android.widget.LinearLayout llWx, android.widget.LinearLayout llZfb, com.jalvivan.libbasecoreui.mvvm.view.MyActionBar myActionBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvLevel, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  public abstract void setView(@Nullable com.galtalio.module_user.activity.VipActivity view);

  @Nullable
  public com.galtalio.module_user.activity.VipActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable com.wellemex.libdatarepository.bean.UserInfoBean data);

  @Nullable
  public com.wellemex.libdatarepository.bean.UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return (ActivityVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}

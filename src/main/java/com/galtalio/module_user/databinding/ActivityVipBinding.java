/*
 * Holds the VIP screen's views: the two payment rows with their selection icons, the pay button, a
 * MyActionBar, a RecyclerView, and the name and level texts. It also holds two bindable variables.
 * mView is the VipActivity that clicks reach, and mData is the UserInfoBean whose fields fill
 * tvName and tvLevel in the subclass.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.mvvm.view.MyActionBar;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public abstract class ActivityVipBinding extends ViewDataBinding {
  public final Button btPay;
  public final ImageView ivSelWx;
  public final ImageView ivSelZfb;
  public final LinearLayout llWx;
  public final LinearLayout llZfb;
  public final MyActionBar myActionBar;
  public final RecyclerView recyclerView;
  public final TextView tvLevel;
  public final TextView tvName;
  @Bindable
  protected VipActivity mView;
  @Bindable
  protected UserInfoBean mData;

  /**
   * The subclass must pass views in this parameter order, which is not slot order.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btPay, ImageView ivSelWx, ImageView ivSelZfb, LinearLayout llWx, LinearLayout llZfb, MyActionBar myActionBar, RecyclerView recyclerView, TextView tvLevel, TextView tvName) {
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

  public abstract void setView(VipActivity view);

  public abstract void setData(UserInfoBean data);
}

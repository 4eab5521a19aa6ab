/*
 * Gives the subscription fragment's payment-choice images, banner and two lists as fields, plus a
 * bindable reference to the fragment that handles clicks. The concrete subclass stores that
 * reference in setView, and getView reads it back. The static inflate builds the concrete binding
 * from R.layout.fragment_subscription.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.SubscriptionFragment;
import com.youth.banner.Banner;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  public final ImageView ivPaymentSelect;
  public final ImageView ivPaymentSelectZfb;
  public final Banner ivVipBg;
  public final RecyclerView recyclerGoods;
  public final RecyclerView recyclerSubscription;
  /**
   * Stays null until setView runs. The click callbacks read it at click time, so clicks before
   * that are ignored.
   */
  @Bindable
  protected SubscriptionFragment mView;

  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPaymentSelect, ImageView ivPaymentSelectZfb, Banner ivVipBg, RecyclerView recyclerGoods, RecyclerView recyclerSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentSelect = ivPaymentSelect;
    this.ivPaymentSelectZfb = ivPaymentSelectZfb;
    this.ivVipBg = ivVipBg;
    this.recyclerGoods = recyclerGoods;
    this.recyclerSubscription = recyclerSubscription;
  }

  /**
   * The subclass stores the value, marks it dirty and notifies observers of BR.view.
   */
  public abstract void setView(SubscriptionFragment view);

  /**
   * Returns whatever setView last stored, or null.
   */
  public SubscriptionFragment getView() {
    return mView;
  }

  /**
   * The root comes back unattached, and the caller adds it.
   */
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, DataBindingUtil.getDefaultComponent());
  }
}

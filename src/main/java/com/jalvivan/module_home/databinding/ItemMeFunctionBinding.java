/*
 * Typed handle for the item_me_function layout. It exposes nine LinearLayout rows as final fields,
 * which the subclass constructor fills once from views the data-binding library locates. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. No bindable variables are declared, so the layout
 * carries views only.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

@SuppressWarnings("unchecked")
public abstract class ItemMeFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llProblem;

  /**
   * Parameters arrive in alphabetical field order. The subclass decides which mapped view index
   * feeds each one.
   */
  protected ItemMeFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llAgreement, LinearLayout llCancel, LinearLayout llCollect,
      LinearLayout llFeedback, LinearLayout llKefu, LinearLayout llLogout, LinearLayout llPrivate,
      LinearLayout llProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llAgreement = llAgreement;
    this.llCancel = llCancel;
    this.llCollect = llCollect;
    this.llFeedback = llFeedback;
    this.llKefu = llKefu;
    this.llLogout = llLogout;
    this.llPrivate = llPrivate;
    this.llProblem = llProblem;
  }

  @NonNull
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A default component is supplied so that callers without a custom DataBindingComponent can
    // use the shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<ItemMeFunctionBinding>inflateInternal(inflater, R.layout.item_me_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemMeFunctionBinding>inflateInternal(inflater, R.layout.item_me_function, null, false, component);
  }

  public static ItemMeFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by the item_me_function layout id, so view must come from that
    // layout for the cast to hold.
    return (ItemMeFunctionBinding)bind(component, view, R.layout.item_me_function);
  }
}

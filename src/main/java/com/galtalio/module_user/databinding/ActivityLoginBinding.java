/*
 * Gives typed access to the views of the activity_login layout and to one nullable LoginActivity
 * variable. It also offers static factories that either inflate that layout or attach to a view
 * tree that is already inflated. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and defers to the overload that takes one. That overload
 * asks ViewDataBinding for the concrete binding of activity_login. Every view field is final and
 * set once by the constructor, so only mView changes over a binding's life, and only through
 * setView in a subclass.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final LinearLayout containerOther;

  @NonNull
  public final LinearLayout containerWx;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageViewReinforce ivTitle;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View wire1;

  @NonNull
  public final View wire2;

  /**
   * Starts as null and is reassigned only by setView. getView returns whatever was last stored
   * there, including null.
   */
  @Bindable
  protected LoginActivity mView;

  /**
   * Views arrive already located and are stored unchanged. The parameter order is the contract
   * with the subclass: swapping two arguments of the same type, such as two of the four
   * LinearLayouts, would still compile but would point fields at the wrong widgets.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, LinearLayout container, LinearLayout containerBtn,
      LinearLayout containerOther, LinearLayout containerWx, EditText etInputPhone,
      EditText etInputPwd, ImageView ivBack, ImageView ivCheck, ImageViewReinforce ivTitle,
      TextView tvForget, TextView tvOtherLogin, TextView tvPassword, TextView tvPhone,
      TextView tvPrivacy, View wire1, View wire2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.container = container;
    this.containerBtn = containerBtn;
    this.containerOther = containerOther;
    this.containerWx = containerWx;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivTitle = ivTitle;
    this.tvForget = tvForget;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.wire1 = wire1;
    this.wire2 = wire2;
  }

  /**
   * The shown implementation accepts null. Clicks then find no activity and do nothing.
   */
  public abstract void setView(@Nullable LoginActivity View);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through. With attachToRoot true the inflated tree is
    // added to root, and with false root is only used as the parent the layout is inflated
    // against.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the binding's root view is detached and
    // the caller must place it on screen itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from the
    // activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

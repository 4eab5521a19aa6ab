/*
 * Gives typed access to the views of the activity_phone_login layout and holds one nullable
 * PhoneLoginActivity variable. It also offers static helpers that inflate that layout or bind a
 * tree already inflated from it. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and pass on to the component-taking overloads. Those
 * overloads ask ViewDataBinding to build the concrete binding. All view fields are final and fixed
 * in the constructor. Only mView is ever reassigned, through setView in a subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PhoneLoginActivity;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout container;

  /**
   * Unlike the other fields whose names begin with container, containerBtn is a ConstraintLayout
   * here, so code that casts it to LinearLayout fails.
   */
  @NonNull
  public final ConstraintLayout containerBtn;

  @NonNull
  public final LinearLayout containerOther;

  @NonNull
  public final LinearLayout containerWx;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTy;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final View wire1;

  @NonNull
  public final View wire2;

  /**
   * Holds null until setView stores an activity. getView hands back whatever was stored last.
   */
  @Bindable
  protected PhoneLoginActivity mView;

  /**
   * Each view is stored as passed. The order must line up with what a subclass supplies, because
   * the six TextViews, the three LinearLayouts and the two EditTexts could each be mixed up
   * without a compile error.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, LinearLayout container, ConstraintLayout containerBtn,
      LinearLayout containerOther, LinearLayout containerWx, EditText etInputPhone,
      EditText etVerifyCode, ImageView ivBack, ImageView ivCheck, TextView tvOtherLogin,
      TextView tvPhone, TextView tvTitle, TextView tvTy, TextView tvVerify, TextView tvVerifyCode,
      TextView tvYhxy, View wire1, View wire2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.container = container;
    this.containerBtn = containerBtn;
    this.containerOther = containerOther;
    this.containerWx = containerWx;
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvTy = tvTy;
    this.tvVerify = tvVerify;
    this.tvVerifyCode = tvVerifyCode;
    this.tvYhxy = tvYhxy;
    this.wire1 = wire1;
    this.wire2 = wire2;
  }

  /**
   * A subclass decides what storing the activity triggers. null is declared as an allowed value.
   */
  public abstract void setView(@Nullable PhoneLoginActivity View);

  @Nullable
  public PhoneLoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged. With attachToRoot true the inflated views end
    // up inside root.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root view wherever it
    // belongs.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which requires the view to come from the activity_phone_login
    // layout.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}

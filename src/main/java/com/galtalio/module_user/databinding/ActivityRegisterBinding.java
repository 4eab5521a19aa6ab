/*
 * Holds the six views of the register form as final fields for the activity, plus the
 * RegisterActivity variable that click callbacks forward to. Subclasses pick each view out of the
 * mapped slot array, pass it in here, and then implement setView.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.activity.RegisterActivity;

/** Base binding of activity_register (and of activity_pwd, whose views are the same). */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVerifyCode;

  @Bindable
  protected RegisterActivity mView;

  /**
   * Views are assigned positionally, so callers must follow this exact parameter sequence rather
   * than their own slot numbering.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode,
      ImageView ivBack, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable RegisterActivity View);
}

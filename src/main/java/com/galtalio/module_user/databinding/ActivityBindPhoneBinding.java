/*
 * Abstract binding for the bind-phone screen. It exposes the button, two inputs, back icon and
 * code text view as final fields and holds the BindPhoneActivity that the click handlers call.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.galtalio.module_user.activity.BindPhoneActivity;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  public final Button btBind;
  public final EditText etInputPhone;
  public final EditText etVerifyCode;
  public final ImageView ivBack;
  public final TextView tvVerifyCode;
  @Bindable
  protected BindPhoneActivity mView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * arrive already cast from the bindings array.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBind, EditText etInputPhone, EditText etVerifyCode, ImageView ivBack, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(BindPhoneActivity view);
}

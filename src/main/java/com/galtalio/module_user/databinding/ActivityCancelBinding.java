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

public abstract class ActivityCancelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btDelete;

  @NonNull
  public final android.widget.EditText etInputPhone;

  @NonNull
  public final android.widget.EditText etInputPwd;

  @NonNull
  public final android.widget.EditText etVerifyCode;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvVerifyCode;

  @Bindable
  protected com.galtalio.module_user.activity.DeleteAccountActivity mView;

  protected ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btDelete, android.widget.EditText etInputPhone, android.widget.EditText etInputPwd, android.widget.EditText etVerifyCode, android.widget.ImageView ivBack, android.widget.TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable com.galtalio.module_user.activity.DeleteAccountActivity view);

  @Nullable
  public com.galtalio.module_user.activity.DeleteAccountActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCancelBinding bind(@NonNull View view) {
    return (ActivityCancelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cancel);
  }
}

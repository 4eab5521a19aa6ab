/*
 * Abstract binding for the account-cancel layout. It exposes the delete button, the phone,
 * password and code inputs, the back icon and the code text view, and holds the
 * DeleteAccountActivity used by the layout.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.galtalio.module_user.activity.DeleteAccountActivity;

public abstract class ActivityCancelBinding extends ViewDataBinding {
  public final Button btDelete;
  public final EditText etInputPhone;
  public final EditText etInputPwd;
  public final EditText etVerifyCode;
  public final ImageView ivBack;
  public final TextView tvVerifyCode;
  @Bindable
  protected DeleteAccountActivity mView;

  /**
   * The views arrive already cast by the subclass; this constructor only stores them after passing
   * the local field count to ViewDataBinding.
   */
  protected ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, EditText etInputPhone, EditText etInputPwd, EditText etVerifyCode, ImageView ivBack, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(DeleteAccountActivity view);
}

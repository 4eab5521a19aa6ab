/*
 * Holds the user info screen's views (logout button, avatar, back icon, switch and three texts)
 * and the UserInfoActivity variable. A subclass fills them in from its mapped slots and implements
 * setView to store the activity that clicks forward to.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import com.galtalio.module_user.activity.UserInfoActivity;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final Button btLogout;
  public final ImageView ivAvatar;
  public final ImageView ivBack;
  public final Switch sw;
  public final TextView tvDeleteAccount;
  public final TextView tvLevel;
  public final TextView tvName;
  @Bindable
  protected UserInfoActivity mView;

  /**
   * Fields are set in parameter order, which differs from slot order, so the subclass must pass
   * views in exactly this sequence.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogout, ImageView ivAvatar, ImageView ivBack, Switch sw, TextView tvDeleteAccount, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.sw = sw;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  public abstract void setView(UserInfoActivity view);
}

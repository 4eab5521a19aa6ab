/*
 * Gives the "me" fragment's user image and its eleven text views as fields. The static inflate
 * builds the concrete binding from R.layout.fragment_me.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.module_home.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * This is the only ImageView; every other field is a TextView, including ivVip and ivVipMark
   * despite their names.
   */
  public final ImageView ivUser;
  public final TextView ivVip;
  public final TextView ivVipMark;
  public final TextView tvAbout;
  public final TextView tvAgreement;
  public final TextView tvCollect;
  public final TextView tvFeedback;
  public final TextView tvKefu;
  public final TextView tvPrivate;
  public final TextView tvProblem;
  public final TextView tvUser;
  public final TextView tvVip;

  /**
   * The parameters are in alphabetical field order, and the subclass maps slots to them out of
   * order. For example, tvAbout receives slot 12.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUser, TextView ivVip, TextView ivVipMark, TextView tvAbout, TextView tvAgreement, TextView tvCollect, TextView tvFeedback, TextView tvKefu, TextView tvPrivate, TextView tvProblem, TextView tvUser, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.ivVipMark = ivVipMark;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvCollect = tvCollect;
    this.tvFeedback = tvFeedback;
    this.tvKefu = tvKefu;
    this.tvPrivate = tvPrivate;
    this.tvProblem = tvProblem;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  /**
   * Inflates without a parent, so the root is not attached.
   */
  public static FragmentMeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for a toolbar layout with no bindable variables. It exposes the back and title
 * text views as final fields, which the subclass constructor sets once.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolBarBinding extends ViewDataBinding {
  public final TextView ivBack;
  public final TextView tvTitle;

  protected LayoutToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}

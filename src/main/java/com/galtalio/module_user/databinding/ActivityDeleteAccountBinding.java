/*
 * Abstract base for the delete-account layout binding. It declares no view fields or variables and
 * only passes its arguments to ViewDataBinding.
 */
package com.galtalio.module_user.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

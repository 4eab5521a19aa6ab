/*
 * Typed handle for the item_new_video layout. It holds a cover ImageView, a ConstraintLayout named
 * roots and a TextView tvPlay as final fields, plus one bindable ResExtBean. The subclass
 * constructor fills the fields from mapped views, and its setData implementation stores the bean,
 * which getData returns. The inflate and bind overloads delegate to ViewDataBinding for that
 * layout id. They default the component to DataBindingUtil.getDefaultComponent().
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

@SuppressWarnings("unchecked")
public abstract class ItemNewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout roots;

  @NonNull
  public final TextView tvPlay;

  @Bindable
  protected ResExtBean mData;

  /**
   * The subclass passes the mapped views in this parameter order and sets the local observable
   * field count.
   */
  protected ItemNewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ConstraintLayout roots, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.roots = roots;
    this.tvPlay = tvPlay;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false inflates against root's layout params without adding the view to root.
    return ViewDataBinding.<ItemNewVideoBinding>inflateInternal(inflater, R.layout.item_new_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemNewVideoBinding>inflateInternal(inflater, R.layout.item_new_video, null, false, component);
  }

  public static ItemNewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding by the item_new_video layout id, so view must come from that
    // layout.
    return (ItemNewVideoBinding)bind(component, view, R.layout.item_new_video);
  }
}

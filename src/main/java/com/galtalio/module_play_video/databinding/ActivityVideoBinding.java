/*
 * Declares the binding for the activity_video layout that VideoActivity drives. It holds final
 * references to the collect and back icons, the JZVD player, the refreshing list and three text
 * views, plus a bindable ResExtBean. The static inflate and bind methods route through
 * DataBindingUtil's default component to ViewDataBinding, which creates the concrete binding for
 * this layout. Unlike the activity_video2 binding, it has no view-count text.
 */
package com.galtalio.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.R;
import com.galtalio.module_play_video.view.MyJzvdStd;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.recyclerview.RecyclerRefreshViewLayout;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final RecyclerRefreshViewLayout recyclerViewLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ResExtBean mData;

  /**
   * The concrete subclass passes the views in this order from its mapped bindings; each field is
   * assigned once here.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collect, ImageView ivBack, MyJzvdStd jzvdStd, LinearLayout llSc,
      RecyclerRefreshViewLayout recyclerViewLayout, TextView tvDesc, TextView tvRec,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collect = collect;
    this.ivBack = ivBack;
    this.jzvdStd = jzvdStd;
    this.llSc = llSc;
    this.recyclerViewLayout = recyclerViewLayout;
    this.tvDesc = tvDesc;
    this.tvRec = tvRec;
    this.tvTitle = tvTitle;
  }

  /**
   * VideoActivity calls this from initVideoPlay and for an injected item, so the header follows
   * the playing video.
   */
  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot adds the inflated view to it.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from activity_video.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}

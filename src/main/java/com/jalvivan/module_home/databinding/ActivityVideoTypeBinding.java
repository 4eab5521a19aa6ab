/*
 * Holds the video-type screen's tab strip, pager and the nested title layout's binding. The static
 * inflate builds the concrete binding from R.layout.activity_video_type.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.jalvivan.module_home.R;

public abstract class ActivityVideoTypeBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, not a plain view, so its views are reached through
   * it and its dirty state is tracked separately.
   */
  public final ItemTitleBinding itemTitle;
  public final DslTabLayout tab;
  public final ViewPager2 viewPager;

  protected ActivityVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTitleBinding itemTitle, DslTabLayout tab, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitle = itemTitle;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * Returns a detached root, because the parent is null and attachToParent is false.
   */
  public static ActivityVideoTypeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoTypeBinding>inflateInternal(inflater, R.layout.activity_video_type, null, false, DataBindingUtil.getDefaultComponent());
  }
}

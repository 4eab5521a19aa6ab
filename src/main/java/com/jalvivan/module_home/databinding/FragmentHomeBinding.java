/*
 * Gives the home fragment's tab strip, pager and two text views as fields. The static inflate
 * builds the concrete binding from R.layout.fragment_home.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView ivVip;
  public final DslTabLayout tab;
  public final TextView tvSearch;
  public final ViewPager2 viewPager;

  /**
   * The subclass passes slots 3, 1, 2, 4, so ivVip takes slot 3 even though it is the first
   * parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivVip, DslTabLayout tab, TextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.tab = tab;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  /**
   * The root is returned unattached; the caller attaches it.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Gives the home sub-fragment's refresh container and its two lists as fields. The static inflate
 * builds the concrete binding from R.layout.fragment_home_sub.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentHomeSubBinding extends ViewDataBinding {
  public final PageRefreshLayout page;
  public final RecyclerView recyclerFunction;
  public final RecyclerView recyclerHome;

  /**
   * The subclass passes slot 2 as page, slot 1 as recyclerFunction and slot 3 as recyclerHome.
   */
  protected FragmentHomeSubBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView recyclerFunction, RecyclerView recyclerHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerFunction = recyclerFunction;
    this.recyclerHome = recyclerHome;
  }

  /**
   * Returns a detached root, because the parent is null.
   */
  public static FragmentHomeSubBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeSubBinding>inflateInternal(inflater, R.layout.fragment_home_sub, null, false, DataBindingUtil.getDefaultComponent());
  }
}

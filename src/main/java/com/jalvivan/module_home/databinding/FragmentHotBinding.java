/*
 * Gives the hot fragment's three item rows, their three view-count labels, a refresh container and
 * a list as fields. The static inflate builds the concrete binding from R.layout.fragment_hot.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentHotBinding extends ViewDataBinding {
  /**
   * The three rows are cl1, cl2 and cl3, and each is paired by number with a tvViews label below
   * it.
   */
  public final LinearLayout cl1;
  public final LinearLayout cl2;
  public final LinearLayout cl3;
  public final PageRefreshLayout page;
  public final RecyclerView recyclerHot;
  public final TextView tvViews1;
  public final TextView tvViews2;
  public final TextView tvViews3;

  /**
   * The subclass passes odd slots 1, 3 and 5 for the rows, 7 and 8 for page and the list, then
   * even slots 2, 4 and 6 for the labels.
   */
  protected FragmentHotBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cl1, LinearLayout cl2, LinearLayout cl3, PageRefreshLayout page, RecyclerView recyclerHot, TextView tvViews1, TextView tvViews2, TextView tvViews3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.page = page;
    this.recyclerHot = recyclerHot;
    this.tvViews1 = tvViews1;
    this.tvViews2 = tvViews2;
    this.tvViews3 = tvViews3;
  }

  /**
   * The root comes back unattached, because the parent is null.
   */
  public static FragmentHotBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHotBinding>inflateInternal(inflater, R.layout.fragment_hot, null, false, DataBindingUtil.getDefaultComponent());
  }
}

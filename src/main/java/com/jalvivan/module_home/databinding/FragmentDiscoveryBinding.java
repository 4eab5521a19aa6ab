/*
 * Gives the discovery fragment's views as fields: two lists, a refresh container and two text
 * views. The static inflate builds the concrete binding from R.layout.fragment_discovery.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  public final TextView ivVip;
  public final PageRefreshLayout page;
  public final RecyclerView recyclerCard;
  public final RecyclerView recyclerDance;
  public final TextView tvMore;

  /**
   * The subclass passes slots 1, 4, 2, 5, 3 in this order, so the parameter order and the slot
   * order must stay matched.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivVip, PageRefreshLayout page, RecyclerView recyclerCard, RecyclerView recyclerDance, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.page = page;
    this.recyclerCard = recyclerCard;
    this.recyclerDance = recyclerDance;
    this.tvMore = tvMore;
  }

  /**
   * Inflates without attaching, because the parent is null.
   */
  public static FragmentDiscoveryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, DataBindingUtil.getDefaultComponent());
  }
}

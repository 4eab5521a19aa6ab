/*
 * Gives the search screen's views as final fields, so callers reach them without any lookups. The
 * static inflate method builds the concrete binding from R.layout.activity_search. The constructor
 * only stores the view references that the subclass hands in.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.jalvivan.module_home.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final EditText etSearch;
  public final TextView ivBack;
  public final PageRefreshLayout page;
  public final RecyclerView recyclerSearch;
  public final TextView tvSearch;

  /**
   * The arguments follow field order, not slot order: the subclass passes slots 2, 1, 4, 5, 3. A
   * new view must be added here, to the fields and to the subclass call in the same position.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TextView ivBack, PageRefreshLayout page, RecyclerView recyclerSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.page = page;
    this.recyclerSearch = recyclerSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * With a null parent and attachToParent false, the root comes back detached, and the caller must
   * place it in a window or container.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for the activity_more layout. It exposes the back and title texts, a BRV
 * PageRefreshLayout named page, and a RecyclerView as public final fields, and inflate builds one
 * from that layout.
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

public abstract class ActivityMoreBinding extends ViewDataBinding {
  public final TextView ivBack;
  public final PageRefreshLayout page;
  public final RecyclerView recyclerMore;
  public final TextView tvTitle;

  protected ActivityMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, PageRefreshLayout page, RecyclerView recyclerMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.page = page;
    this.recyclerMore = recyclerMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Null parent and no attach, so the caller adds the root view itself.
   */
  public static ActivityMoreBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMoreBinding>inflateInternal(inflater, R.layout.activity_more, null, false, DataBindingUtil.getDefaultComponent());
  }
}

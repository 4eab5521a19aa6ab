/*
 * Gives the dance tutorial fragment's paging refresh container and its list as fields. The static
 * inflate builds the concrete binding from R.layout.fragment_dance_tutorial.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.jalvivan.module_home.R;

public abstract class FragmentDanceTutorialBinding extends ViewDataBinding {
  public final PageRefreshLayout page;
  public final RecyclerView recyclerDanceTutorial;

  /**
   * page comes from slot 1 and recyclerDanceTutorial from slot 2; the subclass must keep this
   * argument order.
   */
  protected FragmentDanceTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout page, RecyclerView recyclerDanceTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerDanceTutorial = recyclerDanceTutorial;
  }

  /**
   * The root comes back unattached, and the fragment returns or adds it itself.
   */
  public static FragmentDanceTutorialBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDanceTutorialBinding>inflateInternal(inflater, R.layout.fragment_dance_tutorial, null, false, DataBindingUtil.getDefaultComponent());
  }
}

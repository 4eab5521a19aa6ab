/*
 * Abstract binding for the metronome sound screen. It holds a list, two item rows with their beta
 * texts, and the included toolbar, which is kept as its own LayoutToolBarBinding rather than as a
 * plain view. The subclass supplies all of them through the protected constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMetronomeSoundBinding extends ViewDataBinding {
  public final RecyclerView list;
  public final LinearLayout llItem1;
  public final LinearLayout llItem2;
  public final LayoutToolBarBinding toolbar;
  public final TextView tvBeta1;
  public final TextView tvBeta2;

  protected ActivityMetronomeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, LinearLayout llItem1, LinearLayout llItem2, LayoutToolBarBinding toolbar, TextView tvBeta1, TextView tvBeta2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.toolbar = toolbar;
    this.tvBeta1 = tvBeta1;
    this.tvBeta2 = tvBeta2;
  }
}

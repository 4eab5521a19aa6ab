/*
 * Abstract binding for the activity_collect layout that exposes its views as public final fields:
 * the back and edit texts, the list, and the operate bar with its select box and cancel text. A
 * subclass supplies the views through the constructor, and inflate builds one from the layout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivan.module_home.R;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  public final LinearLayout clCollectOperate;
  public final TextView ivBack;
  public final CheckBox ivSelect;
  public final RecyclerView recyclerCollect;
  public final TextView tvCancel;
  public final TextView tvEdit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given, in parameter order.
   */
  protected ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clCollectOperate, TextView ivBack, CheckBox ivSelect, RecyclerView recyclerCollect, TextView tvCancel, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollectOperate = clCollectOperate;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.recyclerCollect = recyclerCollect;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  /**
   * This passes a null parent and false for attach, so the caller must add the returned binding's
   * root to its own view tree.
   */
  public static ActivityCollectBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, DataBindingUtil.getDefaultComponent());
  }
}

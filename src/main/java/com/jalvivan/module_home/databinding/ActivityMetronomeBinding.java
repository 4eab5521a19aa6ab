/*
 * Abstract binding for the metronome screen that holds its ten views as public final fields. These
 * are the texts for back, title, right action, bpm, add and reduce, plus a status image, the dot
 * row, the play frame and a spinner. The subclass fills the fields through the protected
 * constructor.
 */
package com.jalvivan.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  public final TextView ivAdd;
  public final TextView ivBack;
  public final TextView ivReduce;
  public final ImageView ivStatus;
  public final LinearLayout llDot;
  public final FrameLayout rlPlay;
  public final Spinner spinner;
  public final TextView tvBpm;
  public final TextView tvRight;
  public final TextView tvTitle;

  /**
   * Fields are set once, in parameter order, and never change afterwards.
   */
  protected ActivityMetronomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAdd, TextView ivBack, TextView ivReduce, ImageView ivStatus, LinearLayout llDot, FrameLayout rlPlay, Spinner spinner, TextView tvBpm, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivReduce = ivReduce;
    this.ivStatus = ivStatus;
    this.llDot = llDot;
    this.rlPlay = rlPlay;
    this.spinner = spinner;
    this.tvBpm = tvBpm;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}

/*
 * Holds direct references to the views of item_metronome_sound: a FrameLayout root holding an
 * ImageView, a LinearLayout and a TextView. inflate always inflates detached and then attaches by
 * hand if asked. bind resolves the views by id and fails on the first one it cannot find. There is
 * no observable state or rebind cycle, so callers set view contents themselves.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_home.R;

public final class ItemMetronomeSoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout roots;

  @NonNull
  public final TextView tvTitle;

  private ItemMetronomeSoundBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout roots, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.roots = roots;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetronomeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetronomeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. When
    // attachToParent is true, that root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_metronome_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetronomeSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // missing. Lookups stop at the first miss.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.roots;
      LinearLayout roots = rootView.findViewById(id);
      if (roots == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast fails.
      return new ItemMetronomeSoundBinding((FrameLayout) rootView, ivState, roots, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its resource name, so the message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

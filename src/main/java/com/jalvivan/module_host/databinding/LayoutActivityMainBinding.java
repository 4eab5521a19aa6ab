/*
 * View binding for the main activity layout. inflate inflates the layout, optionally attaches it
 * to parent, and then bind finds the bottom tab bar and the ViewPager2 by id and keeps them
 * alongside the LinearLayout root. If either child is missing, bind throws rather than return a
 * partial binding.
 */
package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.jalvivan.libbasecoreui.mvvm.view.BottomTabLayout;
import com.jalvivan.module_host.R;

public final class LayoutActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTabLayout btTab;

  @NonNull
  public final ViewPager2 vp;

  private LayoutActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomTabLayout btTab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btTab = btTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards. Layout
    // params still come from parent, while attaching stays the caller's choice. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bt_tab;
      BottomTabLayout btTab = ViewBindings.findChildViewById(rootView, id);
      if (btTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutActivityMainBinding((LinearLayout) rootView, btTab, vp);
    }
    // getResourceName turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

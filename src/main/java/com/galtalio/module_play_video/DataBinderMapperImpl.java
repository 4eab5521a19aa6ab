/*
 * Resolves the data binding classes for this module's four layouts. `getDataBinder` first turns a
 * resource layout id into a small local code through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks
 * the root view's tag and builds the matching binding, or throws when the tag does not match.
 * `getLayoutId` and `convertBrIdToString` run the reverse lookups from a tag string or a BR id.
 * `collectDependencies` names the library mappers whose layouts sit outside this module.
 */
package com.galtalio.module_play_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_play_video.databinding.ActivityVideo2BindingImpl;
import com.galtalio.module_play_video.databinding.ActivityVideoBindingImpl;
import com.galtalio.module_play_video.databinding.ItemVideoRecommended2BindingImpl;
import com.galtalio.module_play_video.databinding.ItemVideoRecommendedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.galtalio.module_play_video.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIDEO = 1;

  private static final int LAYOUT_ACTIVITYVIDEO2 = 2;

  private static final int LAYOUT_ITEMVIDEORECOMMENDED = 3;

  private static final int LAYOUT_ITEMVIDEORECOMMENDED2 = 4;

  /**
   * Resource layout id to local code 1..4. Ids not put here read back as 0 from
   * `SparseIntArray.get`, which the binders treat as "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video2, LAYOUT_ACTIVITYVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommended, LAYOUT_ITEMVIDEORECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_recommended2, LAYOUT_ITEMVIDEORECOMMENDED2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: `R.layout.activity_video` gives 1, so the view's tag must equal
    // "layout/activity_video_0" and an `ActivityVideoBindingImpl` is returned. An unknown layout
    // gives 0 and skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a tagless view from another module's layout
      // still gets null here rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns its binding or throws `IllegalArgumentException` naming the bad
      // tag. A wrong tag is never passed on as null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO2: {
          if ("layout/activity_video2_0".equals(tag)) {
            return new ActivityVideo2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMENDED: {
          if ("layout/item_video_recommended_0".equals(tag)) {
            return new ItemVideoRecommendedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEORECOMMENDED2: {
          if ("layout/item_video_recommended2_0".equals(tag)) {
            return new ItemVideoRecommended2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_recommended2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array has no root view to read a tag from, so it yields null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has only a default branch, so after the tag check even a known layout falls
      // through to null.
      switch(localizedLayoutId) {
        default:
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not in the table, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for ids outside 0..8, so unknown BR ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Same ids and names as the `BR` constants. As a nested static class it is initialised only on
     * the first call to `convertBrIdToString`.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to resource layout id, the reverse of the tags checked in the first
     * `getDataBinder`.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_video_0", com.galtalio.module_play_video.R.layout.activity_video);
      sKeys.put("layout/activity_video2_0", com.galtalio.module_play_video.R.layout.activity_video2);
      sKeys.put("layout/item_video_recommended_0", com.galtalio.module_play_video.R.layout.item_video_recommended);
      sKeys.put("layout/item_video_recommended2_0", com.galtalio.module_play_video.R.layout.item_video_recommended2);
    }
  }
}

/*
 * Maps this module's layout resource ids to the binding classes built for them, and maps the tag
 * strings on inflated root views back to those resource ids. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 29. That number selects a switch
 * case, which checks the root view's tag against one expected string and then constructs the
 * matching binding. getLayoutId runs the reverse trip from tag to layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small binding-variable number into its
 * name. All tables are static, filled once during class initialisation and only read afterwards.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityCollectBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMetronomeBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMetronomeSoundBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMoreBindingImpl;
import com.jalvivan.module_home.databinding.ActivitySearchBindingImpl;
import com.jalvivan.module_home.databinding.ActivityVideoTypeBindingImpl;
import com.jalvivan.module_home.databinding.FragemntPracticeBindingImpl;
import com.jalvivan.module_home.databinding.FragmentDanceTutorialBindingImpl;
import com.jalvivan.module_home.databinding.FragmentDiscoveryBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomeBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomeSubBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHotBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMeBindingImpl;
import com.jalvivan.module_home.databinding.FragmentSubscriptionBindingImpl;
import com.jalvivan.module_home.databinding.ItemCollectBindingImpl;
import com.jalvivan.module_home.databinding.ItemDanceBindingImpl;
import com.jalvivan.module_home.databinding.ItemFunctionBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomeBannerBindingImpl;
import com.jalvivan.module_home.databinding.ItemHomeBindingImpl;
import com.jalvivan.module_home.databinding.ItemHotBindingImpl;
import com.jalvivan.module_home.databinding.ItemListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ItemMeFunctionBindingImpl;
import com.jalvivan.module_home.databinding.ItemNewGoodsBindingImpl;
import com.jalvivan.module_home.databinding.ItemNewVideoBindingImpl;
import com.jalvivan.module_home.databinding.ItemSquareBindingImpl;
import com.jalvivan.module_home.databinding.ItemTabBindingImpl;
import com.jalvivan.module_home.databinding.ItemTitleBindingImpl;
import com.jalvivan.module_home.databinding.ItemTopDanceBindingImpl;
import com.jalvivan.module_home.databinding.LayoutToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests only for the 29 layouts listed below and returns null for any other
 * layout id; collectDependencies supplies the other mappers that can handle the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. The value 0 therefore has to keep meaning "not a layout of this module", and a constant
   * set to 0 would make its layout unreachable in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOLLECT = 1;

  private static final int LAYOUT_ACTIVITYMETRONOME = 2;

  private static final int LAYOUT_ACTIVITYMETRONOMESOUND = 3;

  private static final int LAYOUT_ACTIVITYMORE = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYVIDEOTYPE = 6;

  private static final int LAYOUT_FRAGEMNTPRACTICE = 7;

  private static final int LAYOUT_FRAGMENTDANCETUTORIAL = 8;

  private static final int LAYOUT_FRAGMENTDISCOVERY = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTHOMESUB = 11;

  private static final int LAYOUT_FRAGMENTHOT = 12;

  private static final int LAYOUT_FRAGMENTME = 13;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 14;

  private static final int LAYOUT_ITEMCOLLECT = 15;

  private static final int LAYOUT_ITEMDANCE = 16;

  private static final int LAYOUT_ITEMFUNCTION = 17;

  private static final int LAYOUT_ITEMHOME = 18;

  private static final int LAYOUT_ITEMHOMEBANNER = 19;

  private static final int LAYOUT_ITEMHOT = 20;

  private static final int LAYOUT_ITEMLISTDEMO = 21;

  private static final int LAYOUT_ITEMMEFUNCTION = 22;

  private static final int LAYOUT_ITEMNEWGOODS = 23;

  private static final int LAYOUT_ITEMNEWVIDEO = 24;

  private static final int LAYOUT_ITEMSQUARE = 25;

  private static final int LAYOUT_ITEMTAB = 26;

  private static final int LAYOUT_ITEMTITLE = 27;

  private static final int LAYOUT_ITEMTOPDANCE = 28;

  /**
   * The highest local number equals the number of layouts. Any new layout needs a fresh unique
   * value here, an entry in each lookup table and a case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 29;

  /**
   * Keys are the platform's R.layout resource ids and values are the local numbers above; the
   * initial capacity of 29 matches the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its own constant. If two resource ids were given the
    // same constant, both would reach the same switch case, and the tag check there would reject
    // one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome, LAYOUT_ACTIVITYMETRONOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metronome_sound, LAYOUT_ACTIVITYMETRONOMESOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_type, LAYOUT_ACTIVITYVIDEOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_practice, LAYOUT_FRAGEMNTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dance_tutorial, LAYOUT_FRAGMENTDANCETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_sub, LAYOUT_FRAGMENTHOMESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot, LAYOUT_FRAGMENTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dance, LAYOUT_ITEMDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_function, LAYOUT_ITEMFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot, LAYOUT_ITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_demo, LAYOUT_ITEMLISTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_function, LAYOUT_ITEMMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_goods, LAYOUT_ITEMNEWGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_video, LAYOUT_ITEMNEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, LAYOUT_ITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_dance, LAYOUT_ITEMTOPDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Single-root lookup. The result is null when layoutId is not in this module's table. Otherwise
   * the result is a new binding of the matching class or an exception, so a known layout never
   * silently yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resolves the resource id to a local number, or 0 when the id is unknown. For example,
    // R.layout.item_tab resolves to 26 and an unrelated id resolves to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a layout of this module, so unknown ids skip the tag check
    // entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares against it, and a known
      // layout without a tag fails at this point whichever case it would have hit.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same two-way rule: an exact String match on "layout/<name>_0"
      // constructs the binding, and any other tag object, including a String with a different
      // suffix, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECT: {
          // The string literal sits on the left of equals, so the comparison works for a tag of
          // any type. A non-String tag simply fails the match and reaches the throw below instead
          // of causing a ClassCastException.
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          // Throwing here rather than returning null makes a mismatched tag visible at once; a
          // null result would instead read as "layout not in this module".
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOME: {
          if ("layout/activity_metronome_0".equals(tag)) {
            return new ActivityMetronomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETRONOMESOUND: {
          if ("layout/activity_metronome_sound_0".equals(tag)) {
            return new ActivityMetronomeSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metronome_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTYPE: {
          if ("layout/activity_video_type_0".equals(tag)) {
            return new ActivityVideoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_type is invalid. Received: " + tag);
        }
        // The layout name is used as spelled in the resource, in the constant, the tag string and
        // the binding class alike. All of these must keep the same spelling for the case to match.
        case  LAYOUT_FRAGEMNTPRACTICE: {
          if ("layout/fragemnt_practice_0".equals(tag)) {
            return new FragemntPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDANCETUTORIAL: {
          if ("layout/fragment_dance_tutorial_0".equals(tag)) {
            return new FragmentDanceTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dance_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUB: {
          if ("layout/fragment_home_sub_0".equals(tag)) {
            return new FragmentHomeSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOT: {
          if ("layout/fragment_hot_0".equals(tag)) {
            return new FragmentHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDANCE: {
          if ("layout/item_dance_0".equals(tag)) {
            return new ItemDanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTION: {
          if ("layout/item_function_0".equals(tag)) {
            return new ItemFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOT: {
          if ("layout/item_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTDEMO: {
          if ("layout/item_list_demo_0".equals(tag)) {
            return new ItemListDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFUNCTION: {
          if ("layout/item_me_function_0".equals(tag)) {
            return new ItemMeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWGOODS: {
          if ("layout/item_new_goods_0".equals(tag)) {
            return new ItemNewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWVIDEO: {
          if ("layout/item_new_video_0".equals(tag)) {
            return new ItemNewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARE: {
          if ("layout/item_square_0".equals(tag)) {
            return new ItemSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPDANCE: {
          if ("layout/item_top_dance_0".equals(tag)) {
            return new ItemTopDanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_dance is invalid. Received: " + tag);
        }
        // Last case; a local number outside 1 to 29 could only come from a table entry with no
        // case, and it would leave the switch and return null below.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_tool_bar_0".equals(tag)) {
            return new LayoutToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to this module, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant that takes the root views of one layout. It checks the input and the tag
   * the same way as the single-view method, but the switch has no cases, so every call that gets
   * past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown layout id again gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view carries a tag leaves the switch and returns
      // null. A known layout whose first view has no tag has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id it was inflated from,
   * returning 0 for any tag this module does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so that null maps to the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Accessing InnerLayoutIdLookup here is what first initialises that nested class, so its
    // 29-entry map is built on the first call and not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id. An unknown tag gives null from the map, which becomes 0 here, and
    // that 0 matches the "not found" value used by the other lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup. For example, 5 gives
   * "presenter" and 2 gives "itemData".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any number outside 0 to 8 is returned as
    // null and not as an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one. Each call builds a new list
   * holding new mapper instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The order of the additions fixes the order of the returned list; each entry is another
    // module's mapper of the same DataBinderMapper type.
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

  /**
   * Holds the number-to-name table behind convertBrIdToString. As a nested class it is initialised
   * only when sKeys is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 covers the keys 0 through 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys run from 0 with no gaps, and the names are kept in alphabetical order, so "_all"
      // takes 0 and "view" takes 8.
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

  /**
   * Holds the tag-to-layout-id table used by getLayoutId; it is the inverse of the tag checks in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so a lookup succeeds only on an exact match, including the
     * "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key must be the same literal that the matching getDataBinder case accepts. If the two
      // drift apart, getLayoutId and getDataBinder would disagree about which tags are valid.
      sKeys.put("layout/activity_collect_0", com.jalvivan.module_home.R.layout.activity_collect);
      sKeys.put("layout/activity_metronome_0", com.jalvivan.module_home.R.layout.activity_metronome);
      sKeys.put("layout/activity_metronome_sound_0", com.jalvivan.module_home.R.layout.activity_metronome_sound);
      sKeys.put("layout/activity_more_0", com.jalvivan.module_home.R.layout.activity_more);
      sKeys.put("layout/activity_search_0", com.jalvivan.module_home.R.layout.activity_search);
      sKeys.put("layout/activity_video_type_0", com.jalvivan.module_home.R.layout.activity_video_type);
      sKeys.put("layout/fragemnt_practice_0", com.jalvivan.module_home.R.layout.fragemnt_practice);
      sKeys.put("layout/fragment_dance_tutorial_0", com.jalvivan.module_home.R.layout.fragment_dance_tutorial);
      sKeys.put("layout/fragment_discovery_0", com.jalvivan.module_home.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_home_0", com.jalvivan.module_home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_sub_0", com.jalvivan.module_home.R.layout.fragment_home_sub);
      sKeys.put("layout/fragment_hot_0", com.jalvivan.module_home.R.layout.fragment_hot);
      sKeys.put("layout/fragment_me_0", com.jalvivan.module_home.R.layout.fragment_me);
      sKeys.put("layout/fragment_subscription_0", com.jalvivan.module_home.R.layout.fragment_subscription);
      sKeys.put("layout/item_collect_0", com.jalvivan.module_home.R.layout.item_collect);
      sKeys.put("layout/item_dance_0", com.jalvivan.module_home.R.layout.item_dance);
      sKeys.put("layout/item_function_0", com.jalvivan.module_home.R.layout.item_function);
      sKeys.put("layout/item_home_0", com.jalvivan.module_home.R.layout.item_home);
      sKeys.put("layout/item_home_banner_0", com.jalvivan.module_home.R.layout.item_home_banner);
      sKeys.put("layout/item_hot_0", com.jalvivan.module_home.R.layout.item_hot);
      sKeys.put("layout/item_list_demo_0", com.jalvivan.module_home.R.layout.item_list_demo);
      sKeys.put("layout/item_me_function_0", com.jalvivan.module_home.R.layout.item_me_function);
      sKeys.put("layout/item_new_goods_0", com.jalvivan.module_home.R.layout.item_new_goods);
      sKeys.put("layout/item_new_video_0", com.jalvivan.module_home.R.layout.item_new_video);
      sKeys.put("layout/item_square_0", com.jalvivan.module_home.R.layout.item_square);
      sKeys.put("layout/item_tab_0", com.jalvivan.module_home.R.layout.item_tab);
      sKeys.put("layout/item_title_0", com.jalvivan.module_home.R.layout.item_title);
      sKeys.put("layout/item_top_dance_0", com.jalvivan.module_home.R.layout.item_top_dance);
      // Last of the 29 entries, one for each local layout constant and one for each case in
      // getDataBinder.
      sKeys.put("layout/layout_tool_bar_0", com.jalvivan.module_home.R.layout.layout_tool_bar);
    }
  }
}

/*
 * Maps this module's thirteen data-bound layouts to their binding classes. getDataBinder turns an
 * R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the one string expected for that layout, and builds the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids. collectDependencies lists the mappers of other
 * libraries, so layouts outside this module can be resolved by them.
 */
package com.galtalio.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.ActivityBindPhoneBindingImpl;
import com.galtalio.module_user.databinding.ActivityCancelBindingImpl;
import com.galtalio.module_user.databinding.ActivityDeleteAccountBindingImpl;
import com.galtalio.module_user.databinding.ActivityForgetBindingImpl;
import com.galtalio.module_user.databinding.ActivityLoginBindingImpl;
import com.galtalio.module_user.databinding.ActivityNewVipBindingImpl;
import com.galtalio.module_user.databinding.ActivityPhoneLoginBindingImpl;
import com.galtalio.module_user.databinding.ActivityPwdBindingImpl;
import com.galtalio.module_user.databinding.ActivityRegisterBindingImpl;
import com.galtalio.module_user.databinding.ActivityUserInfoBindingImpl;
import com.galtalio.module_user.databinding.ActivityVipBindingImpl;
import com.galtalio.module_user.databinding.ItemGoodsBindingImpl;
import com.galtalio.module_user.databinding.ItemNewGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout not owned here; each must stay unique and match one switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCANCEL = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYFORGET = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYNEWVIP = 6;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 7;

  private static final int LAYOUT_ACTIVITYPWD = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYUSERINFO = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ITEMGOODS = 12;

  private static final int LAYOUT_ITEMNEWGOODS = 13;

  /**
   * Keyed by R.layout id and valued by the local numbers above; capacity 13 matches the thirteen
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout added here also needs its constant, a switch case and an InnerLayoutIdLookup entry,
    // otherwise getDataBinder returns null for it or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel, LAYOUT_ACTIVITYCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_vip, LAYOUT_ACTIVITYNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd, LAYOUT_ACTIVITYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_goods, LAYOUT_ITEMNEWGOODS);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_pwd yields 8, while a layout id from another module yields 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a layout owned here, so views of foreign layouts without a tag
      // never hit the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0 for its own layout; a view tagged
      // layout/activity_vip_0 arriving under LAYOUT_ACTIVITYPWD throws IllegalArgumentException
      // instead of building the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCEL: {
          if ("layout/activity_cancel_0".equals(tag)) {
            return new ActivityCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWVIP: {
          if ("layout/activity_new_vip_0".equals(tag)) {
            return new ActivityNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWD: {
          if ("layout/activity_pwd_0".equals(tag)) {
            return new ActivityPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWGOODS: {
          if ("layout/item_new_goods_0".equals(tag)) {
            return new ItemNewGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_goods is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even an owned layout id reaches the null return once its first
      // view has a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/activity_login_0" gives R.layout.activity_login; the Integer is unboxed
    // only after the null check, so an unlisted tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8, so unknown ids yield null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, and each call builds fresh instances.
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

  /**
   * Binding variable ids 0 to 8 with names in sorted order and 0 for _all; as a nested class its
   * table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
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

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string one case accepts,
   * valued by its R.layout id, and the map is built on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_cancel_0", R.layout.activity_cancel);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_forget_0", R.layout.activity_forget);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_new_vip_0", R.layout.activity_new_vip);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_pwd_0", R.layout.activity_pwd);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/item_goods_0", R.layout.item_goods);
      sKeys.put("layout/item_new_goods_0", R.layout.item_new_goods);
    }
  }
}

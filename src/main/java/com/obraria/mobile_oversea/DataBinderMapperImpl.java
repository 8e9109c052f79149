/*
 * Maps layout resource IDs and layout tags to generated binding classes for two activity layouts,
 * and chains to other modules' mappers. getLayoutId turns a root view tag into a resource ID.
 * getDataBinder turns that ID into a local code through layoutIdByCode, checks the tag again and
 * builds the matching binding.
 */
package com.obraria.mobile_oversea;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  private static final int LAYOUT_ACTIVITY_AUTO_NAVI = 1;

  private static final int LAYOUT_ACTIVITY_BLE_SPORTS = 2;

  /**
   * SparseIntArray.get returns 0 for missing keys, so the local codes start at 1 and both
   * getDataBinder methods treat only values above 0 as known.
   */
  private static final SparseIntArray layoutIdByCode = new SparseIntArray(2);

  static {
    layoutIdByCode.put(ResourceIds.LayoutRes.ACTIVITY_AUTO_NAVI, LAYOUT_ACTIVITY_AUTO_NAVI);
    layoutIdByCode.put(ResourceIds.LayoutRes.ACTIVITY_BLE_SPORTS, LAYOUT_ACTIVITY_BLE_SPORTS);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // These dependency mappers cover layouts and ids from the base adapters library and from the
    // other module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talteno.phone.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Gives "_all" for id 0 and null for any other id, because SparseArray.get returns null for
    // missing keys.
    return IdToName.idToName.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalLayoutId) {
    int localizedLayoutId = layoutIdByCode.get(internalLayoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: ACTIVITY_BLE_SPORTS maps to code 2. A root view tagged
      // "layout/activity_ble_sports_0" yields ActivityBleSportsBindingImpl, and any other tag
      // throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_AUTO_NAVI: {
          if("layout/activity_auto_navi_0".equals(tag)) {
            return new com.obraria.mobile_oversea.databinding.ActivityAutoNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BLE_SPORTS: {
          if("layout/activity_ble_sports_0".equals(tag)) {
            return new com.obraria.mobile_oversea.databinding.ActivityBleSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_sports is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not in layoutIdByCode return null here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalLayoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByCode.get(internalLayoutId);
    // No case here builds a binding from several root views, so a tagged first view still ends in
    // null. An untagged first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both give 0, the same value a missing entry in layoutIdByCode
    // reads as.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameToId.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutNameToId {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(2);

    static {
      layoutNameToId.put("layout/activity_auto_navi_0", ResourceIds.LayoutRes.ACTIVITY_AUTO_NAVI);
      layoutNameToId.put("layout/activity_ble_sports_0", ResourceIds.LayoutRes.ACTIVITY_BLE_SPORTS);
    }
  }

  private static class IdToName {
    static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      idToName.put(0, "_all");
    }
  }
}

/*
 * Maps data-binding ids for this module and returns the mappers of five other modules, which can
 * take over lookups this one cannot answer. Both layout tables are empty. As a result, each
 * getDataBinder call returns null and getLayoutId returns 0. Only the binding-variable table,
 * holding ids 0 to 20, has entries that convertBrIdToString can return.
 */
package com.ixlatec.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table from layout id to local layout id. SparseIntArray.get yields 0 for a missing key,
   * so with no entries the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which fails the positive test and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing runs only on a non-null value; a miss maps to 0, the same "no layout" value the
    // getDataBinder lookups treat as absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 20, for example 19 gives "viewModel" and
    // 21 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilaria.core.domain.DataBinderMapperImpl());
    result.add(new com.brilaria.core.xml_base.DataBinderMapperImpl());
    result.add(new com.brilaria.feature.profile.kyc.DataBinderMapperImpl());
    result.add(new com.brilaria.feature.profile.verification_status.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the table is filled on the first call to convertBrIdToString rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "endIconDrawable");
      sKeys.put(3, "endIconTint");
      sKeys.put(4, "errorText");
      sKeys.put(5, "iconRes");
      sKeys.put(6, "iconTint");
      sKeys.put(7, "image");
      sKeys.put(8, "isEnabled");
      sKeys.put(9, "isLast");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "item");
      sKeys.put(12, "loading");
      sKeys.put(13, "reverificationText");
      sKeys.put(14, "status");
      sKeys.put(15, "subtitleText");
      sKeys.put(16, "textRes");
      sKeys.put(17, "title");
      sKeys.put(18, "titleText");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "vm");
    }
  }

  /**
   * Empty map, so getLayoutId finds no tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

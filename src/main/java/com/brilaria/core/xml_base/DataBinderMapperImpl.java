/*
 * Resolves data-binding lookups for five layouts of this module in two steps: a layout resource id
 * becomes a small internal index through INTERNAL_LAYOUT_ID_LOOKUP, and that index selects the
 * binding class after the root view's tag is checked. The reverse lookup, from tag to resource id,
 * uses a string map, and BR ids are turned back into names through a sparse array that mirrors BR.
 * collectDependencies lists two more mappers for lookups this class does not answer.
 */
package com.brilaria.core.xml_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.core.xml_base.databinding.ActivityWrapperBindingImpl;
import com.brilaria.core.xml_base.databinding.LoadingButtonViewBindingImpl;
import com.brilaria.core.xml_base.databinding.V2ForexSnackbarViewBindingImpl;
import com.brilaria.core.xml_base.databinding.V2FragmentWrapperBindingImpl;
import com.brilaria.core.xml_base.databinding.V2ViewButtonSecondaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. An id it does not own yields
 * null or 0, so the mappers from collectDependencies can be asked next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means a layout
   * this module does not own.
   */
  private static final int LAYOUT_ACTIVITYWRAPPER = 1;

  private static final int LAYOUT_LOADINGBUTTONVIEW = 2;

  private static final int LAYOUT_V2FOREXSNACKBARVIEW = 3;

  private static final int LAYOUT_V2FRAGMENTWRAPPER = 4;

  private static final int LAYOUT_V2VIEWBUTTONSECONDARY = 5;

  /**
   * The capacity of 5 matches the five layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each resource id must map to a distinct index that has a case in getDataBinder; an index
    // with no case yields null there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.core.xml_base.R.layout.activity_wrapper, LAYOUT_ACTIVITYWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.core.xml_base.R.layout.loading_button_view, LAYOUT_LOADINGBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.core.xml_base.R.layout.v2_forex_snackbar_view, LAYOUT_V2FOREXSNACKBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.core.xml_base.R.layout.v2_fragment_wrapper, LAYOUT_V2FRAGMENTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, LAYOUT_V2VIEWBUTTONSECONDARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get gives 0, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id matches, a missing tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWRAPPER: {
          // Only this exact tag string is accepted; any other tag on a matched layout throws
          // IllegalArgumentException.
          if("layout/activity_wrapper_0".equals(tag)) {
            return new ActivityWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGBUTTONVIEW: {
          if("layout/loading_button_view_0".equals(tag)) {
            return new LoadingButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FOREXSNACKBARVIEW: {
          if("layout/v2_forex_snackbar_view_0".equals(tag)) {
            return new V2ForexSnackbarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_forex_snackbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2FRAGMENTWRAPPER: {
          if("layout/v2_fragment_wrapper_0".equals(tag)) {
            return new V2FragmentWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_fragment_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VIEWBUTTONSECONDARY: {
          if("layout/v2_view_button_secondary_0".equals(tag)) {
            return new V2ViewButtonSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_view_button_secondary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays give null because there is no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // In this multi-root overload only the tag of views[0] is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so an owned layout whose first view has a tag returns null from this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/loading_button_view_0" gives R.layout.loading_button_view, and any other
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 20 is not in the table and returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the base adapters mapper and the domain module mapper, in
    // that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilaria.core.domain.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries 0 to 20 must match the constants in BR; if BR is renumbered without this table, ids
     * map to the wrong names.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the two lookups must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_wrapper_0", com.brilaria.core.xml_base.R.layout.activity_wrapper);
      sKeys.put("layout/loading_button_view_0", com.brilaria.core.xml_base.R.layout.loading_button_view);
      sKeys.put("layout/v2_forex_snackbar_view_0", com.brilaria.core.xml_base.R.layout.v2_forex_snackbar_view);
      sKeys.put("layout/v2_fragment_wrapper_0", com.brilaria.core.xml_base.R.layout.v2_fragment_wrapper);
      sKeys.put("layout/v2_view_button_secondary_0", com.brilaria.core.xml_base.R.layout.v2_view_button_secondary);
    }
  }
}

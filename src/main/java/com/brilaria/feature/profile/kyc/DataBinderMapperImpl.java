/*
 * Resolves a layout id and root view to the binding for the KYC documents activity layout. It also
 * converts tag strings to layout ids and variable ids to names. getDataBinder looks the layout id
 * up in INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * V2KycDocumentsActivityBindingImpl. getLayoutId and convertBrIdToString read the two nested
 * tables, which are filled in static initializers and only read by the methods here.
 */
package com.brilaria.feature.profile.kyc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.kyc.databinding.V2KycDocumentsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. An id it does not own yields
 * null or 0, so the mappers from collectDependencies can be asked next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local code for the one layout this module owns. It has to be nonzero, because 0 is what the
   * lookup returns for an unknown id.
   */
  private static final int LAYOUT_V2KYCDOCUMENTSACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Maps the resource id of v2_kyc_documents_activity to code 1. Any other id reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilaria.feature.profile.kyc.R.layout.v2_kyc_documents_activity, LAYOUT_V2KYCDOCUMENTSACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id from another module gives 0, skips the block and returns null, so another
    // mapper can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared with the expected layout string before any binding is
      // built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_V2KYCDOCUMENTSACTIVITY: {
          // Only the tag layout/v2_kyc_documents_activity_0 is accepted. Any other tag throws
          // instead of binding views of an unexpected shape.
          if("layout/v2_kyc_documents_activity_0".equals(tag)) {
            return new V2KycDocumentsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_kyc_documents_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The tag layout/v2_kyc_documents_activity_0 gives that layout's resource id. Any other tag,
    // like a null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 19 gives viewModel, while an id with no entry, such as 21, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers, in this order: the base adapters, then core domain, core xml_base and
    // verification_status.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilaria.core.domain.DataBinderMapperImpl());
    result.add(new com.brilaria.core.xml_base.DataBinderMapperImpl());
    result.add(new com.brilaria.feature.profile.verification_status.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/v2_kyc_documents_activity_0", com.brilaria.feature.profile.kyc.R.layout.v2_kyc_documents_activity);
    }
  }
}

/*
 * Maps this module's layout resource ids and root-view tags to their binding classes for the data
 * binding framework. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names bindable property ids, and collectDependencies
 * returns the mappers of three other modules. All tables are static and filled once, and the tag
 * strings, local constants and R.layout ids must stay in step across them.
 */
package com.brilaria.feature.profile.verification_status;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.verification_status.databinding.V2UploadDocumentFragmentBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2UploadDocumentIdFragmentBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentButtonViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentExampleBannerViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentExampleViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentInstructionViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentInstructionsHeaderViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentRejectedHeaderViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentRejectedViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentUploadDialogFragmentBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationDocumentViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusActivityBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusFragmentBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusPendingBindingImpl;
import com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 16 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout id does not belong to this module.
   */
  private static final int LAYOUT_V2UPLOADDOCUMENTFRAGMENT = 1;

  private static final int LAYOUT_V2UPLOADDOCUMENTIDFRAGMENT = 2;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTBUTTONVIEW = 3;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEBANNERVIEW = 4;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEVIEW = 5;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONVIEW = 6;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONSHEADERVIEW = 7;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDHEADERVIEW = 8;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDVIEW = 9;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTUPLOADDIALOGFRAGMENT = 10;

  private static final int LAYOUT_V2VERIFICATIONDOCUMENTVIEW = 11;

  private static final int LAYOUT_V2VERIFICATIONITEMVIEW = 12;

  private static final int LAYOUT_V2VERIFICATIONSTATUSACTIVITY = 13;

  private static final int LAYOUT_V2VERIFICATIONSTATUSFRAGMENT = 14;

  private static final int LAYOUT_V2VERIFICATIONSTATUSPENDING = 15;

  private static final int LAYOUT_V2VERIFICATIONUPLOADITEMVIEW = 16;

  /**
   * Maps an R.layout id to a local constant for the switch in getDataBinder. The capacity of 16
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // For example, R.layout.v2_upload_document_fragment is stored as 1, which selects the first
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_upload_document_fragment, LAYOUT_V2UPLOADDOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_upload_document_id_fragment, LAYOUT_V2UPLOADDOCUMENTIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_button_view, LAYOUT_V2VERIFICATIONDOCUMENTBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_example_banner_view, LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_example_view, LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_instruction_view, LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_instructions_header_view, LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_rejected_header_view, LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_rejected_view, LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_upload_dialog_fragment, LAYOUT_V2VERIFICATIONDOCUMENTUPLOADDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_document_view, LAYOUT_V2VERIFICATIONDOCUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_item_view, LAYOUT_V2VERIFICATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_status_activity, LAYOUT_V2VERIFICATIONSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_status_fragment, LAYOUT_V2VERIFICATIONSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_status_pending, LAYOUT_V2VERIFICATIONSTATUSPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_verification_upload_item_view, LAYOUT_V2VERIFICATIONUPLOADITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so views from other
      // layouts are never required to have a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_V2UPLOADDOCUMENTFRAGMENT: {
          // The match is an exact string comparison with "layout/<layout name>_0", the same keys
          // stored in InnerLayoutIdLookup. Any other value, even another layout's valid tag, falls
          // through to the exception below, which reports what was received.
          if("layout/v2_upload_document_fragment_0".equals(tag)) {
            return new V2UploadDocumentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_upload_document_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2UPLOADDOCUMENTIDFRAGMENT: {
          if("layout/v2_upload_document_id_fragment_0".equals(tag)) {
            return new V2UploadDocumentIdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_upload_document_id_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTBUTTONVIEW: {
          if("layout/v2_verification_document_button_view_0".equals(tag)) {
            return new V2VerificationDocumentButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEBANNERVIEW: {
          if("layout/v2_verification_document_example_banner_view_0".equals(tag)) {
            return new V2VerificationDocumentExampleBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_example_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTEXAMPLEVIEW: {
          if("layout/v2_verification_document_example_view_0".equals(tag)) {
            return new V2VerificationDocumentExampleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_example_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONVIEW: {
          if("layout/v2_verification_document_instruction_view_0".equals(tag)) {
            return new V2VerificationDocumentInstructionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_instruction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTINSTRUCTIONSHEADERVIEW: {
          if("layout/v2_verification_document_instructions_header_view_0".equals(tag)) {
            return new V2VerificationDocumentInstructionsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_instructions_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDHEADERVIEW: {
          if("layout/v2_verification_document_rejected_header_view_0".equals(tag)) {
            return new V2VerificationDocumentRejectedHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_rejected_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTREJECTEDVIEW: {
          if("layout/v2_verification_document_rejected_view_0".equals(tag)) {
            return new V2VerificationDocumentRejectedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_rejected_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTUPLOADDIALOGFRAGMENT: {
          if("layout/v2_verification_document_upload_dialog_fragment_0".equals(tag)) {
            return new V2VerificationDocumentUploadDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_upload_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONDOCUMENTVIEW: {
          if("layout/v2_verification_document_view_0".equals(tag)) {
            return new V2VerificationDocumentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_document_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONITEMVIEW: {
          if("layout/v2_verification_item_view_0".equals(tag)) {
            return new V2VerificationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONSTATUSACTIVITY: {
          if("layout/v2_verification_status_activity_0".equals(tag)) {
            return new V2VerificationStatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_status_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONSTATUSFRAGMENT: {
          if("layout/v2_verification_status_fragment_0".equals(tag)) {
            return new V2VerificationStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONSTATUSPENDING: {
          if("layout/v2_verification_status_pending_0".equals(tag)) {
            return new V2VerificationStatusPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_status_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_V2VERIFICATIONUPLOADITEMVIEW: {
          if("layout/v2_verification_upload_item_view_0".equals(tag)) {
            return new V2VerificationUploadItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v2_verification_upload_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilaria.core.domain.DataBinderMapperImpl());
    result.add(new com.brilaria.core.xml_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds its table in a nested class, so the table is built on first use by convertBrIdToString
   * rather than when the outer class loads. Entry 0 is "_all", and ids 1..20 follow the property
   * names in alphabetical order.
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
   * The keys must be exactly the tag strings tested in getDataBinder, and each value must be the
   * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same case. Otherwise getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/v2_upload_document_fragment_0", com.brilaria.feature.profile.verification_status.R.layout.v2_upload_document_fragment);
      sKeys.put("layout/v2_upload_document_id_fragment_0", com.brilaria.feature.profile.verification_status.R.layout.v2_upload_document_id_fragment);
      sKeys.put("layout/v2_verification_document_button_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_button_view);
      sKeys.put("layout/v2_verification_document_example_banner_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_example_banner_view);
      sKeys.put("layout/v2_verification_document_example_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_example_view);
      sKeys.put("layout/v2_verification_document_instruction_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_instruction_view);
      sKeys.put("layout/v2_verification_document_instructions_header_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_instructions_header_view);
      sKeys.put("layout/v2_verification_document_rejected_header_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_rejected_header_view);
      sKeys.put("layout/v2_verification_document_rejected_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_rejected_view);
      sKeys.put("layout/v2_verification_document_upload_dialog_fragment_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_upload_dialog_fragment);
      sKeys.put("layout/v2_verification_document_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_document_view);
      sKeys.put("layout/v2_verification_item_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_item_view);
      sKeys.put("layout/v2_verification_status_activity_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_status_activity);
      sKeys.put("layout/v2_verification_status_fragment_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_status_fragment);
      sKeys.put("layout/v2_verification_status_pending_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_status_pending);
      sKeys.put("layout/v2_verification_upload_item_view_0", com.brilaria.feature.profile.verification_status.R.layout.v2_verification_upload_item_view);
    }
  }
}

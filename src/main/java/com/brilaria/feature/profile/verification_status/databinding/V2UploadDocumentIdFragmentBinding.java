/*
 * Gives typed access to the upload-document-ID layout: a subtitle, a toolbar, a container, and
 * nine included secondary-button layouts, one per document type, each exposed as its own
 * V2ViewButtonSecondaryBinding. It holds an UploadDocumentIdViewModel, set through the abstract
 * setViewModel and read back by getViewModel. Instances come from the inflate and bind factories,
 * which resolve R.layout.v2_upload_document_id_fragment and hand the work to ViewDataBinding. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.databinding.V2ViewButtonSecondaryBinding;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document_id.UploadDocumentIdViewModel;

public abstract class V2UploadDocumentIdFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This field and the eight type fields after it are bindings of included layouts, not views;
   * their views and variables are reached through each nested binding.
   */
  @NonNull
  public final V2ViewButtonSecondaryBinding typeId;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeIdCardElectronic;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeIdCardPrinted;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeLicence;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeNationalEId;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeNinSlipDigital;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeNinSlipPrinted;

  @NonNull
  public final V2ViewButtonSecondaryBinding typePass;

  @NonNull
  public final V2ViewButtonSecondaryBinding typeVotersCard;

  @NonNull
  public final LinearLayoutCompat typesContainer;

  /**
   * Written only through the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected UploadDocumentIdViewModel mViewModel;

  /**
   * Arguments are taken in the same order as the fields and assigned one to one; _localFieldCount
   * goes to the base class to size its observer slots.
   */
  protected V2UploadDocumentIdFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, MaterialTextView subtitle, MaterialToolbar toolbar,
      V2ViewButtonSecondaryBinding typeId, V2ViewButtonSecondaryBinding typeIdCardElectronic,
      V2ViewButtonSecondaryBinding typeIdCardPrinted, V2ViewButtonSecondaryBinding typeLicence,
      V2ViewButtonSecondaryBinding typeNationalEId,
      V2ViewButtonSecondaryBinding typeNinSlipDigital,
      V2ViewButtonSecondaryBinding typeNinSlipPrinted, V2ViewButtonSecondaryBinding typePass,
      V2ViewButtonSecondaryBinding typeVotersCard, LinearLayoutCompat typesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.typeId = typeId;
    this.typeIdCardElectronic = typeIdCardElectronic;
    this.typeIdCardPrinted = typeIdCardPrinted;
    this.typeLicence = typeLicence;
    this.typeNationalEId = typeNationalEId;
    this.typeNinSlipDigital = typeNinSlipDigital;
    this.typeNinSlipPrinted = typeNinSlipPrinted;
    this.typePass = typePass;
    this.typeVotersCard = typeVotersCard;
    this.typesContainer = typesContainer;
  }

  public abstract void setViewModel(@Nullable UploadDocumentIdViewModel viewModel);

  @Nullable
  public UploadDocumentIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2UploadDocumentIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2UploadDocumentIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<V2UploadDocumentIdFragmentBinding>inflateInternal(inflater, R.layout.v2_upload_document_id_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static V2UploadDocumentIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2UploadDocumentIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<V2UploadDocumentIdFragmentBinding>inflateInternal(inflater, R.layout.v2_upload_document_id_fragment, null, false, component);
  }

  public static V2UploadDocumentIdFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2UploadDocumentIdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // v2_upload_document_id_fragment.
    return (V2UploadDocumentIdFragmentBinding)bind(component, view, R.layout.v2_upload_document_id_fragment);
  }
}

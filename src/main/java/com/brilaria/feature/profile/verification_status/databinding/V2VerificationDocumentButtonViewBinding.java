/*
 * Declares the document button layout's binding: the small and large add buttons, the included
 * loading button's binding, and the bindable UploadButton item. All static inflate and bind
 * methods use the same layout, and those without a component argument pass DataBindingUtil's
 * default component.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.UploadButton;

public abstract class V2VerificationDocumentButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialButton addLarge;

  @NonNull
  public final LoadingButtonViewBinding upload;

  /**
   * Null until setItem runs; the concrete class reads it each time it rebinds.
   */
  @Bindable
  protected UploadButton mItem;

  /**
   * Fields are set once here; the local field count goes straight to ViewDataBinding.
   */
  protected V2VerificationDocumentButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton add, MaterialButton addLarge, LoadingButtonViewBinding upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addLarge = addLarge;
    this.upload = upload;
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable UploadButton item);

  @Nullable
  public UploadButton getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<V2VerificationDocumentButtonViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<V2VerificationDocumentButtonViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_button_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this binding type.
    return (V2VerificationDocumentButtonViewBinding)bind(component, view, R.layout.v2_verification_document_button_view);
  }
}

/*
 * Abstract binding for the instructions header layout, which has no variables and exposes no
 * views, so it only gives typed access to the inflated root. The inflate overloads reach
 * ViewDataBinding.inflateInternal with the header layout, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.verification_status.R;

public abstract class V2VerificationDocumentInstructionsHeaderViewBinding extends ViewDataBinding {
  protected V2VerificationDocumentInstructionsHeaderViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // Passes the observed-field count through; the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static V2VerificationDocumentInstructionsHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionsHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the header is added to root; when false, root only lends its
    // layout params.
    return ViewDataBinding.<V2VerificationDocumentInstructionsHeaderViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_instructions_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentInstructionsHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionsHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the header comes back detached, and the layout params on its XML root are
    // not applied.
    return ViewDataBinding.<V2VerificationDocumentInstructionsHeaderViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_instructions_header_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentInstructionsHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionsHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the header layout, or the lookup cannot return this type.
    return (V2VerificationDocumentInstructionsHeaderViewBinding)bind(component, view, R.layout.v2_verification_document_instructions_header_view);
  }
}

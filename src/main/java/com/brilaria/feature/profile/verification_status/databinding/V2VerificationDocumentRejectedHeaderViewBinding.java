/*
 * Abstract binding for the rejected-document header layout: it exposes the title text view and
 * holds no variables, so callers set the title themselves. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the rejected header layout, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;

public abstract class V2VerificationDocumentRejectedHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  protected V2VerificationDocumentRejectedHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView title) {
    // Passes the observed-field count through; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static V2VerificationDocumentRejectedHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the header is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<V2VerificationDocumentRejectedHeaderViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_rejected_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentRejectedHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent yields a detached header, and the layout params on its XML root are not
    // applied.
    return ViewDataBinding.<V2VerificationDocumentRejectedHeaderViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_rejected_header_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentRejectedHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the rejected header layout for the lookup to yield this type.
    return (V2VerificationDocumentRejectedHeaderViewBinding)bind(component, view, R.layout.v2_verification_document_rejected_header_view);
  }
}

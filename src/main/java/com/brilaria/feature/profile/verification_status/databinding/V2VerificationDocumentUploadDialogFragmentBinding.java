/*
 * Declares the view handles of the document upload dialog layout: two buttons, a dragger view, a
 * title and a subtitle, along with the static entry points that produce a binding for it. Each
 * inflate overload ends in inflateInternal with this layout's id, and the overloads without a
 * component pass DataBindingUtil's default one. bind wraps a view that was already inflated. No
 * bindable variables are declared, so the view handles, fixed at construction, are the only state.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;

public abstract class V2VerificationDocumentUploadDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton choosePhoto;

  @NonNull
  public final View dragger;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialButton takePhoto;

  @NonNull
  public final MaterialTextView title;

  /**
   * Receives views already located by the concrete subclass and stores them in final fields;
   * _localFieldCount is passed up unchanged.
   */
  protected V2VerificationDocumentUploadDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton choosePhoto, View dragger, MaterialTextView subtitle,
      MaterialButton takePhoto, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePhoto = choosePhoto;
    this.dragger = dragger;
    this.subtitle = subtitle;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @NonNull
  public static V2VerificationDocumentUploadDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationDocumentUploadDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters for the inflated root; attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<V2VerificationDocumentUploadDialogFragmentBinding>inflateInternal(inflater, R.layout.v2_verification_document_upload_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentUploadDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same path as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationDocumentUploadDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and the layout_
    // attributes of its root element are not applied against any container.
    return ViewDataBinding.<V2VerificationDocumentUploadDialogFragmentBinding>inflateInternal(inflater, R.layout.v2_verification_document_upload_dialog_fragment, null, false, component);
  }

  public static V2VerificationDocumentUploadDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationDocumentUploadDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout.
    return (V2VerificationDocumentUploadDialogFragmentBinding)bind(component, view, R.layout.v2_verification_document_upload_dialog_fragment);
  }
}

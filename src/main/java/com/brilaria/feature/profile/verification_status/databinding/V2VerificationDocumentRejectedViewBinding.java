/*
 * Abstract binding for the rejected-document row layout: it exposes title and subtitle text views
 * and holds the DocumentRejected item. How the item reaches the views is left to a subclass. The
 * inflate overloads reach ViewDataBinding.inflateInternal with the rejected-document layout, and
 * the bind overloads reach ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentRejected;

public abstract class V2VerificationDocumentRejectedViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView subtitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView title;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected DocumentRejected mItem;

  protected V2VerificationDocumentRejectedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The subclass decides which flags the item sets and when the two text views update.
   */
  public abstract void setItem(@Nullable DocumentRejected item);

  @Nullable
  public DocumentRejected getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentRejectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // params.
    return ViewDataBinding.<V2VerificationDocumentRejectedViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_rejected_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentRejectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is returned detached, and the layout params on its XML root are
    // not applied.
    return ViewDataBinding.<V2VerificationDocumentRejectedViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_rejected_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentRejectedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentRejectedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the rejected-document layout for the lookup to return this
    // type.
    return (V2VerificationDocumentRejectedViewBinding)bind(component, view, R.layout.v2_verification_document_rejected_view);
  }
}

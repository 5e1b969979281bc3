/*
 * Abstract binding for the document example layout: it exposes the layout's image view and
 * progress bar and holds the DocumentExample item, while the concrete subclass decides how setting
 * the item reaches the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component, which the subclass requires to be
 * non-null.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentExample;

public abstract class V2VerificationDocumentExampleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView example;

  @NonNull
  public final ProgressBar progress;

  /**
   * Written only through the subclass's setItem, and null until an item is set; getItem returns it
   * as stored.
   */
  @Bindable
  protected DocumentExample mItem;

  protected V2VerificationDocumentExampleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView example, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.example = example;
    this.progress = progress;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change only
   * when executeBindings later runs.
   */
  public abstract void setItem(@Nullable DocumentExample item);

  @Nullable
  public DocumentExample getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentExampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout params. The subclass constructor throws if the component is null.
    return ViewDataBinding.<V2VerificationDocumentExampleViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_example_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentExampleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned view is detached, and the layout params on the XML root are
    // not applied.
    return ViewDataBinding.<V2VerificationDocumentExampleViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_example_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentExampleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout resource for the lookup to return this binding
    // type.
    return (V2VerificationDocumentExampleViewBinding)bind(component, view, R.layout.v2_verification_document_example_view);
  }
}

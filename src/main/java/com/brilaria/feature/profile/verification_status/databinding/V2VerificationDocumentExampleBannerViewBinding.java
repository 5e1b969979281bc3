/*
 * Abstract data-binding base for the example-banner layout. It holds the layout's button and the
 * bound ExampleBanner, and it offers static inflate and bind entry points. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes this layout id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass below supplies setItem, and getItem reads the same mItem field that the setter writes.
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
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.ExampleBanner;

public abstract class V2VerificationDocumentExampleBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @Bindable
  protected ExampleBanner mItem;

  protected V2VerificationDocumentExampleBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setItem(@Nullable ExampleBanner item);

  @Nullable
  public ExampleBanner getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentExampleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate path ends in one of the two deprecated overloads, which are the only places
    // that name the layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2VerificationDocumentExampleBannerViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_example_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentExampleBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is inflated detached, so the caller must add
    // it to a parent itself.
    return ViewDataBinding.<V2VerificationDocumentExampleBannerViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_example_banner_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentExampleBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentExampleBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, and the cast relies on that id mapping to this
    // binding type.
    return (V2VerificationDocumentExampleBannerViewBinding)bind(component, view, R.layout.v2_verification_document_example_banner_view);
  }
}

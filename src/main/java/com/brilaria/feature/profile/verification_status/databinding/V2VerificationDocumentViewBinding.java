/*
 * Declares the view handles and the bindable item for one uploaded-document row: an icon, its
 * container, a thumbnail card with its own image view, and a title. setItem is abstract; the
 * concrete binding stores the item and drives the refresh. getItem returns whatever it stored
 * last, or null before any item is set. Every static inflate and bind overload reaches
 * inflateInternal or bind with this row's layout id, using DataBindingUtil's default component
 * when none is passed.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem;

public abstract class V2VerificationDocumentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final MaterialCardView thumbnail;

  @NonNull
  public final AppCompatImageView thumbnailIcon;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected UploadItem.Document mItem;

  protected V2VerificationDocumentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, FrameLayout iconContainer,
      MaterialCardView thumbnail, AppCompatImageView thumbnailIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.thumbnail = thumbnail;
    this.thumbnailIcon = thumbnailIcon;
    this.title = title;
  }

  /**
   * Implementations must store the item in mItem and schedule a rebind; a null item is allowed.
   */
  public abstract void setItem(@Nullable UploadItem.Document item);

  @Nullable
  public UploadItem.Document getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the row; attachToRoot decides whether the row is also
    // added to it.
    return ViewDataBinding.<V2VerificationDocumentViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationDocumentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached from any parent.
    return ViewDataBinding.<V2VerificationDocumentViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_view, null, false, component);
  }

  public static V2VerificationDocumentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationDocumentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (V2VerificationDocumentViewBinding)bind(component, view, R.layout.v2_verification_document_view);
  }
}

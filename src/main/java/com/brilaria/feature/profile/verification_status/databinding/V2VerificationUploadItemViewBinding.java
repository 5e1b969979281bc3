/*
 * Declares the views and bindable state for an upload-style verification row: title and subtitle,
 * separate error and reverification text pairs each with its own line view, a status icon, a
 * chevron and the content container. Seven bindable values (status, loading, title, subtitle,
 * error and reverification texts, and isLast) are kept in protected fields with public getters.
 * Their setters are abstract and implemented by a concrete class. Every inflate and bind overload
 * resolves to the v2_verification_upload_item_view layout.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.domain.verification.model.VerificationStatus;
import com.brilaria.feature.profile.verification_status.R;

public abstract class V2VerificationUploadItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialTextView errorSubtitle;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineError;

  @NonNull
  public final View lineReverification;

  @NonNull
  public final MaterialTextView reverificationSubtitle;

  @NonNull
  public final MaterialTextView reverificationTitle;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected VerificationStatus mStatus;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mReverificationText;

  /**
   * Also a boxed, nullable Boolean, like loading.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Parameters follow the alphabetical order of the field names; several share a type, so a
   * swapped argument would still compile but put a view in the wrong field.
   */
  protected V2VerificationUploadItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView chevron, ConstraintLayout content,
      MaterialTextView errorSubtitle, MaterialTextView errorTitle, View line, View lineError,
      View lineReverification, MaterialTextView reverificationSubtitle,
      MaterialTextView reverificationTitle, AppCompatImageView statusIcon,
      MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.content = content;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.line = line;
    this.lineError = lineError;
    this.lineReverification = lineReverification;
    this.reverificationSubtitle = reverificationSubtitle;
    this.reverificationTitle = reverificationTitle;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * The getter only returns the stored field, so a setter implementation has to assign mStatus for
   * getStatus to see the new value.
   */
  public abstract void setStatus(@Nullable VerificationStatus status);

  @Nullable
  public VerificationStatus getStatus() {
    return mStatus;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setErrorText(@Nullable String errorText);

  @Nullable
  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setReverificationText(@Nullable String reverificationText);

  @Nullable
  public String getReverificationText() {
    return mReverificationText;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static V2VerificationUploadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationUploadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2VerificationUploadItemViewBinding>inflateInternal(inflater, R.layout.v2_verification_upload_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationUploadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationUploadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row view comes back detached.
    return ViewDataBinding.<V2VerificationUploadItemViewBinding>inflateInternal(inflater, R.layout.v2_verification_upload_item_view, null, false, component);
  }

  public static V2VerificationUploadItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationUploadItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this row layout; the result is cast to this type.
    return (V2VerificationUploadItemViewBinding)bind(component, view, R.layout.v2_verification_upload_item_view);
  }
}

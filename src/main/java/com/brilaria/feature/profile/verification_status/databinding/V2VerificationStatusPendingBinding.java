/*
 * Exposes the image, title and subtitle of the pending-state layout, and the static inflate and
 * bind overloads for v2_verification_status_pending. It declares no bindable variables, so any
 * runtime change goes through the view fields.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;

public abstract class V2VerificationStatusPendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Views arrive in image, subtitle, title order; a concrete class must pass them in that order or
   * subtitle and title swap without any type error.
   */
  protected V2VerificationStatusPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, MaterialTextView subtitle,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static V2VerificationStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<V2VerificationStatusPendingBinding>inflateInternal(inflater, R.layout.v2_verification_status_pending, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationStatusPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationStatusPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<V2VerificationStatusPendingBinding>inflateInternal(inflater, R.layout.v2_verification_status_pending, null, false, component);
  }

  public static V2VerificationStatusPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationStatusPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the pending layout; the result is cast to this type.
    return (V2VerificationStatusPendingBinding)bind(component, view, R.layout.v2_verification_status_pending);
  }
}

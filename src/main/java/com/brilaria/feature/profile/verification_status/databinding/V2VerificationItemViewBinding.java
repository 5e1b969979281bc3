/*
 * Declares the view handles of a verification status row and its two bindable variables: a
 * VerificationStatusItem and a loading flag. Both setters are abstract, so a concrete binding
 * decides how each value reaches the views. The getters return the fields as last stored, and both
 * are null until set. Every static inflate and bind overload reaches inflateInternal or bind with
 * this row's layout id, using DataBindingUtil's default component when none is passed.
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
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusItem;

public abstract class V2VerificationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected VerificationStatusItem mItem;

  /**
   * A boxed Boolean, so null, the state before any value is set, is distinct from false.
   */
  @Bindable
  protected Boolean mLoading;

  protected V2VerificationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView chevron, ConstraintLayout content, View line,
      AppCompatImageView statusIcon, MaterialTextView subtitle, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.content = content;
    this.line = line;
    this.statusIcon = statusIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable VerificationStatusItem item);

  @Nullable
  public VerificationStatusItem getItem() {
    return mItem;
  }

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static V2VerificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<V2VerificationItemViewBinding>inflateInternal(inflater, R.layout.v2_verification_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2VerificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached from any parent.
    return ViewDataBinding.<V2VerificationItemViewBinding>inflateInternal(inflater, R.layout.v2_verification_item_view, null, false, component);
  }

  public static V2VerificationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (V2VerificationItemViewBinding)bind(component, view, R.layout.v2_verification_item_view);
  }
}

/*
 * Typed handle over the loading_button_view layout: a MaterialButton, a ProgressBar and three
 * bindable variables for label text, loading state and enabled state. The setters are abstract;
 * the subclass stores each value and schedules a rebind. The getters return the last stored value,
 * which is null until a setter runs. The inflate and bind overloads follow the same pattern as
 * ActivityWrapperBinding, keyed to R.layout.loading_button_view.
 */
package com.brilaria.core.xml_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilaria.core.xml_base.R;

public abstract class LoadingButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progress;

  /**
   * The Boolean fields are boxed, so null is its own state: the subclass treats a null isLoading
   * as false, and a null isEnabled leaves the button enabled unless loading.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsEnabled;

  protected LoadingButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progress = progress;
  }

  /**
   * Implementations set a per-variable dirty bit and call requestRebind, so the views change later
   * in executeBindings, not inside the setter.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<LoadingButtonViewBinding>inflateInternal(inflater, R.layout.loading_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingButtonViewBinding>inflateInternal(inflater, R.layout.loading_button_view, null, false, component);
  }

  public static LoadingButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingButtonViewBinding)bind(component, view, R.layout.loading_button_view);
  }
}

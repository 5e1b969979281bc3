/*
 * Typed binding for the v2_kyc_documents_activity layout, holding its navigation host container.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload looks up an existing view by the same id. Overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the constructor arguments.
 */
package com.brilaria.feature.profile.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brilaria.feature.profile.kyc.R;

/**
 * Binding for the KYC documents activity layout. Its only view field is the navigation host
 * container.
 */
public abstract class V2KycDocumentsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount is how many observable fields the binding watches; it goes straight to
   * ViewDataBinding.
   */
  protected V2KycDocumentsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static V2KycDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2KycDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2KycDocumentsActivityBinding>inflateInternal(inflater, R.layout.v2_kyc_documents_activity, root, attachToRoot, component);
  }

  @NonNull
  public static V2KycDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2KycDocumentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container here.
    return ViewDataBinding.<V2KycDocumentsActivityBinding>inflateInternal(inflater, R.layout.v2_kyc_documents_activity, null, false, component);
  }

  public static V2KycDocumentsActivityBinding bind(@NonNull View view) {
    // The view must be the root inflated from v2_kyc_documents_activity, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2KycDocumentsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (V2KycDocumentsActivityBinding)bind(component, view, R.layout.v2_kyc_documents_activity);
  }
}

/*
 * Abstract binding for a wrapper layout whose single exposed view is a CoordinatorLayout. It
 * declares no bindable variables and holds only the view reference, filled in by the subclass
 * constructor. Every static inflate and bind method resolves R.layout.v2_fragment_wrapper through
 * the ViewDataBinding helpers. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.brilaria.core.xml_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.core.xml_base.R;

public abstract class V2FragmentWrapperBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  protected V2FragmentWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
  }

  @NonNull
  public static V2FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gives layout params and, when attachToRoot is true, becomes the parent of the
    // coordinator.
    return ViewDataBinding.<V2FragmentWrapperBinding>inflateInternal(inflater, R.layout.v2_fragment_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static V2FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the coordinator
    // itself.
    return ViewDataBinding.<V2FragmentWrapperBinding>inflateInternal(inflater, R.layout.v2_fragment_wrapper, null, false, component);
  }

  @NonNull
  public static V2FragmentWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2FragmentWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding instead of inflating a new one.
    return (V2FragmentWrapperBinding)bind(component, view, R.layout.v2_fragment_wrapper);
  }
}

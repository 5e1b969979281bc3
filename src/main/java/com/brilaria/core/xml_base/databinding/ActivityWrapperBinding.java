/*
 * Typed handle over the activity_wrapper layout: it holds final references to ten of that layout's
 * views, from the coordinator and global progress overlay to the session-expired and no-internet
 * panels, each set once by a subclass constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_wrapper. The non-deprecated
 * overloads only fill in DataBindingUtil.getDefaultComponent() and then delegate to their
 * deprecated counterparts.
 */
package com.brilaria.core.xml_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brilaria.core.xml_base.R;

public abstract class ActivityWrapperBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout noInternet;

  @NonNull
  public final LottieAnimationView noInternetAnimationDark;

  @NonNull
  public final LottieAnimationView noInternetAnimationLight;

  @NonNull
  public final TextView noInternetTextDark;

  @NonNull
  public final TextView noInternetTextLight;

  @NonNull
  public final RelativeLayout progressGlobal;

  @NonNull
  public final TextView relogin;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout sessionExpiredContainer;

  /**
   * The subclass passes each view already cast from its mapped bindings array, so argument order
   * must match the field order here; _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the implementation shown passes zero.
   */
  protected ActivityWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ConstraintLayout noInternet,
      LottieAnimationView noInternetAnimationDark, LottieAnimationView noInternetAnimationLight,
      TextView noInternetTextDark, TextView noInternetTextLight, RelativeLayout progressGlobal,
      TextView relogin, RelativeLayout root, LinearLayout sessionExpiredContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.noInternet = noInternet;
    this.noInternetAnimationDark = noInternetAnimationDark;
    this.noInternetAnimationLight = noInternetAnimationLight;
    this.noInternetTextDark = noInternetTextDark;
    this.noInternetTextLight = noInternetTextLight;
    this.progressGlobal = progressGlobal;
    this.relogin = relogin;
    this.root = root;
    this.sessionExpiredContainer = sessionExpiredContainer;
  }

  @NonNull
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot true to add the inflated tree to root; with false, root only supplies
    // layout parameters for the outer view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrapperBinding>inflateInternal(inflater, R.layout.activity_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the outer view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityWrapperBinding>inflateInternal(inflater, R.layout.activity_wrapper, null, false, component);
  }

  public static ActivityWrapperBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_wrapper instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWrapperBinding)bind(component, view, R.layout.activity_wrapper);
  }
}

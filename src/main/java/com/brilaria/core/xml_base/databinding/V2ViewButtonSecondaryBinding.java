/*
 * Abstract binding for a secondary button layout: a ConstraintLayout holding a start icon, a text
 * and an end icon. Five bindable values drive it: a start icon resource id with an optional tint,
 * an end icon drawable with an optional tint, and a text resource id. The subclass implements the
 * setters, and the getters return the stored fields. All inflate and bind overloads resolve
 * R.layout.v2_view_button_secondary, and those without a component argument use DataBindingUtil's
 * default.
 */
package com.brilaria.core.xml_base.databinding;

import android.graphics.drawable.Drawable;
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
import com.brilaria.core.xml_base.R;

public abstract class V2ViewButtonSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView text;

  /**
   * A resource id; the implementation hides the start icon when it is 0.
   */
  @Bindable
  protected int mIconRes;

  /**
   * Boxed so that null can be passed on to the tint adapter.
   */
  @Bindable
  protected Integer mIconTint;

  /**
   * The implementation shows the end icon only when this is not null.
   */
  @Bindable
  protected Drawable mEndIconDrawable;

  @Bindable
  protected Integer mEndIconTint;

  /**
   * Passed to TextView.setText(int), so it is read as a string resource id.
   */
  @Bindable
  protected int mTextRes;

  protected V2ViewButtonSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout button, AppCompatImageView endIcon, AppCompatImageView icon,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endIcon = endIcon;
    this.icon = icon;
    this.text = text;
  }

  /**
   * Primitive parameter: when this is called through setVariable, a null value fails on unboxing.
   */
  public abstract void setIconRes(int iconRes);

  public int getIconRes() {
    return mIconRes;
  }

  public abstract void setIconTint(@Nullable Integer iconTint);

  @Nullable
  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setEndIconDrawable(@Nullable Drawable endIconDrawable);

  @Nullable
  public Drawable getEndIconDrawable() {
    return mEndIconDrawable;
  }

  public abstract void setEndIconTint(@Nullable Integer endIconTint);

  @Nullable
  public Integer getEndIconTint() {
    return mEndIconTint;
  }

  public abstract void setTextRes(int textRes);

  public int getTextRes() {
    return mTextRes;
  }

  @NonNull
  public static V2ViewButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ViewButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // button.
    return ViewDataBinding.<V2ViewButtonSecondaryBinding>inflateInternal(inflater, R.layout.v2_view_button_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static V2ViewButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ViewButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the button to a
    // container.
    return ViewDataBinding.<V2ViewButtonSecondaryBinding>inflateInternal(inflater, R.layout.v2_view_button_secondary, null, false, component);
  }

  @NonNull
  public static V2ViewButtonSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ViewButtonSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than creating a new one.
    return (V2ViewButtonSecondaryBinding)bind(component, view, R.layout.v2_view_button_secondary);
  }
}

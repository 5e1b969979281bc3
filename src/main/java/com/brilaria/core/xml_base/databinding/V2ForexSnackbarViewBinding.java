/*
 * Abstract binding for a snackbar layout that holds an image view and a text view, with two
 * bindable values: a title string and a nullable Integer image. The subclass supplies the setters,
 * which store a value and schedule a rebind; the getters here only return the stored fields. Every
 * static inflate and bind method goes through the ViewDataBinding helpers with
 * R.layout.v2_forex_snackbar_view. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.brilaria.core.xml_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.R;

public abstract class V2ForexSnackbarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView snackbarImage;

  @NonNull
  public final MaterialTextView titleText;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so it can be null; the implementation turns null into 0 before handing it to the image
   * adapter.
   */
  @Bindable
  protected Integer mImage;

  protected V2ForexSnackbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView snackbarImage, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackbarImage = snackbarImage;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind, so
   * the getter below returns the new value at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  /**
   * Uses the default binding component, which the implementation needs in order to reach its image
   * adapter.
   */
  @NonNull
  public static V2ForexSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ForexSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated snackbar view.
    return ViewDataBinding.<V2ForexSnackbarViewBinding>inflateInternal(inflater, R.layout.v2_forex_snackbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2ForexSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ForexSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<V2ForexSnackbarViewBinding>inflateInternal(inflater, R.layout.v2_forex_snackbar_view, null, false, component);
  }

  @NonNull
  public static V2ForexSnackbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ForexSnackbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one; the
    // result is cast to this type.
    return (V2ForexSnackbarViewBinding)bind(component, view, R.layout.v2_forex_snackbar_view);
  }
}

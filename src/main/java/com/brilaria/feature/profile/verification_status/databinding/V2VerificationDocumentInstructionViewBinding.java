/*
 * Abstract binding for the instruction row layout: it exposes the dot image and holds the
 * Instruction item, whose text resource the subclass writes into a text view that is not exposed.
 * The inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with the
 * instruction layout. The shorter overloads pass DataBindingUtil's default component, which the
 * subclass requires to supply TextViewBindingAdapters.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.Instruction;

public abstract class V2VerificationDocumentInstructionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dot;

  /**
   * Stays null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected Instruction mItem;

  protected V2VerificationDocumentInstructionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
  }

  /**
   * The subclass marks the item dirty and requests a rebind, so the text changes only when
   * executeBindings runs.
   */
  public abstract void setItem(@Nullable Instruction item);

  @Nullable
  public Instruction getItem() {
    return mItem;
  }

  @NonNull
  public static V2VerificationDocumentInstructionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when false, root only supplies layout
    // params. A null component makes the subclass constructor throw.
    return ViewDataBinding.<V2VerificationDocumentInstructionViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_instruction_view, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationDocumentInstructionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, and the layout params on its
    // XML root are not applied.
    return ViewDataBinding.<V2VerificationDocumentInstructionViewBinding>inflateInternal(inflater, R.layout.v2_verification_document_instruction_view, null, false, component);
  }

  @NonNull
  public static V2VerificationDocumentInstructionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationDocumentInstructionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the instruction layout for the lookup to succeed.
    return (V2VerificationDocumentInstructionViewBinding)bind(component, view, R.layout.v2_verification_document_instruction_view);
  }
}

/*
 * Holds typed references for the verification status fragment layout: nested bindings for the
 * username, address and ID rows, the confirm button and the pending state, plus the toolbar,
 * premium card, scroll content and progress bar. The view model sits in mVm and is read through
 * getVm, while setVm is abstract and left to a concrete subclass. All static inflate and bind
 * overloads resolve to the v2_verification_status_fragment layout.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel;

public abstract class V2VerificationStatusFragmentBinding extends ViewDataBinding {
  /**
   * additionalUsername, addressInfo and mainUsername share V2VerificationItemViewBinding, so each
   * row gets its own item and loading values through that binding's setters.
   */
  @NonNull
  public final V2VerificationItemViewBinding additionalUsername;

  @NonNull
  public final V2VerificationItemViewBinding addressInfo;

  /**
   * addressProof and personalId use V2VerificationUploadItemViewBinding, which takes status,
   * loading, texts and isLast as separate values instead of one item object.
   */
  @NonNull
  public final V2VerificationUploadItemViewBinding addressProof;

  /**
   * A nested binding from the core module, so its own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LoadingButtonViewBinding confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar fetching;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final V2VerificationItemViewBinding mainUsername;

  /**
   * Nested pending-state binding; its image, title and subtitle have no bound variables.
   */
  @NonNull
  public final V2VerificationStatusPendingBinding pendingState;

  @NonNull
  public final V2VerificationUploadItemViewBinding personalId;

  @NonNull
  public final MaterialCardView premiumCard;

  @NonNull
  public final MaterialTextView premiumFeature1;

  @NonNull
  public final MaterialTextView premiumFeature2;

  @NonNull
  public final MaterialTextView premiumFeature3;

  @NonNull
  public final MaterialTextView premiumFeature4;

  @NonNull
  public final MaterialTextView premiumFeature5;

  @NonNull
  public final AppCompatImageView premiumIcon;

  @NonNull
  public final MaterialTextView premiumSubtitle;

  @NonNull
  public final MaterialTextView premiumTitle;

  @NonNull
  public final NestedScrollView scrollableContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarSubtitle;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @Bindable
  protected VerificationStatusViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete class tracks; the remaining
   * arguments are stored as given, so their order must match the parameter list.
   */
  protected V2VerificationStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, V2VerificationItemViewBinding additionalUsername,
      V2VerificationItemViewBinding addressInfo,
      V2VerificationUploadItemViewBinding addressProof, LoadingButtonViewBinding confirm,
      View divider, ProgressBar fetching, AppCompatImageView lockIcon,
      V2VerificationItemViewBinding mainUsername,
      V2VerificationStatusPendingBinding pendingState,
      V2VerificationUploadItemViewBinding personalId, MaterialCardView premiumCard,
      MaterialTextView premiumFeature1, MaterialTextView premiumFeature2,
      MaterialTextView premiumFeature3, MaterialTextView premiumFeature4,
      MaterialTextView premiumFeature5, AppCompatImageView premiumIcon,
      MaterialTextView premiumSubtitle, MaterialTextView premiumTitle,
      NestedScrollView scrollableContent, MaterialToolbar toolbar,
      MaterialTextView toolbarSubtitle, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalUsername = additionalUsername;
    this.addressInfo = addressInfo;
    this.addressProof = addressProof;
    this.confirm = confirm;
    this.divider = divider;
    this.fetching = fetching;
    this.lockIcon = lockIcon;
    this.mainUsername = mainUsername;
    this.pendingState = pendingState;
    this.personalId = personalId;
    this.premiumCard = premiumCard;
    this.premiumFeature1 = premiumFeature1;
    this.premiumFeature2 = premiumFeature2;
    this.premiumFeature3 = premiumFeature3;
    this.premiumFeature4 = premiumFeature4;
    this.premiumFeature5 = premiumFeature5;
    this.premiumIcon = premiumIcon;
    this.premiumSubtitle = premiumSubtitle;
    this.premiumTitle = premiumTitle;
    this.scrollableContent = scrollableContent;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * getVm returns only what is in mVm, so an implementation has to assign vm there.
   */
  public abstract void setVm(@Nullable VerificationStatusViewModel vm);

  @Nullable
  public VerificationStatusViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static V2VerificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2VerificationStatusFragmentBinding>inflateInternal(inflater, R.layout.v2_verification_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static V2VerificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2VerificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root layout attributes are not
    // applied.
    return ViewDataBinding.<V2VerificationStatusFragmentBinding>inflateInternal(inflater, R.layout.v2_verification_status_fragment, null, false, component);
  }

  public static V2VerificationStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2VerificationStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (V2VerificationStatusFragmentBinding)bind(component, view, R.layout.v2_verification_status_fragment);
  }
}

/*
 * Gives typed access to the views of the upload-document layout: the attach button, item list,
 * progress bar, toolbar and toolbar title are held as final fields, next to the
 * UploadDocumentViewModel that drives them. Callers get an instance from one of the inflate or
 * bind factories. Each factory resolves R.layout.v2_upload_document_fragment and hands the work to
 * ViewDataBinding. The caller then calls setViewModel. Dirty tracking and view updates are left to
 * the concrete subclass through that abstract setter.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel;

public abstract class V2UploadDocumentFragmentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton attach;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it reads null
   * until a view model has been set.
   */
  @Bindable
  protected UploadDocumentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * passes 3, one per LiveData it watches.
   */
  protected V2UploadDocumentFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton attach, RecyclerView items, ProgressBar progress,
      MaterialToolbar toolbar, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.items = items;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable UploadDocumentViewModel viewModel);

  @Nullable
  public UploadDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2UploadDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which the implementation needs because it
    // reaches its view adapters through that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2UploadDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated into root only when attachToRoot is true; otherwise root is used just
    // for layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<V2UploadDocumentFragmentBinding>inflateInternal(inflater, R.layout.v2_upload_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static V2UploadDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2UploadDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<V2UploadDocumentFragmentBinding>inflateInternal(inflater, R.layout.v2_upload_document_fragment, null, false, component);
  }

  public static V2UploadDocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2UploadDocumentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast, so the view must come from this same layout.
    return (V2UploadDocumentFragmentBinding)bind(component, view, R.layout.v2_upload_document_fragment);
  }
}

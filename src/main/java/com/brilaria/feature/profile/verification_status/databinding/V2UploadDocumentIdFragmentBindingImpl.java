/*
 * Connects the document-ID upload layout to its binding fields: one mapBindings pass fills
 * thirteen slots, and the constructor hands the container, nine button bindings, toolbar and
 * subtitle to the base class. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to all nine button bindings in one fixed order.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.databinding.V2ViewButtonSecondaryBinding;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document_id.UploadDocumentIdViewModel;

/**
 * The nine document-type rows are included secondary buttons inside types_container (slot 1), at
 * slots 2 to 10. The fragment sets their labels, icons and visibility itself, so the view model
 * variable binds no view.
 */
public class V2UploadDocumentIdFragmentBindingImpl extends V2UploadDocumentIdFragmentBinding {

  /**
   * Tells mapBindings which include layouts sit inside which parent slot and which slots they
   * fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id only and never bound: the toolbar in slot 11 and the subtitle in slot 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 root, 1 types container, 2 to 10 the buttons, 11 and 12 the id-only views;
    // this count must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The name, slot and layout arrays line up by index, entry for entry.
    sIncludes.setIncludes(1,
        new String[] {"v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary", "v2_view_button_secondary"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
        new int[] {com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary, com.brilaria.core.xml_base.R.layout.v2_view_button_secondary});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.subtitle, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public V2UploadDocumentIdFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private V2UploadDocumentIdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the button slots go in as 4,
    // 9, 8, 3, 5, 6, 7, 2, 10, so moving an include means changing these indices. The 0 is the
    // observed local field count.
    super(bindingComponent, root, 0
      , (MaterialTextView) bindings[12]
      , (MaterialToolbar) bindings[11]
      , (V2ViewButtonSecondaryBinding) bindings[4]
      , (V2ViewButtonSecondaryBinding) bindings[9]
      , (V2ViewButtonSecondaryBinding) bindings[8]
      , (V2ViewButtonSecondaryBinding) bindings[3]
      , (V2ViewButtonSecondaryBinding) bindings[5]
      , (V2ViewButtonSecondaryBinding) bindings[6]
      , (V2ViewButtonSecondaryBinding) bindings[7]
      , (V2ViewButtonSecondaryBinding) bindings[2]
      , (V2ViewButtonSecondaryBinding) bindings[10]
      , (LinearLayoutCompat) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of each button binding, so their rebind requests go through
    // this parent.
    setContainedBinding(this.typeId);
    setContainedBinding(this.typeIdCardElectronic);
    setContainedBinding(this.typeIdCardPrinted);
    setContainedBinding(this.typeLicence);
    setContainedBinding(this.typeNationalEId);
    setContainedBinding(this.typeNinSlipDigital);
    setContainedBinding(this.typeNinSlipPrinted);
    setContainedBinding(this.typePass);
    setContainedBinding(this.typeVotersCard);
    this.typesContainer.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a pending view-model bit is replaced by the full-refresh bit
        // 0x2, which still counts as dirty.
        mDirtyFlags = 0x2L;
    }
    typePass.invalidateAll();
    typeLicence.invalidateAll();
    typeId.invalidateAll();
    typeNationalEId.invalidateAll();
    typeNinSlipDigital.invalidateAll();
    typeNinSlipPrinted.invalidateAll();
    typeIdCardPrinted.invalidateAll();
    typeIdCardElectronic.invalidateAll();
    typeVotersCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked under the lock first, then each button in turn, stopping at the first
    // one with work pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (typePass.hasPendingBindings()) {
        return true;
    }
    if (typeLicence.hasPendingBindings()) {
        return true;
    }
    if (typeId.hasPendingBindings()) {
        return true;
    }
    if (typeNationalEId.hasPendingBindings()) {
        return true;
    }
    if (typeNinSlipDigital.hasPendingBindings()) {
        return true;
    }
    if (typeNinSlipPrinted.hasPendingBindings()) {
        return true;
    }
    if (typeIdCardPrinted.hasPendingBindings()) {
        return true;
    }
    if (typeIdCardElectronic.hasPendingBindings()) {
        return true;
    }
    if (typeVotersCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than the view model, telling the caller this layout
    // has no such variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((UploadDocumentIdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UploadDocumentIdViewModel ViewModel) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each button binding gets the same owner, so any lifecycle-aware bindings inside them follow
    // this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    typePass.setLifecycleOwner(lifecycleOwner);
    typeLicence.setLifecycleOwner(lifecycleOwner);
    typeId.setLifecycleOwner(lifecycleOwner);
    typeNationalEId.setLifecycleOwner(lifecycleOwner);
    typeNinSlipDigital.setLifecycleOwner(lifecycleOwner);
    typeNinSlipPrinted.setLifecycleOwner(lifecycleOwner);
    typeIdCardPrinted.setLifecycleOwner(lifecycleOwner);
    typeIdCardElectronic.setLifecycleOwner(lifecycleOwner);
    typeVotersCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared unread, since nothing here depends on which bit was set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(typePass);
    executeBindingsOn(typeLicence);
    executeBindingsOn(typeId);
    executeBindingsOn(typeNationalEId);
    executeBindingsOn(typeNinSlipDigital);
    executeBindingsOn(typeNinSlipPrinted);
    executeBindingsOn(typeIdCardPrinted);
    executeBindingsOn(typeIdCardElectronic);
    executeBindingsOn(typeVotersCard);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Turns one UploadButton item into the state of the two add buttons and the included loading
 * button. setItem raises flag 0x1 and invalidateAll raises 0x2; either flag makes executeBindings
 * read the item once and rewrite every bound property, after which the included button runs its
 * own bindings.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.UploadButton;

/**
 * Until the minimum number of documents is attached, the large add button with the document icon
 * shows and the upload button is disabled; after that the small add button shows and upload is
 * enabled. The upload button clears its label while loading.
 */
public class V2VerificationDocumentButtonViewBindingImpl extends V2VerificationDocumentButtonViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root in 0, add in 1, addLarge in 2, and the loading button include in 3,
    // placed directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"loading_button_view"},
        new int[] {3},
        new int[] {com.brilaria.core.xml_base.R.layout.loading_button_view});
    // No id-only views; every view here is either bound or included.
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public V2VerificationDocumentButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private V2VerificationDocumentButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[1]
      , (MaterialButton) bindings[2]
      , (LoadingButtonViewBinding) bindings[3]
      );
    this.add.setTag(null);
    this.addLarge.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.upload);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any item bit with the full-refresh bit, then resets the included button too.
        mDirtyFlags = 0x2L;
    }
    upload.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (upload.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((UploadButton) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UploadButton Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    upload.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so an item set during the rewrite raises a new
    // flag and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UploadButton item = mItem;
    // Defaults used when item is null: both flags false and text and icon null, so add is gone,
    // addLarge is visible with no text, and upload is disabled and idle.
    boolean itemHasMinUnuploadedAmount = false;
    boolean itemLoading = false;
    String itemUpload = null;
    String itemAttach = null;
    Drawable itemIcon = null;
    int itemHasMinUnuploadedAmountViewVISIBLEViewGONE = 0;
    int itemHasMinUnuploadedAmountViewGONEViewVISIBLE = 0;

    // Mask 0x3 covers a new item and a full refresh alike.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemHasMinUnuploadedAmount = item.getHasMinUnuploadedAmount();
          itemLoading = item.getLoading();
          itemUpload = item.getUpload();
          itemAttach = item.getAttach();
          itemIcon = item.getIcon();
        }
        // Example: hasMinUnuploadedAmount true gives add VISIBLE and addLarge GONE; false gives
        // the reverse, so exactly one add button is shown.
        itemHasMinUnuploadedAmountViewVISIBLEViewGONE = (itemHasMinUnuploadedAmount) ? (View.VISIBLE) : (View.GONE);
        itemHasMinUnuploadedAmountViewGONEViewVISIBLE = (itemHasMinUnuploadedAmount) ? (View.GONE) : (View.VISIBLE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.add, itemAttach);
      this.add.setVisibility(itemHasMinUnuploadedAmountViewVISIBLEViewGONE);
      // Both add buttons carry the same attach text; only the large one gets the icon.
      TextViewBindingAdapter.setText(this.addLarge, itemAttach);
      this.addLarge.setIcon(itemIcon);
      this.addLarge.setVisibility(itemHasMinUnuploadedAmountViewGONEViewVISIBLE);
      this.upload.setButtonText(itemUpload);
      // Upload is enabled by the same flag that picks the add button, independent of loading.
      this.upload.setIsEnabled(itemHasMinUnuploadedAmount);
      this.upload.setIsLoading(itemLoading);
    }
    // Runs after the setters, so the included button applies the new text, enabled and loading
    // values in this pass.
    executeBindingsOn(upload);
  }
  /**
   * Every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the document example layout: it locates its views, then pushes the item's
 * image URI into the example image through the component's ImageViewBindingAdapters. setItem and
 * invalidateAll only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, and applies the image when either bit is set.
 * The progress bar is looked up by id but receives no binding here.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilaria.core.util.uri.UriWrapper;
import com.brilaria.core.xml_base.binding.ImageViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentExample;

public class V2VerificationDocumentExampleViewBindingImpl extends V2VerificationDocumentExampleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array; the
   * progress bar goes to slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public V2VerificationDocumentExampleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
    // example image found by its binding tag, and slot 2 the progress bar from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private V2VerificationDocumentExampleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[1]
      , (ProgressBar) bindings[2]
      );
    // Throws when the component is null, because executeBindings calls getImageViewBindingAdapters
    // on it.
    ensureBindingComponentIsNotNull(ImageViewBindingAdapters.class);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.example.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the image adapter runs once with a null URI even if no item is
    // ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the all-ones starting value with 0x2, and the 0x3 mask in
        // executeBindings still matches it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id is refused and returns false. A value for BR.item that is not a DocumentExample
    // fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((DocumentExample) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DocumentExample Item) {
    // The field is written before the flag is set, so the pending rebind reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock. A setItem that races with this pass
      // therefore sets fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentExample item = mItem;
    Uri itemUriUri = null;
    UriWrapper itemUri = null;

    // For example, after construction leaves 0x2, a setItem ORs in 0x1 to give 0x3, and one pass
    // binds the image and drops the flags to 0. The two null checks below leave itemUriUri null
    // when the item or its UriWrapper is null, so the adapter gets null instead of the code
    // throwing.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.uri
          itemUri = item.getUri();
        }


        if (itemUri != null) {
          // read item.uri.uri
          itemUriUri = itemUri.getUri();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Only the URI varies between passes; the other arguments are the same constants on every
      // bind.
      this.mBindingComponent.getImageViewBindingAdapters().imageBindingAdapter(this.example, null, itemUriUri, 0, 0.0f, false, false, false, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}

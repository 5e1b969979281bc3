/*
 * Concrete binding for the instruction row: it finds the root, the text view and the dot, and on
 * each rebind passes the item's instruction resource id to the component's
 * TextViewBindingAdapters.setText. setItem and invalidateAll only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings takes and clears those bits, and writes
 * the text when either bit is set. The dot is found only by its id and receives no binding.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.binding.TextViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;
import com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.Instruction;

public class V2VerificationDocumentInstructionViewBindingImpl extends V2VerificationDocumentInstructionViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The dot has an id but no binding expression, so it is mapped to bindings slot 2.
    sViewsWithIds.put(R.id.dot, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView1;

  public V2VerificationDocumentInstructionViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: slot 0 holds the root ConstraintLayout, slot 1 the MaterialTextView found by
    // its binding tag, and slot 2 the dot from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private V2VerificationDocumentInstructionViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      );
    // Throws when the component is null, because executeBindings calls getTextViewBindingAdapters
    // on it.
    ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialTextView) bindings[1];
    // Clears the tags that mapBindings used to find these two views.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first bind, so setText runs once with resource 0 if no item is set before then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the all-ones initial value with 0x2, which the 0x3 mask in
        // executeBindings still matches.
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
    // Any other id is refused and returns false. A value for BR.item that is not an Instruction
    // throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((Instruction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Instruction Item) {
    // The field is stored before the flag is raised, so the queued pass sees the new item.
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
      // Taking and zeroing the flags under the lock means a setItem during this pass raises a new
      // bit and queues another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Instruction item = mItem;
    // Stays 0 when there is no item, so setText is still called, with 0.
    int itemInstructionRes = 0;

    // For example, construction leaves 0x2 and setItem ORs in 0x1 to make 0x3; one pass writes the
    // text and the flags become 0. A later setItem sets only 0x1, which the mask still catches.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.instruction
          itemInstructionRes = item.getInstruction();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mBindingComponent.getTextViewBindingAdapters().setText(this.mboundView1, itemInstructionRes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}

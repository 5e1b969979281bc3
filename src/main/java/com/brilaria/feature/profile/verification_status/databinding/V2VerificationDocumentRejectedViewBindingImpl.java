/*
 * Binds an UploadItem.DocumentRejected to a layout with a root ConstraintLayout and two text
 * views. The document's file name goes into title and its comment into subtitle. setItem or
 * setVariable stores the item and sets a dirty bit, then requests a rebind. executeBindings takes
 * and clears the flags under the object's lock, reads item.document and writes both texts. A null
 * item or a null document leaves both strings null, and the views are still given that null text.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilaria.feature.profile.verification_status.BR;

public class V2VerificationDocumentRejectedViewBindingImpl extends V2VerificationDocumentRejectedViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V2VerificationDocumentRejectedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 3-slot array; with no includes and no id
        // map, every view is found by its binding tag, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes subtitle and slot 1 becomes title in the superclass; passing 0 local fields
     * means no observable fields are watched, so onFieldChange has nothing to report.
     */
    private V2VerificationDocumentRejectedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the views during mapping are cleared so the views carry none
        // afterwards.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the texts are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit from the flag mapping below; it falls inside the 0x3 mask
                // in executeBindings, so both texts are rewritten.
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
        // Only BR.item is handled; any other id returns false so the caller knows the variable was
        // not taken. An object of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentRejected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentRejected Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable item property are told first, then a rebind is scheduled to
        // push the new values into the views.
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
            // Flags are copied and reset together under the lock, so a setItem arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.DocumentRejected item = mItem;
        java.lang.String itemDocumentComment = null;
        java.lang.String itemDocumentFileName = null;
        com.brilaria.core.domain.verification.model.UploadDocument itemDocument = null;

        // 0x3 joins the item bit (0x1) and the invalidate bit (0x2); after setItem the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.document
                    itemDocument = item.getDocument();
                }


                if (itemDocument != null) {
                    // read item.document.comment
                    itemDocumentComment = itemDocument.getComment();
                    // read item.document.fileName
                    itemDocumentFileName = itemDocument.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemDocumentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDocumentFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

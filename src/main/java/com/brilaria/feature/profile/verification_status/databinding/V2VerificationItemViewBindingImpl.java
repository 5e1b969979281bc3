/*
 * Binds one verification row: a VerificationStatusItem and a loading flag decide whether the
 * content area is clickable, how the line and status icon are styled, and what the title and
 * subtitle show. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * later copies and clears the bits under the lock, derives values from the item, and updates only
 * the views whose inputs changed. Icon, line and title updates go through adapters on the binding
 * component, so the constructor checks that one is present.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilaria.core.domain.verification.model.VerificationStatus;
import com.brilaria.core.xml_base.binding.ImageViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;

public class V2VerificationItemViewBindingImpl extends V2VerificationItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Chevron has an id but no bound expression, so mapBindings finds it by id and puts it in
        // slot 5 of the six-slot array.
        sViewsWithIds.put(R.id.chevron, 5);
    }

    public V2VerificationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the content root at 0, the bound views at 1 to 4 and the chevron at 5; the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2VerificationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Checks for a binding component up front, because executeBindings reaches the image and
        // text adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapters.class);
        // Clears the tags that mapBindings used to locate these views.
        this.content.setTag(null);
        this.line.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views start out from a null item and a null
        // loading value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so a full rebind
                // refreshes clickability as well as the line, icon and texts.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.brilaria.feature.profile.verification_status.status.VerificationStatusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Loading only feeds clickability under the 0x7 mask; since 0x1 & 0x6 is 0, icons and
            // texts are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setItem(@Nullable com.brilaria.feature.profile.verification_status.status.VerificationStatusItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 hits both masks, so a new item refreshes clickability, status styling and both
            // texts.
            mDirtyFlags |= 0x2L;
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
        // Bits are copied and cleared under the lock before any view work, so a setter that runs
        // during the bind leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        com.brilaria.feature.profile.verification_status.status.VerificationStatusItem item = mItem;
        VerificationStatus itemStatus = null;
        java.lang.String itemValue = null;
        boolean contentClickable = false;
        int itemTitleRes = 0;
        boolean itemStatusChangeable = false;
        if ((dirtyFlags & 0x7L) != 0) {
            // Value and title resource are read only for item or full-rebind passes, because only
            // the 0x6 block uses them.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemValue = item.getValue();
                itemTitleRes = item.getTitleRes();
            }
            // Status is read on every pass, loading-only ones included, because clickability
            // depends on it; a null item leaves status null and changeable false.
            if (item != null) {
                itemStatus = item.getStatus();
            }
            if (itemStatus != null) {
                itemStatusChangeable = itemStatus.changeable();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // selects which branch of "changeable ? !loading : false" must be evaluated
                if (itemStatusChangeable) {
                        // 0x10 and 0x8 never come from setters; they record which side of the
                        // condition applies, so loading is unboxed only for a changeable status.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // safeUnbox reads a null loading as false. Example: changeable status with loading true
        // sets 0x10, notLoading becomes false, and the row is not clickable.
        boolean notLoading = (dirtyFlags & 0x10L) != 0 ? !ViewDataBinding.safeUnbox(loading) : false;
        if ((dirtyFlags & 0x7L) != 0 && itemStatusChangeable) {
            contentClickable = notLoading;
        }
        // Runs on any of the three bits, so a status that stops being changeable resets the row to
        // not clickable.
        if ((dirtyFlags & 0x7L) != 0) {
            this.content.setClickable(contentClickable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item passes a null status to both adapters, a null subtitle text and title
            // resource 0.
            mBindingComponent.getImageViewBindingAdapters().verificationStatusLine(this.line, itemStatus);
            mBindingComponent.getImageViewBindingAdapters().verificationStatus(this.statusIcon, itemStatus);
            TextViewBindingAdapter.setText(this.subtitle, itemValue);
            mBindingComponent.getTextViewBindingAdapters().setText(this.title, itemTitleRes);
        }
    }
    // 0x1: loading, 0x2: item, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

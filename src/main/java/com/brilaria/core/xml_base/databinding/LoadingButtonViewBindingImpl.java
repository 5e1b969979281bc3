/*
 * Applies the three loading-button variables to the views. Each setter stores its value and sets
 * its own dirty bit (isEnabled 0x1, buttonText 0x2, isLoading 0x4), and 0x8 means everything.
 * executeBindings takes and clears the bits under the lock, derives the label, progress visibility
 * and enabled state from the current values, and writes only the view properties whose inputs
 * changed. For example, a text-only change leaves the progress bar and the enabled state
 * untouched.
 */
package com.brilaria.core.xml_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.core.xml_base.BR;

public class LoadingButtonViewBindingImpl extends LoadingButtonViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoadingButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the button and 2 the progress bar,
        // matching the casts below, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask executeBindings tests (0xf, 0xe, 0xd, 0xc), so a
                // full invalidation recomputes all three outputs.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the generated BR id and returns false for ids this layout does not
        // declare; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that isEnabled changed; the view update
        // itself waits for executeBindings.
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs
        // concurrently marks its bit for the next pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.String buttonText = mButtonText;
        java.lang.Boolean isLoading = mIsLoading;

        int isLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        java.lang.String isLoadingEmptyButtonText = null;
        boolean buttonEnabled = false;

        // Any dirty bit recomputes the unboxed loading flag, because all three outputs read it;
        // safeUnbox turns a null isLoading into false.
        if ((dirtyFlags & 0xfL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        // Mask 0xe covers buttonText, isLoading or a full invalidation. For example, buttonText
        // "Save" with isLoading true yields "", and with isLoading null yields "Save".
        if ((dirtyFlags & 0xeL) != 0) {
                // the label is cleared while loading
                isLoadingEmptyButtonText = (androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? ("") : (buttonText);
        }
        // Mask 0xc: only an isLoading change or a full invalidation recomputes visibility.
        if ((dirtyFlags & 0xcL) != 0) {
                // the progress is only shown while loading
                isLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0xd covers isEnabled, isLoading or all. Traced: isEnabled null with isLoading false
        // gives true; isEnabled false with isLoading false gives false; isEnabled true with
        // isLoading true gives false.
        if ((dirtyFlags & 0xdL) != 0) {
                // without isEnabled the button only depends on the loading state
                buttonEnabled = (isEnabled != null) ? ((!androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (androidx.databinding.ViewDataBinding.safeUnbox(isEnabled)) : false) : (!androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, isLoadingEmptyButtonText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progress.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

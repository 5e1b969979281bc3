/*
 * Keeps the upload-document views in step with three LiveData fields of the view model's state:
 * the attach button's label, its visibility, and whether the item list or the progress bar shows.
 * A bitmask of dirty flags records what changed. setViewModel, invalidateAll and the onFieldChange
 * callbacks set bits in it, and executeBindings takes a snapshot of the mask, clears it under the
 * lock, re-reads only the affected values, re-registers observers in slots 0-2 and writes to the
 * views. Construction maps the inflated views, clears their tags and schedules a first full
 * rebind.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilaria.core.xml_base.binding.ViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;

public class V2UploadDocumentFragmentBindingImpl extends V2UploadDocumentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry ids but no expressions; toolbar and toolbar_title land at indexes 4 and 5
     * of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    /**
     * Index 0 of the bindings array; kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public V2UploadDocumentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: 0 root, 1 items, 2 attach, 3 progress, and 4-5 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2UploadDocumentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // executeBindings calls getViewBindingAdapters on the binding component, so its presence
        // is checked here at construction.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.attach.setTag(null);
        this.items.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 appears in each of the masks 0x19, 0x1a and
                // 0x1c, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor runs invalidateAll, the field starts as all ones, so this
            // reports true from the very start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the layout
        // has no such variable, and a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks, so swapping the view model re-reads every value and
            // moves the observers onto the new state's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the label, 1 for
        // loading and 2 for button visibility. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateAttachButtonString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateFetchDocumentsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStateShowAddDocumentButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateAttachButtonString(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateAttachButtonString, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0 set, and any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateFetchDocumentsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStateFetchDocumentsLoading, int fieldId) {
        // Same pattern for slot 1, setting bit 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateShowAddDocumentButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStateShowAddDocumentButton, int fieldId) {
        // Same pattern for slot 2, setting bit 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelStateShowAddDocumentButtonValue = null;
        boolean viewModelStateShowAddDocumentButtonBoolean = false;
        java.lang.String viewModelStateAttachButtonStringValue = null;
        java.lang.Boolean viewModelStateFetchDocumentsLoadingValue = null;
        boolean viewModelStateFetchDocumentsLoadingBoolean = false;
        boolean viewModelStateFetchDocumentsLoadingBooleanFalse = false;
        com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel viewModel = mViewModel;
        int viewModelStateShowAddDocumentButtonViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateAttachButtonString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateFetchDocumentsLoading = null;
        com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel.State viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStateShowAddDocumentButton = null;

        // 0x1f covers bits 0-4. With a null view model the state and every LiveData stay null, so
        // the label is null, the attach button is GONE, items gets true and progress gets false.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // Example: when only the loading LiveData fires (0x2), 0x2 & 0x19 is 0, so the
                // label block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.attachButtonString
                            viewModelStateAttachButtonString = viewModelState.getAttachButtonString();
                        }
                        // Replaces the observer in slot 0 with one on the current LiveData, or
                        // drops it when that is null, so an old state's LiveData stops triggering
                        // updates.
                        updateLiveDataRegistration(0, viewModelStateAttachButtonString);


                        if (viewModelStateAttachButtonString != null) {
                            // read viewModel.state.attachButtonString.getValue()
                            viewModelStateAttachButtonStringValue = viewModelStateAttachButtonString.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.fetchDocumentsLoading
                            viewModelStateFetchDocumentsLoading = viewModelState.getFetchDocumentsLoading();
                        }
                        // Same re-registration for slot 1.
                        updateLiveDataRegistration(1, viewModelStateFetchDocumentsLoading);


                        if (viewModelStateFetchDocumentsLoading != null) {
                            // read viewModel.state.fetchDocumentsLoading.getValue()
                            viewModelStateFetchDocumentsLoadingValue = viewModelStateFetchDocumentsLoading.getValue();
                        }


                        // read safeUnbox(viewModel.state.fetchDocumentsLoading.getValue())
                        viewModelStateFetchDocumentsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateFetchDocumentsLoadingValue);
                        // read !safeUnbox(viewModel.state.fetchDocumentsLoading.getValue())
                        viewModelStateFetchDocumentsLoadingBooleanFalse = !viewModelStateFetchDocumentsLoadingBoolean;
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelState != null) {
                            // read viewModel.state.showAddDocumentButton
                            viewModelStateShowAddDocumentButton = viewModelState.getShowAddDocumentButton();
                        }
                        // Same re-registration for slot 2.
                        updateLiveDataRegistration(2, viewModelStateShowAddDocumentButton);


                        if (viewModelStateShowAddDocumentButton != null) {
                            // read viewModel.state.showAddDocumentButton.getValue()
                            viewModelStateShowAddDocumentButtonValue = viewModelStateShowAddDocumentButton.getValue();
                        }


                        // read safeUnbox(viewModel.state.showAddDocumentButton.getValue())
                        viewModelStateShowAddDocumentButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateShowAddDocumentButtonValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelStateShowAddDocumentButtonBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(viewModel.state.showAddDocumentButton.getValue()) ? View.VISIBLE : View.GONE
                        viewModelStateShowAddDocumentButtonViewVISIBLEViewGONE = (viewModelStateShowAddDocumentButtonBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // The label is written only when bit 0, 3 or 4 is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attach, viewModelStateAttachButtonStringValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the visibility chosen from showAddDocumentButton.
            this.attach.setVisibility(viewModelStateShowAddDocumentButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // items and progress get opposite booleans: while loading is true, items gets false
            // and progress gets true.
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.items, viewModelStateFetchDocumentsLoadingBooleanFalse);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.progress, viewModelStateFetchDocumentsLoadingBoolean);
        }
    }
    // bits 0-2: state LiveData fields, bit 3: viewModel, bit 4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

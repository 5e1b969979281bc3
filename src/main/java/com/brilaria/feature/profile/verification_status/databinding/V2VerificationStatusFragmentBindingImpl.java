/*
 * Binds a verification-status screen to a VerificationStatusViewModel. It observes twelve LiveData
 * values from the view model's state plus seven included child bindings, and turns them into text,
 * icons, visibility and item data on the views and children. Changes reach it through setVm,
 * invalidateAll or onFieldChange. Each of these only ORs a bit into mDirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later snapshots and clears those bits, recomputes
 * only the values whose bits are set, re-registers the LiveData it read, applies the results, and
 * then runs each child's own pass. The visible area switches between a fetching indicator, a
 * pending panel and the scrollable content, based on initialFetchingDone and verificationPending.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brilaria.core.domain.user.model.UserInfo;
import com.brilaria.core.domain.verification.model.VerificationStatus;
import com.brilaria.core.xml_base.NeverNullMutableLiveData;
import com.brilaria.core.xml_base.binding.ViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusItem;
import com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel;

/**
 * Adds the dirty-bit bookkeeping and the binding pass on top of
 * V2VerificationStatusFragmentBinding, whose constructor receives the mapped views and child
 * bindings used below.
 */
public class V2VerificationStatusFragmentBindingImpl extends V2VerificationStatusFragmentBinding  {

    /**
     * Included layouts, keyed by the slot of the parent view that contains them. mapBindings uses
     * these to place each include's binding into its own slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the slot array that mapBindings fills. It must match the count passed
        // in the public constructor, and every index read in the private constructor must stay
        // below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root view at slot 0 holds the loading button and the pending panel, in slots 12 and
        // 13.
        sIncludes.setIncludes(0, 
            new String[] {"loading_button_view", "v2_verification_status_pending"},
            new int[] {12, 13},
            new int[] {com.brilaria.core.xml_base.R.layout.loading_button_view, com.brilaria.feature.profile.verification_status.R.layout.v2_verification_status_pending});
        // The LinearLayout at slot 4 holds three item views in slots 7 to 9 and two upload item
        // views in slots 10 and 11. The private constructor casts those slots to the matching
        // binding types.
        sIncludes.setIncludes(4, 
            new String[] {"v2_verification_item_view", "v2_verification_item_view", "v2_verification_item_view", "v2_verification_upload_item_view", "v2_verification_upload_item_view"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {com.brilaria.feature.profile.verification_status.R.layout.v2_verification_item_view, com.brilaria.feature.profile.verification_status.R.layout.v2_verification_item_view, com.brilaria.feature.profile.verification_status.R.layout.v2_verification_item_view, com.brilaria.feature.profile.verification_status.R.layout.v2_verification_upload_item_view, com.brilaria.feature.profile.verification_status.R.layout.v2_verification_upload_item_view});
        // Views that have ids but no binding expressions get fixed slots 14 to 24 here. They are
        // only handed to the parent constructor; executeBindings never touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.toolbar, 14);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.toolbar_title, 15);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_card, 16);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_icon, 17);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_title, 18);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.divider, 19);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_feature_1, 20);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_feature_2, 21);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_feature_3, 22);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_feature_4, 23);
        sViewsWithIds.put(com.brilaria.feature.profile.verification_status.R.id.premium_feature_5, 24);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here only so the constructor can clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout from slot 4 that hosts the five row includes; like the root, it is only
     * used to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the view tree from root and fills a 25-slot array using sIncludes and
     * sViewsWithIds. The private constructor then reads views and child bindings from fixed slots
     * of that array.
     */
    public V2VerificationStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers are tied to the tables above. Moving a view or include in the layout without
     * updating both the tables and these reads would hand the wrong object to a cast and fail with
     * ClassCastException.
     */
    private V2VerificationStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids that onFieldChange handles (0 to 18). The casts must
        // follow the parameter order of the parent constructor exactly.
        super(bindingComponent, root, 19
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) bindings[8]
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) bindings[9]
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding) bindings[10]
            , (com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding) bindings[12]
            , (android.view.View) bindings[19]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) bindings[7]
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusPendingBinding) bindings[13]
            , (com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // executeBindings calls mBindingComponent.getViewBindingAdapters() for three visibility
        // updates. Checking for the adapter here makes a missing binding component fail when the
        // binding is constructed rather than during the first pass.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Each included child binding is registered as contained by this one, so this binding can
        // drive their passes through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.additionalUsername);
        setContainedBinding(this.addressInfo);
        setContainedBinding(this.addressProof);
        setContainedBinding(this.confirm);
        // Clears the tag that mapBindings read to locate this view, now that the reference is held
        // in a field.
        this.fetching.setTag(null);
        this.lockIcon.setTag(null);
        setContainedBinding(this.mainUsername);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.pendingState);
        setContainedBinding(this.personalId);
        this.premiumSubtitle.setTag(null);
        this.scrollableContent.setTag(null);
        this.toolbarSubtitle.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs the first full pass. Without this call, the all-ones initial mDirtyFlags would
        // never be consumed and the views would show layout defaults until the first change.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-rebind bit alone rather than ORing it in. Dropping other
     * pending bits is harmless because every block in executeBindings is reached through bit 20,
     * either directly or via the branch bits it produces. The children are invalidated before the
     * rebind request, so their state is already marked dirty when this pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        mainUsername.invalidateAll();
        additionalUsername.invalidateAll();
        addressInfo.invalidateAll();
        addressProof.invalidateAll();
        personalId.invalidateAll();
        confirm.invalidateAll();
        pendingState.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own bits under the lock first, then each child in turn, and stops at the first
     * one with pending work. It returns false only when this binding and all seven children are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainUsername.hasPendingBindings()) {
            return true;
        }
        if (additionalUsername.hasPendingBindings()) {
            return true;
        }
        if (addressInfo.hasPendingBindings()) {
            return true;
        }
        if (addressProof.hasPendingBindings()) {
            return true;
        }
        if (personalId.hasPendingBindings()) {
            return true;
        }
        if (confirm.hasPendingBindings()) {
            return true;
        }
        if (pendingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing. A value of the wrong
     * type for BR.vm fails the cast in setVm's call with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass triggered by this bit always
     * sees the new view model. Bit 19 (0x80000) is part of every computing block's mask. A new
     * view model therefore re-reads every state value and re-registers every LiveData slot,
     * replacing observers on the previous model's LiveData. With null, vmState stays null, every
     * slot is registered with null, booleans fall back to false, and items and texts become null.
     */
    @Override
    public void setVm(@Nullable com.brilaria.feature.profile.verification_status.status.VerificationStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies anyone observing this binding's vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The base owner is set first, then each of the seven children gets the same owner. Their own
     * LiveData observations then follow the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainUsername.setLifecycleOwner(lifecycleOwner);
        additionalUsername.setLifecycleOwner(lifecycleOwner);
        addressInfo.setLifecycleOwner(lifecycleOwner);
        addressProof.setLifecycleOwner(lifecycleOwner);
        personalId.setLifecycleOwner(lifecycleOwner);
        confirm.setLifecycleOwner(lifecycleOwner);
        pendingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id under which a LiveData was registered in executeBindings, or the id
     * given to a child binding. Each case sets bit 1 << id. Example: id 9 is loading, giving
     * 0x200. Ids outside 0 to 18 return false, so they do not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatePersonalIdStatus((com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.core.domain.verification.model.VerificationStatus>) object, fieldId);
            case 1 :
                return onChangeVmStateAddressProofError((com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStateUser((androidx.lifecycle.LiveData<com.brilaria.core.domain.user.model.UserInfo>) object, fieldId);
            case 3 :
                return onChangePendingState((com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusPendingBinding) object, fieldId);
            case 4 :
                return onChangeConfirm((com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding) object, fieldId);
            case 5 :
                return onChangeAddressInfo((com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) object, fieldId);
            case 6 :
                return onChangeAddressProof((com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding) object, fieldId);
            case 7 :
                return onChangeVmStateMainUsernameStatus((com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem>) object, fieldId);
            case 8 :
                return onChangeAdditionalUsername((com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) object, fieldId);
            case 9 :
                return onChangeVmStateLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmStateInitialFetchingDone((com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmStateVerificationPending((com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmStateShowConfirmButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmStateCanConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePersonalId((com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding) object, fieldId);
            case 15 :
                return onChangeVmStateAdditionalUsernameStatus((com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem>) object, fieldId);
            case 16 :
                return onChangeMainUsername((com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding) object, fieldId);
            case 17 :
                return onChangeVmStateAddressStatus((com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem>) object, fieldId);
            case 18 :
                return onChangeVmStateAddressProofStatus((com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.core.domain.verification.model.VerificationStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; a specific property id is ignored and returns
     * false. Returning true tells the base class the change matters, so it schedules a rebind. Bit
     * 0x1 feeds the personalId status block and personalId.setStatus.
     */
    private boolean onChangeVmStatePersonalIdStatus(com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.core.domain.verification.model.VerificationStatus> VmStatePersonalIdStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the address proof error, including the blank check and the fallback text.
     */
    private boolean onChangeVmStateAddressProofError(com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.String> VmStateAddressProofError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the user and recomputes the toolbar subtitle, lock icon and premium
     * subtitle together.
     */
    private boolean onChangeVmStateUser(androidx.lifecycle.LiveData<com.brilaria.core.domain.user.model.UserInfo> VmStateUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask tested in executeBindings. It only makes hasPendingBindings
     * true and forces a pass, where executeBindingsOn(pendingState) does the child's own work. The
     * other six child handlers below behave the same way.
     */
    private boolean onChangePendingState(com.brilaria.feature.profile.verification_status.databinding.V2VerificationStatusPendingBinding PendingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child-binding change for the confirm button. Bit 0x10, like 0x8, only forces a pass.
     */
    private boolean onChangeConfirm(com.brilaria.core.xml_base.databinding.LoadingButtonViewBinding Confirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInfo(com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding AddressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressProof(com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding AddressProof, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the main username row's visibility and item.
     */
    private boolean onChangeVmStateMainUsernameStatus(com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem> VmStateMainUsernameStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdditionalUsername(com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding AdditionalUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads loading, which is forwarded to all six children that take a loading flag.
     */
    private boolean onChangeVmStateLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmStateLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes the fetching indicator and, through the same block, the pending panel
     * and content visibility.
     */
    private boolean onChangeVmStateInitialFetchingDone(com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.Boolean> VmStateInitialFetchingDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares the 0x180c00 block with initialFetchingDone. The verificationPending value
     * is then re-read only if that block found the fetch done.
     */
    private boolean onChangeVmStateVerificationPending(com.brilaria.core.xml_base.NeverNullMutableLiveData<java.lang.Boolean> VmStateVerificationPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recomputes the confirm button's visibility.
     */
    private boolean onChangeVmStateShowConfirmButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmStateShowConfirmButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads canConfirm for the confirm button's enabled state.
     */
    private boolean onChangeVmStateCanConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> VmStateCanConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalId(com.brilaria.feature.profile.verification_status.databinding.V2VerificationUploadItemViewBinding PersonalId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 recomputes the additional username row's visibility and item.
     */
    private boolean onChangeVmStateAdditionalUsernameStatus(com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem> VmStateAdditionalUsernameStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainUsername(com.brilaria.feature.profile.verification_status.databinding.V2VerificationItemViewBinding MainUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads the address item for addressInfo.
     */
    private boolean onChangeVmStateAddressStatus(com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.feature.profile.verification_status.status.VerificationStatusItem> VmStateAddressStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-reads the address proof status for addressProof.setStatus.
     */
    private boolean onChangeVmStateAddressProofStatus(com.brilaria.core.xml_base.NeverNullMutableLiveData<com.brilaria.core.domain.verification.model.VerificationStatus> VmStateAddressProofStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock. A change reported while this pass runs
     * therefore sets a fresh bit and causes another pass instead of being lost. From here on,
     * dirtyFlags is a local copy. The branch bits ORed into it below (bit 21 and up) exist only
     * for the rest of this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. Every later read goes through this local, so a concurrent
        // setVm cannot mix two models within one pass.
        VerificationStatusViewModel vm = mVm;
        // These defaults are what the null chain produces: a null vm, state, LiveData or value
        // leaves booleans false and objects null. The int visibilities start at 0 but are always
        // assigned in their block before being applied.
        VerificationStatusViewModel.State vmState = null;
        VerificationStatus vmStatePersonalIdStatusValue = null;
        String vmStateAddressProofErrorValue = null;
        boolean vmStateAddressProofErrorBlank = false;
        String toolbarSubtitleText = null;
        Drawable lockIconDrawable = null;
        String premiumSubtitleText = null;
        VerificationStatusItem vmStateMainUsernameStatusValue = null;
        int mainUsernameVisibility = 0;
        Boolean vmStateLoadingValue = null;
        boolean vmStateInitialFetchingDoneValue = false;
        boolean fetchingVisible = false;
        int confirmVisibility = 0;
        Boolean vmStateCanConfirmValue = null;
        VerificationStatusItem vmStateAdditionalUsernameStatusValue = null;
        int additionalUsernameVisibility = 0;
        VerificationStatusItem vmStateAddressStatusValue = null;
        VerificationStatus vmStateAddressProofStatusValue = null;
        boolean vmStateVerificationPendingValue = false;
        boolean scrollableContentVisible = false;
        boolean pendingStateVisible = false;

        // This mask holds the bits of the twelve observed LiveData plus vm (19) and full rebind
        // (20). The child-binding bits 3, 4, 5, 6, 8, 14 and 16 are absent, so a change in a child
        // alone skips all state reads.
        if ((dirtyFlags & 0x1ebe87L) != 0) {

                // With a null vm, vmState stays null. Every block below then registers null for
                // its slot and keeps the defaults.
                if (vm != null) {
                    // read vm.state
                    vmState = vm.getState();
                }

                // Each inner block runs when its own LiveData bit, the vm bit or the full bit is
                // set. Example: 0x180001 is 0x100000 | 0x80000 | 0x1 for personalIdStatus.
                if ((dirtyFlags & 0x180001L) != 0) {
                    NeverNullMutableLiveData<VerificationStatus> vmStatePersonalIdStatus = null;
                    if (vmState != null) {
                        // read vm.state.personalIdStatus
                        vmStatePersonalIdStatus = vmState.getPersonalIdStatus();
                    }
                    // Registering under the same id each pass keeps one observer per slot. If the
                    // state returns a different LiveData, the observer moves to it, and null drops
                    // it. Later changes come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, vmStatePersonalIdStatus);

                    if (vmStatePersonalIdStatus != null) {
                        // read vm.state.personalIdStatus.getValue()
                        vmStatePersonalIdStatusValue = vmStatePersonalIdStatus.getValue();
                    }
                }

                if ((dirtyFlags & 0x180002L) != 0) {
                    NeverNullMutableLiveData<String> vmStateAddressProofError = null;
                    if (vmState != null) {
                        // read vm.state.addressProofError
                        vmStateAddressProofError = vmState.getAddressProofError();
                    }
                    updateLiveDataRegistration(1, vmStateAddressProofError);

                    if (vmStateAddressProofError != null) {
                        // read vm.state.addressProofError.getValue()
                        vmStateAddressProofErrorValue = vmStateAddressProofError.getValue();
                    }
                    // isBlank is true for an empty or whitespace-only string. A null value skips
                    // this check, so blank stays false and null is later passed to setErrorText
                    // unchanged.
                    if (vmStateAddressProofErrorValue != null) {
                        // read vm.state.addressProofError.getValue().isBlank()
                        vmStateAddressProofErrorBlank = vmStateAddressProofErrorValue.isBlank();
                    }
                    // Bits 27 and 28 record which branch was taken, only in the local copy for
                    // this pass.
                    if((dirtyFlags & 0x180002L) != 0) {
                        if(vmStateAddressProofErrorBlank) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x180004L) != 0) {
                    LiveData<UserInfo> vmStateUser = null;
                    if (vmState != null) {
                        // read vm.state.user
                        vmStateUser = vmState.getUser();
                    }
                    updateLiveDataRegistration(2, vmStateUser);

                    // A null user, or a user LiveData with no value, leaves userIsVerified false,
                    // so the screen shows the unverified texts and lock icon.
                    UserInfo vmStateUserValue = null;
                    if (vmStateUser != null) {
                        // read vm.state.user.getValue()
                        vmStateUserValue = vmStateUser.getValue();
                    }
                    boolean userIsVerified = false;
                    if (vmStateUserValue != null) {
                        // read vm.state.user.getValue().isVerified()
                        userIsVerified = vmStateUserValue.isVerified();
                    }
                    // Bits 21, 22, 25, 26, 35 and 36 mark the verified or unverified branch in the
                    // local copy only.
                    if((dirtyFlags & 0x180004L) != 0) {
                        if(userIsVerified) {
                                dirtyFlags |= 0x1004400000L;
                        }
                        else {
                                dirtyFlags |= 0x802200000L;
                        }
                    }

                    // The three values switch together on one flag. Verified gives the verified
                    // title, the check icon and the verified-account subtitle; anything else gives
                    // the unverified title, the lock icon and the default subtitle. Each string or
                    // drawable is resolved from the target view's own resources or context.
                    toolbarSubtitleText = ((userIsVerified) ? (toolbarSubtitle.getResources().getString(com.brilaria.designsystem.R.string.verification_status_verified_title)) : (toolbarSubtitle.getResources().getString(com.brilaria.designsystem.R.string.verification_status_unverified_title)));
                    lockIconDrawable = ((userIsVerified) ? (AppCompatResources.getDrawable(lockIcon.getContext(), com.brilaria.designsystem.R.drawable.ic_unlimited_trading_check)) : (AppCompatResources.getDrawable(lockIcon.getContext(), com.brilaria.designsystem.R.drawable.ic_premium_lock)));
                    premiumSubtitleText = ((userIsVerified) ? (premiumSubtitle.getResources().getString(com.brilaria.designsystem.R.string.verification_premium_subtitle_verified_account)) : (premiumSubtitle.getResources().getString(com.brilaria.designsystem.R.string.verification_premium_subtitle)));
                }

                // The main username row is hidden unless its item's status is VERIFIED.
                if ((dirtyFlags & 0x180080L) != 0) {
                    NeverNullMutableLiveData<VerificationStatusItem> vmStateMainUsernameStatus = null;
                    if (vmState != null) {
                        // read vm.state.mainUsernameStatus
                        vmStateMainUsernameStatus = vmState.getMainUsernameStatus();
                    }
                    updateLiveDataRegistration(7, vmStateMainUsernameStatus);

                    if (vmStateMainUsernameStatus != null) {
                        // read vm.state.mainUsernameStatus.getValue()
                        vmStateMainUsernameStatusValue = vmStateMainUsernameStatus.getValue();
                    }

                    // read vm.state.mainUsernameStatus.getValue().getStatus() == VerificationStatus.VERIFIED
                    boolean mainUsernameVerified = ((vmStateMainUsernameStatusValue != null ? vmStateMainUsernameStatusValue.getStatus() : null) == VerificationStatus.VERIFIED);
                    // Bits 37 and 38 record the branch locally. The comparison above uses == on
                    // the enum, and a null item or null status counts as not VERIFIED.
                    if((dirtyFlags & 0x180080L) != 0) {
                        if(mainUsernameVerified) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // GONE rather than INVISIBLE, so a hidden row also gives up its space in the
                    // LinearLayout.
                    mainUsernameVisibility = ((mainUsernameVerified) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x180200L) != 0) {
                    LiveData<Boolean> vmStateLoading = null;
                    if (vmState != null) {
                        // read vm.state.loading
                        vmStateLoading = vmState.getLoading();
                    }
                    updateLiveDataRegistration(9, vmStateLoading);

                    // The Boolean is kept as is, possibly null, and forwarded to the children
                    // without unboxing.
                    if (vmStateLoading != null) {
                        // read vm.state.loading.getValue()
                        vmStateLoadingValue = vmStateLoading.getValue();
                    }
                }

                if ((dirtyFlags & 0x180c00L) != 0) {
                    NeverNullMutableLiveData<Boolean> vmStateInitialFetchingDone = null;
                    if (vmState != null) {
                        // read vm.state.initialFetchingDone
                        vmStateInitialFetchingDone = vmState.getInitialFetchingDone();
                    }
                    // safeUnbox on the next line turns a null LiveData or null value into false,
                    // so a missing flag means the fetch is not done.
                    updateLiveDataRegistration(10, vmStateInitialFetchingDone);

                    // read vm.state.initialFetchingDone.getValue()
                    vmStateInitialFetchingDoneValue = ViewDataBinding.safeUnbox(vmStateInitialFetchingDone != null ? vmStateInitialFetchingDone.getValue() : null);
                    // When the fetch is done, bits 30 and 32 (0x140000000) are set, and they gate
                    // the verificationPending read below; otherwise bits 29 and 31 are set and
                    // that read is skipped.
                    if((dirtyFlags & 0x180c00L) != 0) {
                        if(vmStateInitialFetchingDoneValue) {
                                dirtyFlags |= 0x140000000L;
                        }
                        else {
                                dirtyFlags |= 0xa0000000L;
                        }
                    }
                    // The nested mask leaves out bit 11. A verificationPending-only change
                    // therefore does not recompute fetchingVisible, and the apply step at 0x180400
                    // is skipped to match. Example: done false gives fetchingVisible true.
                    if ((dirtyFlags & 0x180400L) != 0) {
                        fetchingVisible = !vmStateInitialFetchingDoneValue;
                    }
                }

                if ((dirtyFlags & 0x181000L) != 0) {
                    LiveData<Boolean> vmStateShowConfirmButton = null;
                    if (vmState != null) {
                        // read vm.state.showConfirmButton
                        vmStateShowConfirmButton = vmState.getShowConfirmButton();
                    }
                    // Registered under id 12; a null LiveData or null value unboxes to false
                    // below, which hides the button.
                    updateLiveDataRegistration(12, vmStateShowConfirmButton);

                    // read vm.state.showConfirmButton.getValue()
                    boolean vmStateShowConfirmButtonValue = ViewDataBinding.safeUnbox(vmStateShowConfirmButton != null ? vmStateShowConfirmButton.getValue() : null);
                    // Bits 33 and 34 record the branch locally; the visibility itself is set on
                    // the next assignment.
                    if((dirtyFlags & 0x181000L) != 0) {
                        if(vmStateShowConfirmButtonValue) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                    confirmVisibility = ((vmStateShowConfirmButtonValue) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x182000L) != 0) {
                    LiveData<Boolean> vmStateCanConfirm = null;
                    if (vmState != null) {
                        // read vm.state.canConfirm
                        vmStateCanConfirm = vmState.getCanConfirm();
                    }
                    // Registered under id 13. The value stays a nullable Boolean and reaches
                    // confirm.setIsEnabled unchanged.
                    updateLiveDataRegistration(13, vmStateCanConfirm);

                    if (vmStateCanConfirm != null) {
                        // read vm.state.canConfirm.getValue()
                        vmStateCanConfirmValue = vmStateCanConfirm.getValue();
                    }
                }

                if ((dirtyFlags & 0x188000L) != 0) {
                    NeverNullMutableLiveData<VerificationStatusItem> vmStateAdditionalUsernameStatus = null;
                    if (vmState != null) {
                        // read vm.state.additionalUsernameStatus
                        vmStateAdditionalUsernameStatus = vmState.getAdditionalUsernameStatus();
                    }
                    // Same rule as the main username row: only a VERIFIED status shows the
                    // additional username row.
                    updateLiveDataRegistration(15, vmStateAdditionalUsernameStatus);

                    if (vmStateAdditionalUsernameStatus != null) {
                        // read vm.state.additionalUsernameStatus.getValue()
                        vmStateAdditionalUsernameStatusValue = vmStateAdditionalUsernameStatus.getValue();
                    }

                    // read vm.state.additionalUsernameStatus.getValue().getStatus() == VerificationStatus.VERIFIED
                    boolean additionalUsernameVerified = ((vmStateAdditionalUsernameStatusValue != null ? vmStateAdditionalUsernameStatusValue.getStatus() : null) == VerificationStatus.VERIFIED);
                    // Bits 23 and 24 record the branch locally; a null item or status takes the
                    // GONE branch.
                    if((dirtyFlags & 0x188000L) != 0) {
                        if(additionalUsernameVerified) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    additionalUsernameVisibility = ((additionalUsernameVerified) ? (View.VISIBLE) : (View.GONE));
                }

                // The address row's item is passed through without any visibility rule.
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    NeverNullMutableLiveData<VerificationStatusItem> vmStateAddressStatus = null;
                    if (vmState != null) {
                        // read vm.state.addressStatus
                        vmStateAddressStatus = vmState.getAddressStatus();
                    }
                    updateLiveDataRegistration(17, vmStateAddressStatus);

                    if (vmStateAddressStatus != null) {
                        // read vm.state.addressStatus.getValue()
                        vmStateAddressStatusValue = vmStateAddressStatus.getValue();
                    }
                }

                // Unlike the other rows, the address proof state is a raw VerificationStatus, not
                // a VerificationStatusItem, and goes straight to addressProof.setStatus.
                if ((dirtyFlags & 0x1c0000L) != 0) {
                    NeverNullMutableLiveData<VerificationStatus> vmStateAddressProofStatus = null;
                    if (vmState != null) {
                        // read vm.state.addressProofStatus
                        vmStateAddressProofStatus = vmState.getAddressProofStatus();
                    }
                    updateLiveDataRegistration(18, vmStateAddressProofStatus);

                    if (vmStateAddressProofStatus != null) {
                        // read vm.state.addressProofStatus.getValue()
                        vmStateAddressProofStatusValue = vmStateAddressProofStatus.getValue();
                    }
                }
        }

        // Worked cases: an error of two spaces is blank and becomes the generic failure text.
        // "File too large" passes through unchanged. null also passes through, because blank stays
        // false for it.
        if ((dirtyFlags & 0x180002L) != 0) {
                // a blank error falls back to the generic failure text
                if (vmStateAddressProofErrorBlank) {
                    vmStateAddressProofErrorValue = getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_address_verification_failed);
                }
        }

        // verificationPending is only read once the initial fetch is done
        if ((dirtyFlags & 0x140000000L) != 0) {
                // When this block is skipped, vmStateVerificationPendingValue stays false and slot
                // 11 keeps whatever registration an earlier pass left.
                NeverNullMutableLiveData<Boolean> vmStateVerificationPending = null;
                if (vmState != null) {
                    // read vm.state.verificationPending
                    vmStateVerificationPending = vmState.getVerificationPending();
                }
                updateLiveDataRegistration(11, vmStateVerificationPending);

                // read vm.state.verificationPending.getValue()
                vmStateVerificationPendingValue = ViewDataBinding.safeUnbox(vmStateVerificationPending != null ? vmStateVerificationPending.getValue() : null);
                // Bit 30 is set together with bit 32 at the same point. Here scrollable content is
                // shown exactly when verification is not pending.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    scrollableContentVisible = !vmStateVerificationPendingValue;
                }
        }

        // The final visibility works out as follows. Fetch not done: the pending panel and content
        // are both hidden while the fetching indicator shows. Done and pending: the panel shows
        // and the content hides. Done and not pending: the content shows and the panel hides.
        if ((dirtyFlags & 0x180c00L) != 0) {
                scrollableContentVisible = ((vmStateInitialFetchingDoneValue) ? (scrollableContentVisible) : (false));
                pendingStateVisible = ((vmStateInitialFetchingDoneValue) ? (vmStateVerificationPendingValue) : (false));
        }

        // A hidden row still receives its item, so it is already populated if it becomes visible.
        if ((dirtyFlags & 0x188000L) != 0) {
                this.additionalUsername.getRoot().setVisibility(additionalUsernameVisibility);
                this.additionalUsername.setItem(vmStateAdditionalUsernameStatusValue);
            }
        // One loading value drives all six children. For the confirm button it goes through
        // setIsLoading.
        if ((dirtyFlags & 0x180200L) != 0) {
                this.additionalUsername.setLoading(vmStateLoadingValue);
                this.addressInfo.setLoading(vmStateLoadingValue);
                this.addressProof.setLoading(vmStateLoadingValue);
                this.confirm.setIsLoading(vmStateLoadingValue);
                this.mainUsername.setLoading(vmStateLoadingValue);
                this.personalId.setLoading(vmStateLoadingValue);
            }
        // Only the item is set for the address row; its visibility is left to the layout.
        if ((dirtyFlags & 0x1a0000L) != 0) {
                this.addressInfo.setItem(vmStateAddressStatusValue);
            }
        if ((dirtyFlags & 0x180002L) != 0) {
                this.addressProof.setErrorText(vmStateAddressProofErrorValue);
            }
        // These fixed texts are applied only on a full rebind (bit 20), never on setVm or a
        // LiveData change. Each upload row uses its hint string for both the reverification and
        // subtitle text. personalId is marked as the last row, and its error text is a fixed
        // string, unlike addressProof's.
        if ((dirtyFlags & 0x100000L) != 0) {
                this.addressProof.setReverificationText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_address_proof_hint));
                this.addressProof.setSubtitleText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_address_proof_hint));
                this.addressProof.setTitleText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_address_proof));
                this.confirm.setButtonText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_confirm_proceed));
                this.personalId.setErrorText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_id_verification_failed));
                this.personalId.setIsLast(true);
                this.personalId.setReverificationText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_personal_id_hint));
                this.personalId.setSubtitleText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_personal_id_hint));
                this.personalId.setTitleText(getRoot().getResources().getString(com.brilaria.designsystem.R.string.verification_status_upload_personal_id));
            }
        if ((dirtyFlags & 0x1c0000L) != 0) {
                this.addressProof.setStatus(vmStateAddressProofStatusValue);
            }
        // Applied only when showConfirmButton, vm or a full rebind changed, matching the block
        // that computed confirmVisibility.
        if ((dirtyFlags & 0x181000L) != 0) {
                this.confirm.getRoot().setVisibility(confirmVisibility);
            }
        if ((dirtyFlags & 0x182000L) != 0) {
                this.confirm.setIsEnabled(vmStateCanConfirmValue);
            }
        // Visibility here is set through the project's ViewBindingAdapters with a boolean instead
        // of a View constant. That adapter is the one the constructor requires from the binding
        // component.
        if ((dirtyFlags & 0x180400L) != 0) {
                this.mBindingComponent.getViewBindingAdapters().setVisible(this.fetching, fetchingVisible);
            }
        // The icon and both subtitles come from the same user block and are applied together, so
        // they never disagree about the verified state.
        if ((dirtyFlags & 0x180004L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.lockIcon, lockIconDrawable);
                TextViewBindingAdapter.setText(this.premiumSubtitle, premiumSubtitleText);
                TextViewBindingAdapter.setText(this.toolbarSubtitle, toolbarSubtitleText);
            }
        if ((dirtyFlags & 0x180080L) != 0) {
                this.mainUsername.getRoot().setVisibility(mainUsernameVisibility);
                this.mainUsername.setItem(vmStateMainUsernameStatusValue);
            }
        // The pending panel's root and the scrollable content are toggled in the same step from
        // the visibility rules computed above.
        if ((dirtyFlags & 0x180c00L) != 0) {
                this.mBindingComponent.getViewBindingAdapters().setVisible(this.pendingState.getRoot(), pendingStateVisible);
                this.mBindingComponent.getViewBindingAdapters().setVisible(this.scrollableContent, scrollableContentVisible);
            }
        // personalId takes a raw VerificationStatus, like addressProof, and a null value is
        // forwarded unchanged.
        if ((dirtyFlags & 0x180001L) != 0) {
                this.personalId.setStatus(vmStatePersonalIdStatusValue);
            }
        // Child passes run last, after this pass has set their inputs. Each child therefore binds
        // the new values within this same pass instead of waiting for its own later rebind.
        executeBindingsOn(mainUsername);
        executeBindingsOn(additionalUsername);
        executeBindingsOn(addressInfo);
        executeBindingsOn(addressProof);
        executeBindingsOn(personalId);
        executeBindingsOn(confirm);
        executeBindingsOn(pendingState);
    }
    // bits 0-18: observed fields and included bindings, bit 19: vm, bit 20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

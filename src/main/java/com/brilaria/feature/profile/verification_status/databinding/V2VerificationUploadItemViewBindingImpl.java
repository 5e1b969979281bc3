/*
 * Binds one verification upload row. Seven variables (loading, status, title, subtitle,
 * reverification text, error text and isLast) arrive through setVariable or the typed setters.
 * Each setter records its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock. It derives booleans from the status's error,
 * reverification and changeable values and from isLast and loading. It then writes only the texts,
 * visibilities, images and clickability whose inputs changed. Visibility and image updates go
 * through adapters on the binding component, so one must be supplied at construction.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilaria.core.xml_base.binding.ImageViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;

public class V2VerificationUploadItemViewBindingImpl extends V2VerificationUploadItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * chevron is the only view located by its id, and it is stored at slot 11 of the bindings
     * array. The other slots are filled from view tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 11);
    }

    public V2VerificationUploadItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array whose slots the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2VerificationUploadItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the superclass
        // constructor's parameter order, since a view in the wrong slot fails the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Fails fast when no binding component was passed, because executeBindings reaches the
        // visibility and image adapters only through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageViewBindingAdapters.class);
        // Clears the tags used to find these views, so they do not linger on the views after
        // mapping.
        this.content.setTag(null);
        this.errorSubtitle.setTag(null);
        this.errorTitle.setTag(null);
        this.line.setTag(null);
        this.lineError.setTag(null);
        this.lineReverification.setTag(null);
        this.reverificationSubtitle.setTag(null);
        this.reverificationTitle.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so this single bit forces
                // every branch to run. Assigning it, rather than OR-ing it in, is enough for that.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any input bit is still set. Derived bits live only in
            // executeBindings' local copy, so they never count here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the row unchanged. A value of the wrong type for a
        // known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.brilaria.core.domain.verification.model.VerificationStatus) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.reverificationText == variableId) {
            setReverificationText((java.lang.String) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. For example, setStatus sets 0x2, which reruns the status-driven visibilities and
        // images (0x82), the three lines (0x8a) and clickability (0x83).
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.brilaria.core.domain.verification.model.VerificationStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setReverificationText(@Nullable java.lang.String ReverificationText) {
        this.mReverificationText = ReverificationText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reverificationText);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setErrorText(@Nullable java.lang.String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change reaches the view only when one of the
     * setters is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        java.lang.Boolean loading = mLoading;
        com.brilaria.core.domain.verification.model.VerificationStatus status = mStatus;
        java.lang.String titleText = mTitleText;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String reverificationText = mReverificationText;
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String errorText = mErrorText;

        boolean statusError = false;
        boolean statusReverification = false;
        boolean notStatusError = false;
        boolean statusChangeable = false;
        boolean contentClickable = false;
        boolean notStatusReverification = false;
        boolean notIsLast = false;
        boolean lineVisible = false;
        boolean lineErrorVisible = false;
        boolean lineReverificationVisible = false;
        boolean subtitleVisible = false;

        // bits above 0x80 mark which derived values are needed further down
        if ((dirtyFlags & 0x8bL) != 0) {
            // 0x8a covers status, isLast and all. A null status leaves error and reverification
            // false, so the row is laid out as a plain, non-error entry.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (status != null) {
                    statusError = status.error();
                    statusReverification = status.reverification();
                }
                // These bits record which arm each later ternary takes: 0x20000 for error, 0x2000
                // for reverification and 0x800 for not error. Only the arms that read notIsLast
                // cause isLast to be unboxed.
                if((dirtyFlags & 0x8aL) != 0) {
                    if(statusError) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(statusReverification) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                notStatusError = !statusError;
                if((dirtyFlags & 0x8aL) != 0) {
                    if(!statusError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x8000 is set only when status or all changed and the status is not an error.
                // That is the one case in which subtitle visibility needs the negated
                // reverification value.
                if((dirtyFlags & 0x82L) != 0) {
                    if(!statusError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x83 covers loading, status and all. A change to loading alone still re-reads
            // changeable, because clickability depends on both.
            if ((dirtyFlags & 0x83L) != 0) {
                if (status != null) {
                    statusChangeable = status.changeable();
                }
                if((dirtyFlags & 0x83L) != 0) {
                    if(statusChangeable) {
                            // 0x200 signals that loading must be unboxed. 0x100 lets that step be
                            // skipped.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // safeUnbox turns a null loading into false, so a changeable status with no loading
            // value leaves the row clickable.
            contentClickable = !androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            notStatusReverification = !statusReverification;
        }
        // 0x22800 is the union of the three arms that read notIsLast. A null isLast unboxes to
        // false, so the row is then treated as not last.
        if ((dirtyFlags & 0x22800L) != 0) {
            notIsLast = !androidx.databinding.ViewDataBinding.safeUnbox(isLast);
        }
        // Forces the row to be unclickable when the status is not changeable, which includes a
        // null status. When none of 0x83 is dirty, setClickable is not called at all.
        if ((dirtyFlags & 0x83L) == 0 || !statusChangeable) {
            contentClickable = false;
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Example: error false, reverification true and isLast false make line and
            // lineReverification visible while lineError stays hidden. Setting isLast to true
            // hides all three.
            lineVisible = (notStatusError) ? (notIsLast) : (false);
            lineErrorVisible = (statusError) ? (notIsLast) : (false);
            lineReverificationVisible = (statusReverification) ? (notIsLast) : (false);
        }
        // The subtitle shows only when the status is neither an error nor a reverification. An
        // error status keeps the default false.
        if ((dirtyFlags & 0x82L) != 0 && notStatusError) {
            subtitleVisible = notStatusReverification;
        }

        if ((dirtyFlags & 0x83L) != 0) {
            this.content.setClickable(contentClickable);
        }
        // 0xc0 is errorText or all, so the error subtitle text does not change when the status
        // alone changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorSubtitle, errorText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The error and reverification titles and subtitles track their status flags directly,
            // with no dependence on isLast.
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.errorSubtitle, statusError);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.errorTitle, statusError);
            // The line's image comes from the status here. Its visibility is set further down
            // under the wider 0x8a mask, because visibility also depends on isLast.
            this.mBindingComponent.getImageViewBindingAdapters().verificationStatusLine(this.line, status);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.reverificationSubtitle, statusReverification);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.reverificationTitle, statusReverification);
            this.mBindingComponent.getImageViewBindingAdapters().verificationStatus(this.statusIcon, status);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.subtitle, subtitleVisible);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.line, lineVisible);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.lineError, lineErrorVisible);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.lineReverification, lineReverificationVisible);
        }
        // Each text view rebinds only on its own variable's bit or on all: 0x90, 0xa0 and 0x84 for
        // the reverification subtitle, subtitle and title.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reverificationSubtitle, reverificationText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): status
        flag 2 (0x4L): titleText
        flag 3 (0x8L): isLast
        flag 4 (0x10L): reverificationText
        flag 5 (0x20L): subtitleText
        flag 6 (0x40L): errorText
        flag 7 (0x80L): all
      flag mapping end*/
}

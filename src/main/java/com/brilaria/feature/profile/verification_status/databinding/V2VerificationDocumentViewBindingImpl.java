/*
 * Binds an UploadItem.Document to a document row. executeBindings takes and clears the dirty
 * flags, then reads the item's loading state and the document's remote flag, file name, thumbnail
 * wrapper and uri wrapper. It passes !loading and loading to the visibility adapter of the icon
 * container and the progress bar, passes !isRemote for the thumbnail card, sets the title and
 * loads an image into the thumbnail icon. The image uses the thumbnail's uri when a thumbnail
 * exists and the document's own uri otherwise. Branch flags 0x4 and 0x8 record that choice so only
 * one wrapper is read. With a null item or document, loading and isRemote stay false and the image
 * uri is null.
 */
package com.brilaria.feature.profile.verification_status.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilaria.core.domain.verification.model.UploadDocument;
import com.brilaria.core.util.uri.UriWrapper;
import com.brilaria.core.xml_base.binding.ViewBindingAdapters;
import com.brilaria.feature.profile.verification_status.BR;
import com.brilaria.feature.profile.verification_status.R;

public class V2VerificationDocumentViewBindingImpl extends V2VerificationDocumentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only icon is mapped by id, to slot 6; slots 0 to 5 are found by tag.
        sViewsWithIds.put(R.id.icon, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public V2VerificationDocumentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: tagged views 0 to 5 plus the id-mapped icon in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2VerificationDocumentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order: icon is slot 6, iconContainer 4,
        // thumbnail 1, thumbnailIcon 2 and title 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Fails at construction if no binding component is available, because executeBindings
        // reaches its adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.iconContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field; it is kept here only so its visibility can be
        // bound.
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.thumbnail.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and falls inside the 0x3 mask, so every view is
                // rebound.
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
        if (BR.item == variableId) {
            setItem((com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.Document Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit; the field itself is written before the lock.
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
        boolean itemLoading = false;
        boolean itemDocumentIsRemote = false;
        UploadDocument itemDocument = null;
        UriWrapper itemDocumentThumbnailUri = null;
        android.net.Uri itemDocumentThumbnailUriUri = null;
        com.brilaria.feature.profile.verification_status.status.upload_document.UploadItem.Document item = mItem;
        boolean itemDocumentThumbnailUriNull = false;
        boolean itemDocumentIsRemote1 = false;
        boolean itemLoadingI1 = false;
        java.lang.String itemDocumentFileName = null;
        Uri itemDocumentUriUri = null;
        Uri thumbnailIconUri = null;

        synchronized(this) {
            // Copying and resetting under the lock keeps an update made during this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.loading
                itemLoading = item.isLoading();
                // read item.document
                itemDocument = item.getDocument();
            }
            // read !item.loading
            itemLoadingI1 = !itemLoading;


            if (itemDocument != null) {
                // read item.document.isRemote
                itemDocumentIsRemote = itemDocument.isRemote();
                // read item.document.fileName
                itemDocumentFileName = itemDocument.getFileName();
                // read item.document.thumbnailUri
                itemDocumentThumbnailUri = itemDocument.getThumbnailUri();
            }
            // read !item.document.isRemote
            itemDocumentIsRemote1 = !itemDocumentIsRemote;


            // read item.document.thumbnailUri == null
            itemDocumentThumbnailUriNull = (itemDocumentThumbnailUri) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch in the local copy: with item flags 0x1, a null thumbnail
                // gives 0x9 and a present one gives 0x5.
                if (itemDocumentThumbnailUriNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Fallback branch: reads document.uri, and a null document or null wrapper leaves the Uri
        // null.
        if ((dirtyFlags & 0x8L) != 0) {
                UriWrapper itemDocumentUri = null;
                if (itemDocument != null) {
                    // read item.document.uri
                    itemDocumentUri = itemDocument.getUri();
                }
                if (itemDocumentUri != null) {
                    // read item.document.uri.uri
                    itemDocumentUriUri = itemDocumentUri.getUri();
                }
        }

        // Thumbnail branch: unwraps the thumbnail's Uri.
        if ((dirtyFlags & 0x4L) != 0) {
                if (itemDocumentThumbnailUri != null) {
                    // read item.document.thumbnailUri.uri
                    itemDocumentThumbnailUriUri = itemDocumentThumbnailUri.getUri();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read item.document.thumbnailUri == null ? item.document.uri.uri : item.document.thumbnailUri.uri
                thumbnailIconUri = ((itemDocumentThumbnailUriNull) ? (itemDocumentUriUri) : (itemDocumentThumbnailUriUri));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getViewBindingAdapters().setVisible(this.iconContainer, itemLoadingI1);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.mboundView5, itemLoading);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.thumbnail, itemDocumentIsRemote1);
            // The image adapter receives the chosen Uri; the other arguments are fixed literals.
            this.mBindingComponent.getImageViewBindingAdapters().imageBindingAdapter(this.thumbnailIcon, null, thumbnailIconUri, 0, 0.0f, false, true, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDocumentFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.document.thumbnailUri != null
        flag 3 (0x8L): item.document.thumbnailUri == null
    flag mapping end*/
}

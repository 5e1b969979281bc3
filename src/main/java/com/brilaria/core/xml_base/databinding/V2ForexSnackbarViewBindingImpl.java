/*
 * Concrete snackbar binding that records pending work in a bitmask: 0x1 means the image changed,
 * 0x2 the title, and 0x4 a full invalidation. Each setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings takes a snapshot of the mask and clears it
 * under the lock, then writes only the views whose bits are set. The image value goes through the
 * binding component's image adapter, and the title goes through the standard TextView adapter.
 */
package com.brilaria.core.xml_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.BR;
import com.brilaria.core.xml_base.binding.AppCompatImageViewBindingAdapters;

public class V2ForexSnackbarViewBindingImpl extends V2ForexSnackbarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public V2ForexSnackbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views: the root at index 0, the image at 1 and the title at 2.
    // The private constructor casts them by these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private V2ForexSnackbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // Fails early when the binding component lacks the image adapter, which executeBindings calls
    // through mBindingComponent.
    ensureBindingComponentIsNotNull(AppCompatImageViewBindingAdapters.class);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the views, so the tags are free for other
    // uses.
    this.mboundView0.setTag(null);
    this.snackbarImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x4 bit is part of both the 0x5 and 0x6 masks, so the next pass rewrites both the
        // image and the title.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.image == variableId) {
      setImage((Integer) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImage(@Nullable Integer Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and clearing under the lock means a setter that runs during the pass sets a fresh
    // bit and triggers a rebind rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer image = mImage;
    String title = mTitle;
    int androidxDatabindingViewDataBindingSafeUnboximage = 0;

    // 0x5 is the image bit or the invalidate bit. For example, after only setTitle the mask is
    // 0x2, so this branch is skipped and the 0x6 branch below runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null image becomes 0 here.
      androidxDatabindingViewDataBindingSafeUnboximage = ViewDataBinding.safeUnbox(image);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      mBindingComponent.getAppCompatImageViewBindingAdapters().colorRes(this.snackbarImage, androidxDatabindingViewDataBindingSafeUnboximage);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

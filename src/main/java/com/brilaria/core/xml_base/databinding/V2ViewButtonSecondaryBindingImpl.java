/*
 * Concrete secondary button binding that tracks pending changes in a bitmask: 0x1 icon resource,
 * 0x2 end icon tint, 0x4 end icon drawable, 0x8 icon tint, 0x10 text resource and 0x20 full
 * invalidation. Each setter stores its value, sets its bit, notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the mask, clears it, and then applies each group of
 * view updates only when its bit or the 0x20 bit is set. Icons go through the binding component's
 * image and view adapters, and the text is set directly from its resource id.
 */
package com.brilaria.core.xml_base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.brilaria.core.xml_base.BR;
import com.brilaria.core.xml_base.binding.ImageViewBindingAdapters;

public class V2ViewButtonSecondaryBindingImpl extends V2ViewButtonSecondaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public V2ViewButtonSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped: the button root at 0, the start icon at 1, the text at 2 and the end
    // icon at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private V2ViewButtonSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    // Fails early when the component lacks the image adapters that executeBindings calls.
    ensureBindingComponentIsNotNull(ImageViewBindingAdapters.class);
    this.button.setTag(null);
    this.endIcon.setTag(null);
    this.icon.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x20 bit is in every mask tested in executeBindings, so one invalidation refreshes
        // every view.
        mDirtyFlags = 0x20L;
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
    if (BR.iconRes == variableId) {
      setIconRes((Integer) variable);
    }
    else if (BR.endIconTint == variableId) {
      setEndIconTint((Integer) variable);
    }
    else if (BR.endIconDrawable == variableId) {
      setEndIconDrawable((Drawable) variable);
    }
    else if (BR.iconTint == variableId) {
      setIconTint((Integer) variable);
    }
    else if (BR.textRes == variableId) {
      setTextRes((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconRes(int IconRes) {
    this.mIconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconRes);
    super.requestRebind();
  }
  public void setIconTint(@Nullable Integer IconTint) {
    this.mIconTint = IconTint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.iconTint);
    super.requestRebind();
  }
  public void setEndIconDrawable(@Nullable Drawable EndIconDrawable) {
    this.mEndIconDrawable = EndIconDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.endIconDrawable);
    super.requestRebind();
  }
  public void setEndIconTint(@Nullable Integer EndIconTint) {
    this.mEndIconTint = EndIconTint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endIconTint);
    super.requestRebind();
  }
  public void setTextRes(int TextRes) {
    this.mTextRes = TextRes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.textRes);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the mask under the lock keeps a concurrent setter's bit for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int iconRes = mIconRes;
    Integer endIconTint = mEndIconTint;
    Drawable endIconDrawable = mEndIconDrawable;
    Integer iconTint = mIconTint;
    int textRes = mTextRes;
    int iconVISIBILITYVISIBLEGONE = 0;
    boolean endIconDrawableNotNull = false;

    // For example, iconRes 0 gives 8 (GONE), and any other id gives 0 (VISIBLE).
    if ((dirtyFlags & 0x21L) != 0) {
        // read iconRes == 0 ? View.GONE : View.VISIBLE
        iconVISIBILITYVISIBLEGONE = (((iconRes == 0)) ? (8) : (0));
                if ((dirtyFlags & 0x21L) != 0) {
                    if (((iconRes != 0))) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
    }
    // 0x24 is the end drawable bit or full invalidation; the end icon is visible only when a
    // drawable is present.
    if ((dirtyFlags & 0x24L) != 0) {
        // read endIconDrawable != null
        endIconDrawableNotNull = (endIconDrawable) != (null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The drawable and the visibility use the same mask, so they always change together.
      ImageViewBindingAdapter.setImageDrawable(this.endIcon, endIconDrawable);
      this.mBindingComponent.getViewBindingAdapters().setVisible(this.endIcon, endIconDrawableNotNull);
    }
    // The tint is applied on its own bit, so changing only the tint leaves the drawable as it is.
    if ((dirtyFlags & 0x22L) != 0) {
      this.mBindingComponent.getImageViewBindingAdapters().setImageTint(this.endIcon, endIconTint);
    }
    // Visibility and resource share the 0x21 mask, so a 0 id both hides the view and is passed to
    // setImageRes.
    if ((dirtyFlags & 0x21L) != 0) {
      this.icon.setVisibility(iconVISIBILITYVISIBLEGONE);
      this.mBindingComponent.getImageViewBindingAdapters().setImageRes(this.icon, iconRes);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.mBindingComponent.getImageViewBindingAdapters().setImageTint(this.icon, iconTint);
    }
    // Runs on the text bit or full invalidation. For example, a mask of 0x10 updates only the
    // text.
    if ((dirtyFlags & 0x30L) != 0) {
      this.text.setText(textRes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of the salesiq_center_image_message_action_view layout: a circular progress
 * indicator, an image, the RelativeLayout around it, and the root ConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing ID. It casts the root only after all three lookups
 * succeed.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;

public final class SalesiqCenterImageMessageActionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator siqImgProgressbar;

  @NonNull
  public final ImageView siqImgactionimage;

  @NonNull
  public final RelativeLayout siqImgactionview;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout siqMsgAttImgMiddleview;

  private SalesiqCenterImageMessageActionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator siqImgProgressbar, @NonNull ImageView siqImgactionimage,
      @NonNull RelativeLayout siqImgactionview, @NonNull ConstraintLayout siqMsgAttImgMiddleview) {
    this.rootView = rootView;
    this.siqImgProgressbar = siqImgProgressbar;
    this.siqImgactionimage = siqImgactionimage;
    this.siqImgactionview = siqImgactionview;
    this.siqMsgAttImgMiddleview = siqMsgAttImgMiddleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind works on the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.salesiq_center_image_message_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesiqCenterImageMessageActionViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, leaving id set to the ID that failed for the
    // error message below.
    missingId: {
      id = R.id.siq_img_progressbar;
      CircularProgressIndicator siqImgProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (siqImgProgressbar == null) {
        break missingId;
      }

      id = R.id.siq_imgactionimage;
      ImageView siqImgactionimage = ViewBindings.findChildViewById(rootView, id);
      if (siqImgactionimage == null) {
        break missingId;
      }

      id = R.id.siq_imgactionview;
      RelativeLayout siqImgactionview = ViewBindings.findChildViewById(rootView, id);
      if (siqImgactionview == null) {
        break missingId;
      }

      // The cast comes after all lookups. A missing child is therefore reported first, and a root
      // that is not a ConstraintLayout then fails with ClassCastException.
      ConstraintLayout siqMsgAttImgMiddleview = (ConstraintLayout) rootView;

      return new SalesiqCenterImageMessageActionViewBinding((ConstraintLayout) rootView,
          siqImgProgressbar, siqImgactionimage, siqImgactionview, siqMsgAttImgMiddleview);
    }
    // Converts the failed ID to its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

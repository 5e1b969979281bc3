/*
 * Binds the views of the siq_activity_articles layout: a frame layout, a toolbar, a circular
 * progress indicator, and the root ConstraintLayout. Both inflate overloads funnel into bind.
 * Unlike the lookups, the root cast happens first in bind. The three children are then looked up
 * in order, and the first missing one ends in a NullPointerException that carries its resource
 * name.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;

public final class SiqActivityArticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final FrameLayout siqArticlesFramelayout;

  @NonNull
  public final MaterialToolbar siqArticlesToolbar;

  @NonNull
  public final CircularProgressIndicator siqChatProgress;

  private SiqActivityArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull FrameLayout siqArticlesFramelayout,
      @NonNull MaterialToolbar siqArticlesToolbar,
      @NonNull CircularProgressIndicator siqChatProgress) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.siqArticlesFramelayout = siqArticlesFramelayout;
    this.siqArticlesToolbar = siqArticlesToolbar;
    this.siqChatProgress = siqChatProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.siq_activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivityArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if children are also missing. At that point id is still
      // unassigned, but the error path is only reached through a break made after id is set.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.siq_articles_framelayout;
      FrameLayout siqArticlesFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesFramelayout == null) {
        break missingId;
      }

      id = R.id.siq_articles_toolbar;
      MaterialToolbar siqArticlesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesToolbar == null) {
        break missingId;
      }

      id = R.id.siq_chat_progress;
      CircularProgressIndicator siqChatProgress = ViewBindings.findChildViewById(rootView, id);
      if (siqChatProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new SiqActivityArticlesBinding((ConstraintLayout) rootView, parentLayout,
          siqArticlesFramelayout, siqArticlesToolbar, siqChatProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

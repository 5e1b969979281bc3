/*
 * Binds the views of the activity_pre_chat_form layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and stops
 * at the first one that is absent, throwing a NullPointerException that names that ID's resource.
 * The root ConstraintLayout is reachable both through getRoot and as siqPreChatFormsMain.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.livechat.android.R;

public final class ActivityPreChatFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout siqPreChatFormsMain;

  @NonNull
  public final MaterialToolbar siqPreChatFormsToolbar;

  private ActivityPreChatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout siqPreChatFormsMain, @NonNull MaterialToolbar siqPreChatFormsToolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.siqPreChatFormsMain = siqPreChatFormsMain;
    this.siqPreChatFormsToolbar = siqPreChatFormsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreChatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent. Because attaching happens later through addView, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_chat_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreChatFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, but only after the container
      // lookup has succeeded.
      ConstraintLayout siqPreChatFormsMain = (ConstraintLayout) rootView;

      id = R.id.siq_pre_chat_forms_toolbar;
      MaterialToolbar siqPreChatFormsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqPreChatFormsToolbar == null) {
        break missingId;
      }

      return new ActivityPreChatFormBinding((ConstraintLayout) rootView, fragmentContainerView,
          siqPreChatFormsMain, siqPreChatFormsToolbar);
    }
    // Turns the failed numeric ID into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

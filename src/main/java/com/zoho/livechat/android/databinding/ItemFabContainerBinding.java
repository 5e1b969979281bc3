/*
 * Binds the views of the item_fab_container layout to typed fields: three action buttons, two
 * titles, two Groups, a center view, and the root container. bind checks eight children by ID in a
 * fixed order. The first one that is absent ends the search, and its resource name goes into a
 * NullPointerException. Only when every child is found does bind cast the root and build the
 * binding. Both inflate overloads funnel into bind.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class ItemFabContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View primaryFabCenterView;

  @NonNull
  public final SalesIQFloatingActionButton siqFabAddChat;

  @NonNull
  public final SalesIQFloatingActionButton siqFabCall;

  @NonNull
  public final Group siqFabCallGroup;

  @NonNull
  public final MobilistenTextView siqFabCallTitle;

  @NonNull
  public final SalesIQFloatingActionButton siqFabChat;

  @NonNull
  public final Group siqFabChatGroup;

  @NonNull
  public final MobilistenTextView siqFabChatTitle;

  /**
   * Same object as rootView; bind takes it from the root cast instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout siqFabContainer;

  private ItemFabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View primaryFabCenterView, @NonNull SalesIQFloatingActionButton siqFabAddChat,
      @NonNull SalesIQFloatingActionButton siqFabCall, @NonNull Group siqFabCallGroup,
      @NonNull MobilistenTextView siqFabCallTitle, @NonNull SalesIQFloatingActionButton siqFabChat,
      @NonNull Group siqFabChatGroup, @NonNull MobilistenTextView siqFabChatTitle,
      @NonNull ConstraintLayout siqFabContainer) {
    this.rootView = rootView;
    this.primaryFabCenterView = primaryFabCenterView;
    this.siqFabAddChat = siqFabAddChat;
    this.siqFabCall = siqFabCall;
    this.siqFabCallGroup = siqFabCallGroup;
    this.siqFabCallTitle = siqFabCallTitle;
    this.siqFabChat = siqFabChat;
    this.siqFabChatGroup = siqFabChatGroup;
    this.siqFabChatTitle = siqFabChatTitle;
    this.siqFabContainer = siqFabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_fab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block. id then still holds the failed ID, so the
    // error names the first missing child in lookup order.
    missingId: {
      id = R.id.primary_fab_center_view;
      View primaryFabCenterView = ViewBindings.findChildViewById(rootView, id);
      if (primaryFabCenterView == null) {
        break missingId;
      }

      id = R.id.siq_fab_add_chat;
      SalesIQFloatingActionButton siqFabAddChat = ViewBindings.findChildViewById(rootView, id);
      if (siqFabAddChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_call;
      SalesIQFloatingActionButton siqFabCall = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCall == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_group;
      // Group is a ConstraintLayout helper that lives in the hierarchy as a View, so it is found
      // by ID like the buttons and titles.
      Group siqFabCallGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_title;
      MobilistenTextView siqFabCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallTitle == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat;
      SalesIQFloatingActionButton siqFabChat = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_group;
      Group siqFabChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_title;
      MobilistenTextView siqFabChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A missing child is therefore
      // reported as a NullPointerException before a wrong root type could raise
      // ClassCastException.
      ConstraintLayout siqFabContainer = (ConstraintLayout) rootView;

      return new ItemFabContainerBinding((ConstraintLayout) rootView, primaryFabCenterView,
          siqFabAddChat, siqFabCall, siqFabCallGroup, siqFabCallTitle, siqFabChat, siqFabChatGroup,
          siqFabChatTitle, siqFabContainer);
    }
    // Converts the failed ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

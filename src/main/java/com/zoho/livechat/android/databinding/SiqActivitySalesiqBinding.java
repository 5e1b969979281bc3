/*
 * Binds the views of the siq_activity_salesiq layout, whose root is a CoordinatorLayout, to typed
 * fields. These cover the app bar, the collapsing toolbar, the tab view and view pager, the
 * fragment container, progress and scrim views, separators, an offline message, and a toggle FAB.
 * Both inflate overloads funnel into bind. bind checks thirteen children by ID in a fixed order
 * and stops at the first missing one with a NullPointerException that names its resource. It casts
 * the root partway through the sequence and builds the binding only when every lookup succeeds.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

public final class SiqActivitySalesiqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  /**
   * Same object as rootView; bind takes it from the root cast instead of an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View siqBottomNavigationSeparator;

  @NonNull
  public final View siqBottomTabSeparator;

  @NonNull
  public final ProgressBar siqConversationsProgressBar;

  @NonNull
  public final View siqConversationsScrimView;

  /**
   * Found under the siq_fab_container ID and typed as MobilistenToggleFAB.
   */
  @NonNull
  public final MobilistenToggleFAB siqFabContainer;

  @NonNull
  public final FragmentContainerView siqFragmentContainerView;

  @NonNull
  public final MaterialToolbar siqLiveChatToolbar;

  @NonNull
  public final TextView siqOfflineMessage;

  @NonNull
  public final TabLayout siqTabview;

  @NonNull
  public final CustomViewPager siqViewpager;

  /**
   * Only bind calls this constructor, passing each looked-up view in field order with the root
   * first.
   */
  private SiqActivitySalesiqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout childLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View siqBottomNavigationSeparator, @NonNull View siqBottomTabSeparator,
      @NonNull ProgressBar siqConversationsProgressBar, @NonNull View siqConversationsScrimView,
      @NonNull MobilistenToggleFAB siqFabContainer,
      @NonNull FragmentContainerView siqFragmentContainerView,
      @NonNull MaterialToolbar siqLiveChatToolbar, @NonNull TextView siqOfflineMessage,
      @NonNull TabLayout siqTabview, @NonNull CustomViewPager siqViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.childLayout = childLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.siqBottomNavigationSeparator = siqBottomNavigationSeparator;
    this.siqBottomTabSeparator = siqBottomTabSeparator;
    this.siqConversationsProgressBar = siqConversationsProgressBar;
    this.siqConversationsScrimView = siqConversationsScrimView;
    this.siqFabContainer = siqFabContainer;
    this.siqFragmentContainerView = siqFragmentContainerView;
    this.siqLiveChatToolbar = siqLiveChatToolbar;
    this.siqOfflineMessage = siqOfflineMessage;
    this.siqTabview = siqTabview;
    this.siqViewpager = siqViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivitySalesiqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always receives the CoordinatorLayout root. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.siq_activity_salesiq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivitySalesiqBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block. id then still holds the failed ID, so
    // the error names the first missing child in the order below.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, which
      // is why the root is obtained by casting.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.child_layout;
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_tool_bar;
      CollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. A missing app bar, child layout or collapsing
      // toolbar is therefore reported before a non-CoordinatorLayout root raises
      // ClassCastException, while later missing children are only reached once the cast has
      // succeeded.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.siq_bottom_navigation_separator;
      View siqBottomNavigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqBottomNavigationSeparator == null) {
        break missingId;
      }

      id = R.id.siq_bottom_tab_separator;
      View siqBottomTabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (siqBottomTabSeparator == null) {
        break missingId;
      }

      id = R.id.siq_conversations_progress_bar;
      ProgressBar siqConversationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationsProgressBar == null) {
        break missingId;
      }

      id = R.id.siq_conversations_scrim_view;
      View siqConversationsScrimView = ViewBindings.findChildViewById(rootView, id);
      if (siqConversationsScrimView == null) {
        break missingId;
      }

      // Looked up by ID here, unlike in the item FAB binding, where siqFabContainer is that
      // layout's own root.
      id = R.id.siq_fab_container;
      MobilistenToggleFAB siqFabContainer = ViewBindings.findChildViewById(rootView, id);
      if (siqFabContainer == null) {
        break missingId;
      }

      id = R.id.siq_fragment_container_view;
      FragmentContainerView siqFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (siqFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.siq_live_chat_toolbar;
      MaterialToolbar siqLiveChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siqLiveChatToolbar == null) {
        break missingId;
      }

      id = R.id.siq_offline_message;
      TextView siqOfflineMessage = ViewBindings.findChildViewById(rootView, id);
      if (siqOfflineMessage == null) {
        break missingId;
      }

      id = R.id.siq_tabview;
      TabLayout siqTabview = ViewBindings.findChildViewById(rootView, id);
      if (siqTabview == null) {
        break missingId;
      }

      id = R.id.siq_viewpager;
      CustomViewPager siqViewpager = ViewBindings.findChildViewById(rootView, id);
      if (siqViewpager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views and the root cast succeeded.
      return new SiqActivitySalesiqBinding((CoordinatorLayout) rootView, appBarLayout, childLayout,
          collapsingToolBar, coordinatorLayout, siqBottomNavigationSeparator,
          siqBottomTabSeparator, siqConversationsProgressBar, siqConversationsScrimView,
          siqFabContainer, siqFragmentContainerView, siqLiveChatToolbar, siqOfflineMessage,
          siqTabview, siqViewpager);
    }
    // Turns the failed numeric ID into its package:type/entry resource name, so the exception
    // identifies which required view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows the similar-leaders tab of a leader overview. The route gets its view model, starts it for
 * the leader id read from the composition local, relays its snackbar events and renders the
 * collected state through the stateless tab. The tab passes the similar leaders list and the
 * append-loading flag to LeadersList, and sends clicks, paging and follow actions back up as
 * callbacks.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.components.LeadersList
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LeaderOverviewData
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition

@Composable
fun SimilarLeadersRoute(
    leaderData: LeaderOverviewData = LocalLeaderOverviewComposition.current,
    navigateToLeaderOverview: (Int) -> Unit,
    vm: SimilarLeadersTabViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates are not delivered while the screen is
    // below the started state.
    val state = vm.uiState.collectAsStateWithLifecycle()

    // Keyed on the leader id, so init runs again whenever the shown leader changes, but not on an
    // ordinary recomposition with the same id.
    LaunchedEffect(leaderData.leaderId) {
        vm.init(leaderData.leaderId)
    }

    val snackbarDelegate = LocalForexSnackbarDelegate.current
    // Forwards snackbar events from the view model for the lifetime of this route
    LaunchedEffect(null) {
        vm.snackbarSharedFlow.collect { visuals ->
            snackbarDelegate.showSnackbar(visuals)
        }
    }

    SimilarLeadersTab(
        modifier = Modifier,
        uiState = state.value,
        onLeaderClick = navigateToLeaderOverview,
        onLoadMore = vm::loadMore,
        onFollow = vm::onFollow,
        onUnfollow = vm::onUnfollow
    )
}

/**
 * The paging and follow callbacks default to no-ops, so callers that leave them out get an inert
 * list for those actions.
 */
@Composable
fun SimilarLeadersTab(
    modifier: Modifier = Modifier,
    uiState: SimilarLeadersTabViewModel.SimilarLeadersTabState,
    onLeaderClick: (Int) -> Unit,
    onLoadMore: () -> Unit = {},
    onFollow: (Int) -> Unit = {},
    onUnfollow: (Int) -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(ForexTheme.colors.primaryBackground)
    ) {
        // Passes an empty month text and sets showCopyButton to false for every item in this tab.
        LeadersList(
            leaderItems = uiState.similarLeaders,
            monthText = "",
            isLoadingMore = uiState.appendLoading,
            onLoadMore = onLoadMore,
            onLeaderClick = onLeaderClick,
            onFollow = onFollow,
            onUnfollow = onUnfollow,
            showCopyButton = false
        )
    }
}

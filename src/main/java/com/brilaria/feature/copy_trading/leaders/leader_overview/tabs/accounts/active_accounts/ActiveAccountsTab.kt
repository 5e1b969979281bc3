/*
 * Shows a leader's active accounts in a list that loads more items as needed. The route takes the
 * leader from the composition local by default and starts its view model for that leader. It then
 * hands the collected state and callbacks to a stateless tab. The tab passes them straight to the
 * shared accounts list.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LeaderOverviewData
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components.OtherAccountsList

@Composable
fun ActiveAccountsRoute(
    data: LeaderOverviewData =
        LocalLeaderOverviewComposition.current,
    navigateToLeaderOverview: (leaderId: Int) -> Unit,
    model: ActiveAccountsTabViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes the tab.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on leaderId, so init runs once per leader rather than on every
    // recomposition, and runs again if the leader changes.
    LaunchedEffect(data.leaderId) {
        model.init(data.leaderId)
    }

    ActiveAccountsTab(
        uiState = uiState,
        onAccountClick = navigateToLeaderOverview,
        onLoadMore = model::loadMore
    )
}

/**
 * This composable holds no view model, so it can be driven by any fixed state. The onLoadMore
 * default does nothing.
 */
@Composable
fun ActiveAccountsTab(
    uiState: ActiveAccountsTabViewModel.ActiveAccountsTabState,
    onAccountClick: (Int) -> Unit,
    onLoadMore: () -> Unit = {}
) {
    Column(
        modifier = Modifier.background(ForexTheme.colors.primaryBackground)
    ) {
        // The empty-state title and description come from the view model state. The two flags are
        // always true here, which sets this list apart from other uses of the component.
        OtherAccountsList(
            accountItems = uiState.activeAccountList,
            isLoading = uiState.appendLoading,
            titleEmptyState = uiState.titleEmptyState,
            descriptionEmptyState = uiState.descriptionEmptyState,
            onAccountClick = onAccountClick,
            onLoadMore = onLoadMore,
            showArrow = true,
            isActiveAccounts = true,
        )
    }
}

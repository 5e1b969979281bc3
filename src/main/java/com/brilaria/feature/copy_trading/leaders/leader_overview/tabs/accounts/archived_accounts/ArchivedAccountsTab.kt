/*
 * Shows a leader's archived accounts. The route takes leader data from a composition local,
 * collects the view model's UI state and starts the view model for that leader. The stateless tab
 * passes the state fields and loadMore to the shared OtherAccountsList with active mode off.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts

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
internal fun ArchiveAccountsRoute(
    data: LeaderOverviewData = LocalLeaderOverviewComposition.current,
    model: ArchivedAccountsTabViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle and pauses while the owner is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on leaderId, so init runs on first composition and again only when the id changes, not
    // on every recomposition.
    LaunchedEffect(data.leaderId) {
        model.init(data.leaderId)
    }

    ArchiveAccountsTab(state, model::loadMore)
}

/**
 * Takes state and callback as parameters, so it renders from any given state; onLoadMore defaults
 * to a no-op.
 */
@Composable
internal fun ArchiveAccountsTab(
    uiState: ArchivedAccountsTabViewModel.ArchivedAccountsTabState,
    onLoadMore: () -> Unit = {}
) {
    Column(
        modifier = Modifier.background(ForexTheme.colors.primaryBackground)
    ) {
        // Passing isActiveAccounts = false makes this shared list run in its archived-accounts
        // mode.
        OtherAccountsList(
            accountItems = uiState.archivedAccountList,
            isLoading = uiState.appendLoading,
            titleEmptyState = uiState.titleEmptyState,
            descriptionEmptyState = uiState.descriptionEmptyState,
            onLoadMore = onLoadMore,
            isActiveAccounts = false
        )
    }
}

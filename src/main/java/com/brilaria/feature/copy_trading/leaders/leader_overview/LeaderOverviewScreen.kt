/*
 * Shows a leader's profile with tabbed details and a copy action that opens a copy-rule bottom
 * sheet. LeaderOverviewRoute collects the view model's state and keeps the selected tab in step
 * with a nested tab NavHost in both directions. A tab click goes to the view model, its
 * selectedTab drives navigation, and each back stack change of the tab controller reports its
 * route back. LeaderOverviewScreen is the stateless layout that draws this state and hosts the tab
 * content slot.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.leader_overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions

import com.quararo.copy_trading.rule_edit_copy.CopyRuleBottomSheet
import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel
import com.brilaria.common.navigation.CopyTradingRoutePattern
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.R as UiR
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.tab.ForexScrollableTabRow
import com.brilaria.designsystem.component.tab.TabItem
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.LeaderHeader
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LeaderOverviewData
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.navigation.activeAccountsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts.navigation.navigateToActiveAccountsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.navigation.archivedAccountsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts.navigation.navigateToArchivedAccountsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.navigation.navigateToOverviewTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.navigation.overviewTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.navigation.navigateToReviewsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.navigation.reviewsTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.navigation.navigateToSimilarLeadersTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders.navigation.similarLeadersTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.navigation.navigateToTradesTab
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.navigation.tradesTab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wires the view model, the nested tab controller and the copy-rule sheet, whose view model is
 * owned by the copy-trading parent back stack entry rather than by this destination.
 */
@Composable
fun LeaderOverviewRoute(
    modifier: Modifier = Modifier,
    viewModel: LeaderOverviewViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    navController: NavController,
    tabNavController: NavHostController = rememberNavController(),
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are only drawn
    // while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Skipping the partial state means the sheet is either fully expanded or hidden.
    val copyRuleBottomState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Decides whether the sheet is in composition at all; it is cleared only after the hide
    // animation ends.
    var showCopyRuleBottomSheet by remember { mutableStateOf(false) }
    // Looked up once, on first composition. Navigation throws if CopyTradingRoutePattern is not on
    // the back stack, so this screen must be reached under that route.
    val parentEntry = remember {
        navController.getBackStackEntry(CopyTradingRoutePattern)
    }
    // Owning the sheet's view model by the parent entry lets it outlive this screen and be shared
    // with other destinations that use the same owner.
    val copyRuleSheetViewModel: CopyRuleSheetViewModel = hiltViewModel(
        viewModelStoreOwner = parentEntry
    )
    // The flag is cleared in invokeOnCompletion, so the sheet leaves composition only after the
    // hide animation finishes. The handler also runs if the coroutine is cancelled.
    val hideCopyRuleBottomSheet: () -> Unit = {
        scope.launch {
            copyRuleBottomState.hide()
        }.invokeOnCompletion {
            showCopyRuleBottomSheet = false
        }
    }

    // Keyed on null, so it starts once per entry into composition. Every tab back stack change
    // reports its route to the view model, including the start destination and navigations made by
    // the effect below.
    LaunchedEffect(null) {
        tabNavController.currentBackStackEntryFlow.collect {
            viewModel.onTabSelected(navEntry = it.destination.route)
        }
    }

    val selectedTab = uiState.selectedTab
    // Restarts only when selectedTab changes. When a route report from the tab controller maps to
    // the tab already selected, the key stays the same and no second navigation happens, which
    // breaks the loop between the two effects.
    LaunchedEffect(selectedTab) {
        // Popping to the start destination with saveState, together with restoreState, keeps each
        // tab's own back stack when switching. launchSingleTop avoids stacking a second copy of
        // the current tab.
        val tabNavOptions = navOptions {
            popUpTo(tabNavController.graph.findStartDestination().id) {
                saveState = true
            }
            launchSingleTop = true
            restoreState = true
        }

        // Covers all six LeaderTab values. A new tab needs a branch here and a matching
        // destination in the NavHost below.
        when (uiState.selectedTab) {
            LeaderOverviewViewModel.LeaderTab.OVERVIEW -> tabNavController.navigateToOverviewTab(tabNavOptions)
            LeaderOverviewViewModel.LeaderTab.TRADES -> tabNavController.navigateToTradesTab(tabNavOptions)
            LeaderOverviewViewModel.LeaderTab.REVIEWS -> tabNavController.navigateToReviewsTab(tabNavOptions)
            LeaderOverviewViewModel.LeaderTab.ACTIVE_ACCOUNTS -> tabNavController.navigateToActiveAccountsTab(tabNavOptions)
            LeaderOverviewViewModel.LeaderTab.ARCHIVED_ACCOUNTS -> tabNavController.navigateToArchivedAccountsTab(tabNavOptions)
            LeaderOverviewViewModel.LeaderTab.SIMILAR_LEADERS -> tabNavController.navigateToSimilarLeadersTab(tabNavOptions)
        }
    }

    // Forwards the sheet view model's one-off actions to the shared snackbar delegate;
    // ShowSnackbar is the only action handled.
    LaunchedEffect(null) {
        copyRuleSheetViewModel.uiActions
            .collect { uiAction ->
                when (uiAction) {
                    is CopyRuleSheetViewModel.UiAction.ShowSnackbar -> {
                        snackbarDelegate.showSnackbar(uiAction.visuals)
                    }
                }
            }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack
            )
        }
    ) { paddingValues ->
        val screenModifier = Modifier.padding(paddingValues)

        // The copy click hands both leader ids to the sheet view model before the sheet is shown,
        // using uiState as read at click time.
        LeaderOverviewScreen(
            modifier = screenModifier,
            state = uiState,
            onCopyClick = {
                copyRuleSheetViewModel.passData(
                    uiState.leaderIdForCopyRule,
                    uiState.leaderUserAccountId
                )
                showCopyRuleBottomSheet = true
            },
            onTabSelected = viewModel::onTabSelected
        ) {
            // Passes the view model's leaderId to the tab destinations through LeaderOverviewData.
            LocalLeaderOverviewComposition(
                data = LeaderOverviewData(
                    leaderId = viewModel.leaderId
                )
            ) {
                // The literal start route must match the route that overviewTab registers, or the
                // host has no valid start destination.
                NavHost(
                    navController = tabNavController,
                    startDestination = "overview_tab_route"
                ) {
                    overviewTab()

                    tradesTab()

                    reviewsTab()

                    // Only the active accounts and similar leaders tabs receive the outer
                    // controller, so only they can navigate outside the tab host.
                    activeAccountsTab(navController = navController)

                    archivedAccountsTab()

                    similarLeadersTab(navController = navController)
                }
            }
        }

        // Placed inside the Scaffold content, so the sheet is composed only while the flag is true
        // and is removed by hideCopyRuleBottomSheet.
        if (showCopyRuleBottomSheet) {
            CopyRuleBottomSheet(
                modalSheetState = copyRuleBottomState,
                onHide = hideCopyRuleBottomSheet,
                navController = navController,
                model = copyRuleSheetViewModel
            )
        }
    }
}

/**
 * Stateless layout. Every parameter has a default, so it can be drawn with an empty
 * LeaderOverviewState. Tab clicks come back as an Int index through onTabSelected.
 */
@Composable
fun LeaderOverviewScreen(
    modifier: Modifier = Modifier,
    state: LeaderOverviewViewModel.LeaderOverviewState = LeaderOverviewViewModel.LeaderOverviewState(),
    onCopyClick: () -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
    ) {
        // profile & stats
        LeaderHeader(
            modifier = Modifier.zIndex(2f),
            pictureUrl = state.avatarUrl,
            leaderName = state.leaderName,
            badge = state.tradingMethod,
            flag = state.flagEmoji,
            amount = state.subtitle,
            hasBonus = true,
            onClick = {}
        )

        // body
        Column(
            modifier = Modifier
                .background(ForexTheme.colors.primaryBackground)
        ) {
            // The highlighted tab is selectedTab.ordinal, so state.tabs must be in the same order
            // as the LeaderTab enum. For example, ARCHIVED_ACCOUNTS, the fifth value, highlights
            // index 4.
            ForexScrollableTabRow(
                modifier = Modifier.padding(top = 24.dp),
                tabs = state.tabs.map { TabItem(it.text) },
                onTabChanged = onTabSelected,
                selectedTab = state.selectedTab.ordinal
            )

            // Box stacks the scrolling content and the copy button in the same area, so the button
            // overlays the bottom of the tab content.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // The 88dp bottom padding leaves room under the content for the overlaid button,
                // so the last items are not hidden behind it.
                Column(
                    modifier = Modifier.padding(bottom = 88.dp)
                ) {
                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )

                    content.invoke()
                }

                // zIndex 1 draws the button above the tab content in this Box. The header uses
                // zIndex 2 in the outer Column.
                ForexButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 16.dp)
                        .zIndex(1f)
                        .align(Alignment.BottomCenter),
                    text = UiText.StringResource(UiR.string.general_copy),
                    onClick = onCopyClick
                )
            }
        }
    }
}


// #############
// ### Preview

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Renders only the light theme with empty content; no screen is drawn.
    ForexTheme {

    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewDark() {
    // Dark theme counterpart of the preview above, also with empty content.
    ForexTheme(
        darkTheme = true
    ) {

    }
}

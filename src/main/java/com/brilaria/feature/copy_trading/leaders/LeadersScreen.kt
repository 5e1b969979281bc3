/*
 * Builds the copy-trading leaders screen. A route composable gathers state from a leaders view
 * model, a paginated list view model and two sheet view models, then passes plain state and
 * callbacks to a stateless layout. The selected tab decides whether the list shows all leaders or
 * only favourites, and each lifecycle resume refreshes the list and the calculator values. Two
 * modal sheets, copy rule and calculator, are shown through local boolean flags, and each flag is
 * cleared only once its sheet's hide call finishes. Snackbar messages from the copy-rule sheet and
 * from the list both go to the shared snackbar delegate.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quararo.copy_trading.rule_edit_copy.CopyRuleBottomSheet
import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel
import com.brilaria.common.navigation.CopyTradingRoutePattern
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toLengthInMonths
import com.brilaria.core.util.extension.OnResumeBlock
import com.brilaria.designsystem.component.ScreenHeader
import com.brilaria.designsystem.component.tab.ForexTabRow
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.calculator.CalculatorBottomSheet
import com.brilaria.feature.copy_trading.leaders.calculator.CalculatorSheetViewModel
import com.brilaria.feature.copy_trading.leaders.calculator.components.CalculatorFloatingActionButton
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LeadersRoute(
    modifier: Modifier = Modifier,
    navController: NavController,
    vm: LeadersViewModel = hiltViewModel(),
    navigateToSelfTrading: () -> Unit = {},
    navigateToLeaderOverview: (leaderId: Int) -> Unit = {},
    navigateToFilters: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
) {
    // With no owner given, this view model comes from the current default view-model owner, unlike
    // the two sheet view models below.
    val paginatedListViewModel = hiltViewModel<LeadersBaseListViewModel>()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val listState by paginatedListViewModel.uiState.collectAsStateWithLifecycle()
    val searchInteractionSource = remember { MutableInteractionSource() }
    // Skipping the partially expanded state makes both sheets move straight between hidden and
    // fully expanded.
    val copyRuleBottomState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val calculatorBottomState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // #region State
    var showCopyRuleBottomSheet by remember { mutableStateOf(false) }
    var showCalculatorBottomSheet by remember { mutableStateOf(false) }
    // endregion

    LaunchedEffect(uiState.isTrendingSelected) {
        // The effect is keyed on the trending flag, so it runs on first composition and again on
        // every flip, which keeps the list mode in step with the tab.
        if (uiState.isTrendingSelected) paginatedListViewModel.showAll() else paginatedListViewModel.showOnlyFavourites()
    }

    // The lookup runs once per composition lifetime; getBackStackEntry throws if the copy-trading
    // route is not on the back stack.
    val routeBackEntry = remember { navController.getBackStackEntry(CopyTradingRoutePattern) }
    // Scoping to the route entry makes these sheet view models live as long as that entry, not as
    // long as this destination.
    val copyRuleSheetViewModel = hiltViewModel<CopyRuleSheetViewModel>(routeBackEntry)
    val calculatorSheetViewModel = hiltViewModel<CalculatorSheetViewModel>(routeBackEntry)

    val calculatorState by calculatorSheetViewModel.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        // This collection runs for as long as the route stays composed; the only action handled is
        // a snackbar request.
        copyRuleSheetViewModel.uiActions.collect { action ->
            when (action) {
                is CopyRuleSheetViewModel.UiAction.ShowSnackbar -> {
                    snackbarDelegate.showSnackbar(action.visuals)
                }
            }
        }
    }

    // #region Screen callbacks
    val hideCopyRuleBottomSheet: () -> Unit = {
        scope.launch { copyRuleBottomState.hide() }.invokeOnCompletion {
            // invokeOnCompletion runs whether hide finishes or is cancelled, so the flag is always
            // cleared and the sheet leaves composition only after its hide call ends.
            showCopyRuleBottomSheet = false
        }
    }

    val hideCalculatorBottomSheet: () -> Unit = {
        scope.launch { calculatorBottomState.hide() }.invokeOnCompletion {
            showCalculatorBottomSheet = false
        }
    }
    // #endregion

    OnResumeBlock(LocalLifecycleOwner.current) {
        // This runs on every resume, including the first, so returning from the filters screen or
        // the overview reloads the list and the calculator values.
        scope.launch {
            paginatedListViewModel.refresh()
            calculatorSheetViewModel.refreshInvestmentValues()
        }
    }

    val snackbarDelegate = LocalForexSnackbarDelegate.current

    // Snackbar visuals emitted by the list view model are forwarded one by one for as long as the
    // route stays composed.
    LaunchedEffect(Unit) {
        paginatedListViewModel.snackbarSharedFlow.collect { visuals ->
            snackbarDelegate.showSnackbar(visuals)
        }
    }

    // This becomes true while the search field inside the list holds focus, and the layout uses it
    // to collapse its header.
    val isSearchFocused by searchInteractionSource.collectIsFocusedAsState()

    Box {
        // The calculator button appears only when at least one leader is loaded; zIndex 1 draws it
        // above the list in this Box.
        if (listState.leaders.isNotEmpty()) {
            CalculatorFloatingActionButton(
                modifier = Modifier
                    .zIndex(1f)
                    .padding(bottom = 32.dp)
                    .align(Alignment.BottomCenter),
                containerColor = ForexTheme.colors.primary,
                currencySymbol = uiState.currencySymbol,
                investmentAmount = listState.investmentAmount,
                investmentPeriod = listState.investmentPeriod?.toLengthInMonths().toString(),
                icon = com.brilaria.designsystem.R.drawable.ic_calculator_16,
                text = com.brilaria.core.common.R.string.leaders_calculator_title,
                onClick = {
                    showCalculatorBottomSheet = true
                    vm.onViewCalculatorChipEvent()
                },
            )
        }

        LeadersScreen(
            modifier = modifier,
            uiState = uiState,
            isSearchFocused = isSearchFocused,
            onNavigateToSelfTrading = navigateToSelfTrading,
            onTabSelected = vm::onTabSelected,
        ) {
            // On copy, the leader and account ids are handed to the sheet view model before the
            // flag is set, so the sheet opens with that selection.
            LeadersBaseList(
                model = paginatedListViewModel,
                onLeaderCopy = { leaderId, userAccountId ->
                    copyRuleSheetViewModel.passData(leaderId = leaderId, userAccountId = userAccountId)
                    showCopyRuleBottomSheet = true
                },
                onNavigateToLeaderOverview = navigateToLeaderOverview,
                onFilterChipSelected = { selected: FilterChip? ->
                    paginatedListViewModel.scrollToTop()
                    when (selected) {
                        // Each chip tap scrolls to the top first; Manual opens the filters screen,
                        // and any other value, null included, goes to the predefined-filter
                        // handler.
                        FilterChip.Manual -> navigateToFilters()
                        else -> vm.onPredefinedFilters(selected)
                    }
                },
                interactionSource = searchInteractionSource,
            )
        }
    }

    if (showCopyRuleBottomSheet) {
        CopyRuleBottomSheet(
            modalSheetState = copyRuleBottomState,
            onHide = hideCopyRuleBottomSheet,
            navController = navController,
            model = copyRuleSheetViewModel,
        )
    }

    if (showCalculatorBottomSheet) {
        // On confirm, the amount text is parsed with toInt, which throws NumberFormatException
        // unless the text is a valid integer. The amount and period are then applied to the list
        // before the sheet hides.
        CalculatorBottomSheet(
            modalSheetState = calculatorBottomState,
            onButtonClick = {
                paginatedListViewModel.onLeaderInvestmentEntered(
                    investment = calculatorState.investmentAmount.input.toInt(),
                    investmentPeriod = calculatorState.investmentPeriod,
                )
                hideCalculatorBottomSheet()
            },
            onDismissSheet = { hideCalculatorBottomSheet() },
            model = calculatorSheetViewModel,
        )
    }
}

/**
 * Stateless layout: a header and tab row, hidden while search has focus, sit above whatever list
 * content the caller supplies.
 */
@Composable
fun LeadersScreen(
    modifier: Modifier = Modifier,
    uiState: LeadersViewModel.LeadersState = LeadersViewModel.LeadersState(),
    isSearchFocused: Boolean = false,
    onNavigateToSelfTrading: () -> Unit = {},
    navigateToLeaderOverview: (leaderId: Int) -> Unit = {},
    onTabSelected: (Int) -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While the search field is focused, the header and tabs animate out and the list gets the
        // full height.
        AnimatedVisibility(visible = !isSearchFocused) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The trading-type tabs header is hidden when isShare4you is true.
                ScreenHeader(
                    modifier = Modifier.padding(top = 16.dp),
                    showTabsHeader = !uiState.isShare4you,
                    isSelfTrading = false,
                    changeTradingType = onNavigateToSelfTrading,
                )
                // The tab row only reports the tapped index; the caller decides the new
                // selectedTabIndex.
                ForexTabRow(
                    modifier = Modifier.padding(top = 16.dp),
                    items = uiState.tabs,
                    selectedIndex = uiState.selectedTabIndex,
                    onItemSelected = onTabSelected,
                )
            }
        }
        // The content fills the space left below the optional header.
        content()
    }
}

/**
 * This preview shows the layout with default state and an empty content slot.
 */
@Preview(showSystemUi = true)
@Composable
internal fun Preview() {
    ForexTheme {
        LeadersScreen()
    }
}

/**
 * This preview renders the same layout in night mode, with true passed to the theme.
 */
@Preview(name = "PreviewDark", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
internal fun PreviewDark() {
    ForexTheme(true) {
        LeadersScreen()
    }
}

/*
 * Shows one trading account's overview and routes every action on it. AccountOverviewRoute
 * collects state from the view model, keeps one local flag per bottom sheet or dialog, and turns
 * callbacks from the stateless AccountOverviewScreen either into flag changes or into view model
 * calls. Sheets and dialogs clear their own flag on dismiss, so whether a flag is true is what
 * puts each one in composition. Web view navigation is one-shot: the view model puts an encoded
 * URL in state, the route navigates, then asks the model to clear it. Snackbar events from the
 * model go to the shared delegate's host, which the Scaffold displays.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.LeverageBottomSheet
import com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds.DepositDemoBottomSheet
import com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.StopLossBottomSheet
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountOverviewMoreBottomSheet
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountOverviewReportBottomSheet
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountRenameBottomSheet
import com.brilaria.feature.self_trading.account_overview.bottomsheets.MarginBottomSheet
import com.brilaria.feature.self_trading.account_overview.bottomsheets.ReportDatePickerBottomSheet
import com.brilaria.feature.self_trading.account_overview.components.AccountOverviewHeader
import com.brilaria.feature.self_trading.account_overview.components.AccountOverviewMarginCard
import com.brilaria.feature.self_trading.account_overview.components.AccountOverviewOpenOrderCard
import com.brilaria.feature.self_trading.account_overview.components.AccountOverviewStatsCard
import com.brilaria.feature.self_trading.account_overview.utils.MoreActionTypes

/**
 * The defaults take the view model from Hilt and the snackbar delegate from the composition local,
 * so callers usually pass only the navigation lambdas.
 */
@Composable
internal fun AccountOverviewRoute(
    modifier: Modifier = Modifier,
    model: AccountOverviewViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    navigateToMyAccounts: () -> Unit = {},
    navigateToWebView: (encodedUrl: String) -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val webViewEncodedUrl = uiState.webViewEncodedUrl
    // The effect restarts whenever the URL key changes. Clearing the URL after navigating moves it
    // back to null, so a later request for the same URL is again a change and navigates again.
    // Without the reset, a repeated identical URL would not start a new navigation.
    LaunchedEffect(webViewEncodedUrl) {
        // A null URL means nothing is pending, so the effect ends without navigating.
        val encodedUrl = uiState.webViewEncodedUrl ?: return@LaunchedEffect
        navigateToWebView(encodedUrl)
        model.resetWebViewEncodedUrl()
    }

    // Collects snackbar events for as long as the route stays in composition
    LaunchedEffect(null) {
        // showSnackbar suspends until the snackbar is dismissed, so events are shown one at a time
        // in the order the flow emits them.
        model.snackbarSharedFlow.collect { snackbarVisuals ->
            delegate.snackbarHostState.showSnackbar(snackbarVisuals)
        }
    }

    // Each sheet state is remembered apart from its show flag, so it survives while its sheet is
    // out of composition. The "more" and margin sheets allow a partially expanded stop, while the
    // others open straight to full height.
    val moreBottomSheetState = rememberModalBottomSheetState()
    var showMoreBottomSheet by remember {
        mutableStateOf(false)
    }
    val reportBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showReportBottomSheet by remember {
        mutableStateOf(false)
    }
    val reportDatePickerBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showReportDatePickerBottomSheet by remember {
        mutableStateOf(false)
    }
    val renameBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showRenameBottomSheet by remember {
        mutableStateOf(false)
    }
    val setStopLossBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSetStopLossBottomSheet by remember { mutableStateOf(false) }
    val setLeverageBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSetLeverageBottomSheet by remember { mutableStateOf(false) }
    val depositDemoBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showDepositDemoBottomSheet by remember { mutableStateOf(false) }
    val marginBottomSheetState = rememberModalBottomSheetState()
    var showMarginBottomSheet by remember { mutableStateOf(false) }
    // Only one dialog decides its wording at display time; see the order-count check where it is
    // shown.
    var showCloseAllOrdersDialog by remember {
        mutableStateOf(false)
    }
    var showDemomDepositsLimitDialog by remember { mutableStateOf(false) }

    // The title joins the name and type with a comma. For example, a name "Main" and type
    // "Standard" give "Main, Standard".
    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.DynamicString("${uiState.accountName}, ${uiState.accountType}"),
                onNavigateClicked = onBack
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = delegate.snackbarHostState,
                modifier = Modifier.systemBarsPadding(),
                snackbar = { snackbarData -> Snackbar(snackbarData) }
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { innerPadding ->
        if (showMoreBottomSheet) {
            // Choosing rename or report opens the target sheet and closes this one in the same
            // click, so the two sheets do not stay open together.
            AccountOverviewMoreBottomSheet(
                onDismiss = { showMoreBottomSheet = false },
                modalSheetState = moreBottomSheetState,
                accountName = uiState.accountName,
                accountType = uiState.accountType,
                isDemo = uiState.isDemoAccount,
                onItemClick = { actionType ->
                    when (actionType) {
                        MoreActionTypes.RENAME -> {
                            showRenameBottomSheet = true
                            showMoreBottomSheet = false
                        }

                        MoreActionTypes.REPORT -> {
                            showReportBottomSheet = true
                            showMoreBottomSheet = false
                        }
                    }
                },
            )
        }
        // Picking a date sets the picker flag but leaves the report flag on, so the report sheet
        // and the date picker can both be in composition at once.
        if (showReportBottomSheet) {
            AccountOverviewReportBottomSheet(
                onDismiss = { showReportBottomSheet = false },
                onDatePickerClicked = { showReportDatePickerBottomSheet = true },
                modalSheetState = reportBottomSheetState,
            )
        }
        if (showReportDatePickerBottomSheet) {
            ReportDatePickerBottomSheet(
                onDismiss = { showReportDatePickerBottomSheet = false },
                modalSheetState = reportDatePickerBottomSheetState,
            )
        }
        if (showRenameBottomSheet) {
            AccountRenameBottomSheet(
                onDismiss = { showRenameBottomSheet = false },
                modalSheetState = renameBottomSheetState,
            )
        }
        // The stop-loss sheet starts from the state's initial equity stop-loss value, not from the
        // formatted value shown on the stats card.
        if (showSetStopLossBottomSheet) {
            StopLossBottomSheet(
                modalSheetState = setStopLossBottomSheetState,
                onDismiss = { showSetStopLossBottomSheet = false },
                initialStopLoss = uiState.initialEquityStopLossValue
            )
        }
        if (showDepositDemoBottomSheet) {
            // While accountId is null the flag can be true and still show nothing. The sheet
            // appears once an id arrives in state.
            uiState.accountId?.let { accountId ->
                DepositDemoBottomSheet(
                    onDismiss = {
                        showDepositDemoBottomSheet = false
                    },
                    modalSheetState = depositDemoBottomSheetState,
                    accountId = accountId
                )
            }
        }
        if (showSetLeverageBottomSheet) {
            // Confirming passes the account id, or an empty string when it is null, with the
            // chosen leverage, and closes the sheet right away without waiting for the model's
            // result.
            LeverageBottomSheet(
                onDismiss = { showSetLeverageBottomSheet = false },
                state = setLeverageBottomSheetState,
                leverageList = uiState.leverageList,
                selectedLeverage = uiState.leverage,
                onConfirmClicked = { newLeverage ->
                    model.changeAccountLeverage(uiState.accountId.orEmpty(), newLeverage)
                    showSetLeverageBottomSheet = false
                },
            )
        }
        if (showMarginBottomSheet) {
            MarginBottomSheet(
                onDismiss = { showMarginBottomSheet = false },
                modalSheetState = marginBottomSheetState
            )
        }
        // The limit dialog passes null as its confirm button text and has only the cancel button.
        // Either way out of it just clears its flag.
        if (showDemomDepositsLimitDialog) {
            ForexDialog(
                title = UiText.StringResource(com.brilaria.designsystem.R.string.account_overview_demo_funds_popup_max_amount_error),
                description = UiText.StringResource(
                    com.brilaria.designsystem.R.string.account_overview_demo_funds_popup_max_amount_error_description
                ),
                cancelButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.accounts_add_to_favourites_promo_button_text),
                confirmButtonText = null,
                onDismiss = { showDemomDepositsLimitDialog = false }
            )
        }
        if (showCloseAllOrdersDialog) {
            // The second check runs only when the size is exactly 1, so first() always has an
            // element. One ungrouped order gets the single-order wording. Zero orders, several
            // orders, or one grouped order get the close-all wording. Both branches call
            // closeAllOrders on confirm.
            if (uiState.filteredOpenOrders.size == 1 && !uiState.filteredOpenOrders.first().isGrouped) {
                ForexDialog(
                    title = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_order_close_confirmation_title),
                    description = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_order_close_confirmation_description),
                    cancelButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.auth_login_remember_me_warning_reject),
                    confirmButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_order_close),
                    onConfirm = {
                        model.closeAllOrders()
                        showCloseAllOrdersDialog = false
                    },
                    onDismiss = { showCloseAllOrdersDialog = false }
                )
            } else {
                ForexDialog(
                    title = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_orders_close_all_confirmation_title),
                    description = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_orders_close_all_confirmation_description),
                    cancelButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.auth_login_remember_me_warning_reject),
                    confirmButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.instruments_orders_close_all),
                    onConfirm = {
                        model.closeAllOrders()
                        showCloseAllOrdersDialog = false
                    },
                    onDismiss = { showCloseAllOrdersDialog = false }
                )
            }
        }
        // The Scaffold's inner padding is added to the caller's modifier, so content sits between
        // the app bar and the system areas.
        AccountOverviewScreen(
            modifier = modifier.padding(innerPadding),
            state = uiState,
            onStopLossClick = { showSetStopLossBottomSheet = true },
            onLeverageClick = { showSetLeverageBottomSheet = true },
            onMarginClick = { showMarginBottomSheet = true },
            onNavigateToMyAccounts = navigateToMyAccounts,
            onActionClick = { actionType ->
                when (actionType) {
                    ActionType.DEPOSIT -> {
                        // Demo deposits are checked against checkDemoLimit when tapped. True opens
                        // the demo deposit sheet and false shows the limit dialog. Non-demo
                        // accounts go to the model's balance operation flow instead.
                        if (uiState.isDemoAccount) {
                            if (model.checkDemoLimit()) {
                                showDepositDemoBottomSheet = true
                            } else {
                                showDemomDepositsLimitDialog = true
                            }
                        } else {
                            model.onBalanceOperation(BalanceOperationType.DEPOSIT)
                        }
                    }

                    // Withdraw and transfer always go through the model, for demo and real
                    // accounts alike.
                    ActionType.WITHDRAW -> {
                        model.onBalanceOperation(BalanceOperationType.WITHDRAWAL)
                    }

                    ActionType.TRANSFER -> {
                        model.onBalanceOperation(BalanceOperationType.TRANSFER)
                    }

                    // These cases only set flags. The sheets they open use the same flags as the
                    // "more" sheet's items, so both ways in show the same sheet.
                    ActionType.MORE -> {
                        showMoreBottomSheet = true
                    }

                    ActionType.REPORT -> {
                        showReportBottomSheet = true
                    }

                    ActionType.RENAME -> {
                        showRenameBottomSheet = true
                    }

                    else -> Unit
                }
            },
            onCloseAllOrdersClick = {
                showCloseAllOrdersDialog = true
            }
        )
    }
}

/**
 * Stateless and fed entirely by its parameters. The default state and no-op callbacks let it be
 * composed without a view model.
 */
@Composable
internal fun AccountOverviewScreen(
    modifier: Modifier = Modifier,
    state: AccountOverviewViewModel.AccountOverviewState = AccountOverviewViewModel.AccountOverviewState(),
    onStopLossClick: () -> Unit = {},
    onLeverageClick: () -> Unit = {},
    onMarginClick: () -> Unit = {},
    onNavigateToMyAccounts: () -> Unit = {},
    onActionClick: (ActionType) -> Unit = {},
    onCloseAllOrdersClick: () -> Unit = {}
) {
    // While loading, only the indicator is shown and the modifier with the Scaffold padding is not
    // applied to it.
    if (state.loading) {
        ForexFullScreenLoadingIndicator()
        return
    }
    // Padding is applied before verticalScroll, so the horizontal margins stay fixed while the
    // content inside them scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(24.dp))
        // The header's enabled flag follows the account's demo status, and its action callbacks
        // feed the route's action handler above.
        AccountOverviewHeader(
            equity = UiText.DynamicString(state.equity),
            profitLossResult = state.profitLoss,
            enabled = state.isDemoAccount,
            onSwitchClick = onNavigateToMyAccounts,
            onActionClick = onActionClick,
        )
        Spacer(Modifier.height(24.dp))
        // Archive days are passed only for demo accounts. Any other account passes null whatever
        // the state holds.
        AccountOverviewStatsCard(
            availableFunds = state.availableFunds,
            usedInTrades = state.usedInTrades,
            balance = state.balance,
            equityStopLoss = state.equityStopLoss,
            credit = state.credit,
            isDemoAccount = state.isDemoAccount,
            isMt5Account = state.isMt5Account,
            daysUntilArchived = if (state.isDemoAccount) state.daysUntilArchived else null,
            onStopLossClicked = onStopLossClick,
            leverage = state.leverageDisplay,
            onLeverageClicked = onLeverageClick
        )
        Spacer(Modifier.height(8.dp))
        // Tapping the margin card only raises a callback, and the route answers it by opening the
        // margin sheet.
        AccountOverviewMarginCard(
            marginLevel = state.marginLevel,
            marginCall = state.marginCall,
            marginStopOutLevel = state.marginStopOutLevel,
            onMarginClick = onMarginClick
        )
        Spacer(Modifier.height(8.dp))
        // The card gets both the full and the filtered order lists. Its close action opens the
        // route's confirmation dialog, whose wording depends on the filtered list.
        AccountOverviewOpenOrderCard(
            openOrders = state.openOrders,
            filteredOpenOrders = state.filteredOpenOrders,
            onCloseOrders = onCloseAllOrdersClick
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}

/*
 * Builds the copy rules screen. A route composable binds a Hilt view model's state and actions to
 * a stateless screen composable, which draws a header above a pull-to-refresh list of copy
 * leaders. State flows from the view model's uiState into the screen, and user actions come back
 * as callbacks that the route turns into view model calls. The route also owns the delete
 * confirmation dialog, holding the chosen rule until the user confirms. It navigates to a web view
 * whenever the state carries an encoded URL.
 */
package com.brilaria.feature.copy_trading.copy_rules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.common.R
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.util.extension.OnPauseBlock
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ScreenHeader
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.components.CopyLeadersList
import com.brilaria.feature.copy_trading.copy_rules.model.CopyRuleItem

/**
 * Only the route touches the view model. The navigation callbacks default to doing nothing, so
 * callers that omit them get inert taps.
 */
@Composable
internal fun CopyRulesRoute(
    modifier: Modifier = Modifier,
    model: CopyRulesViewModel = hiltViewModel(),
    navigateToWebview: (String) -> Unit = {},
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onBack: () -> Unit = {},
    onLeaderCardClicked: (Int) -> Unit = {},
) {
    // Collection follows the owner's lifecycle, so updates stop reaching the screen while it is
    // not at least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The view model's onPause is handed to OnPauseBlock along with the same lifecycle owner the
    // route received.
    OnPauseBlock(owner) { model.onPause() }

    var showDeleteDialog by remember { mutableStateOf(false) }
    // Starts as an empty loaded item so it is never null, and is overwritten only when the screen
    // asks to delete a rule, just before the dialog is shown.
    var copyRuleToDelete by remember { mutableStateOf(CopyRuleItem.CopyRuleLoadedItem.empty()) }

    // Confirm deletes the remembered rule and then hides the dialog. Dismiss only hides it, and
    // the stored item stays until the next delete request replaces it.
    if (showDeleteDialog) {
        ForexDialog(
            title = UiText.StringResource(R.string.copy_rule_delete_button_title),
            description = UiText.StringResource(R.string.copy_rules_delete_alert_message),
            cancelButtonText = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title),
            confirmButtonText = UiText.StringResource(R.string.copy_rules_delete_alert_confirm_button_title),
            confirmButtonColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
            onConfirm = {
                model.deleteCopyRuleLeader(copyRuleToDelete)
                showDeleteDialog = false
            },
            onDismiss = { showDeleteDialog = false },
        )
    }

    // Each balance callback passes the currency id through with a fixed operation type, so the
    // three actions share one view model entry point.
    CopyRulesScreen(
        onDeposit = { currencyId -> model.onBalanceOperation(currencyId, BalanceOperationType.DEPOSIT) },
        onWithdraw = { currencyId -> model.onBalanceOperation(currencyId, BalanceOperationType.WITHDRAWAL) },
        onTransfer = { currencyId -> model.onBalanceOperation(currencyId, BalanceOperationType.TRANSFER) },
        onDeleteCopyRule = {
            copyRuleToDelete = it
            showDeleteDialog = true
        },
        state = uiState,
        refresh = { model.refresh() },
        onBack = onBack,
        onLeaderCardClicked = onLeaderCardClicked,
        modifier = modifier,
    )

    // Because the effect is keyed on the URL, it reruns only when the value changes. A null value
    // does nothing, and the same URL emitted twice in a row does not navigate again.
    LaunchedEffect(uiState.webviewEncodedUrl) {
        uiState.webviewEncodedUrl?.let {
            navigateToWebview(it)
        }
    }
}

/**
 * Apart from the refresh flag, this composable holds no state, so it can be previewed or reused
 * with any state and callbacks.
 */
@Composable
fun CopyRulesScreen(
    modifier: Modifier = Modifier,
    state: CopyRulesViewModel.CopyRulesState = CopyRulesViewModel.CopyRulesState(),
    refresh: () -> Unit = {},
    onDeposit: (String) -> Unit = {},
    onWithdraw: (String) -> Unit = {},
    onTransfer: (String) -> Unit = {},
    onDeleteCopyRule: (CopyRuleItem.CopyRuleLoadedItem) -> Unit = {},
    onBack: () -> Unit = {},
    onLeaderCardClicked: (Int) -> Unit = {},
) {
    var isRefreshing by remember { mutableStateOf(false) }
    // Captured so the effect below can force this scope to recompose after the flag is cleared.
    val recompose = currentRecomposeScope

    // Reloads whenever the refresh flag changes, then clears the indicator
    LaunchedEffect(isRefreshing) {
        // The effect also runs on first composition with the flag false, so refresh is called once
        // when the screen appears. Refresh is not suspending, so the flag is cleared as soon as
        // the call returns.
        refresh()
        isRefreshing = false
        recompose.invalidate()
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .background(ForexTheme.colors.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The raised zIndex and its own background keep the header drawn over the list beneath it.
        Column(
            modifier = Modifier
                .background(ForexTheme.colors.primaryBackground)
                .zIndex(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tabs appear only when the state's isMarkets4You flag is set, and changing the
            // trading type goes back through onBack.
            ScreenHeader(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 20.dp
                ),
                showTabsHeader = state.isMarkets4You,
                isSelfTrading = false,
                changeTradingType = onBack
            )
        }
        // The positional arguments are the refreshing flag, the refresh action, and the modifier.
        // The refresh action sets the flag to true, which restarts the effect above.
        PullToRefreshBox(
            isRefreshing,
            { isRefreshing = true },
            Modifier,
            contentAlignment = Alignment.Center,
        ) {
            // The list receives both the rule items and the whole state.
            CopyLeadersList(
                copyRuleLeaderItems = state.copyRuleList,
                onDeposit = onDeposit,
                onWithdraw = onWithdraw,
                onTransfer = onTransfer,
                onDeleteCopyRule = onDeleteCopyRule,
                onLeaderCardClicked = onLeaderCardClicked,
                uiState = state
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    // Every parameter is left at its default, so the preview shows the default empty state with
    // no-op callbacks.
    ForexTheme {
        CopyRulesScreen()
    }
}

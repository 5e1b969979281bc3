/*
 * Turns the view model's one-off UI actions into local visibility flags and shows the matching
 * insufficient-funds sheet, demo deposit sheet or demo funds limit dialog. A single collector,
 * started on first composition, sets the flags. Each overlay shows while its flag is true and
 * clears that flag itself when dismissed. Opening a deposit web view, the demo deposit sheet or
 * the limit warning also closes the insufficient-funds sheet, so these actions replace it rather
 * than stack on top of it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds.DepositDemoBottomSheet
import com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets.InsufficientFundsBottomSheet
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun InsufficientFundsHandler(
    currentAccountId: String,
    uiActions: SharedFlow<InstrumentOverviewViewModel.UiAction>,
    depositLoading: Boolean,
    onOpenWebView: (String) -> Unit,
    onDeposit: () -> Unit,
) {
    // Each sheet gets its own state, created with skipPartiallyExpanded = true, so it opens
    // straight to full height.
    val depositSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var showDemoDepositBottomSheet by remember { mutableStateOf(false) }

    var showInsufficientFundsBottomSheet by remember { mutableStateOf(false) }
    val insufficientFundsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var showDemoFundsLimitDialog by remember { mutableStateOf(false) }

    // Because the key is Unit, this collector is never restarted while the composable stays in
    // composition. It keeps the uiActions and onOpenWebView values captured on first composition,
    // even if the caller passes new ones later.
    LaunchedEffect(Unit) {
        uiActions.collect { action ->
            when (action) {
                is InstrumentOverviewViewModel.UiAction.OpenDepositWebView -> {
                    showInsufficientFundsBottomSheet = false
                    onOpenWebView(action.url)
                }

                is InstrumentOverviewViewModel.UiAction.OpenInsufficientFunds -> {
                    // Only sets the flag, so an action that repeats while the sheet is already
                    // open has no visible effect.
                    showInsufficientFundsBottomSheet = true
                }

                is InstrumentOverviewViewModel.UiAction.OpenDemoDeposit -> {
                    showInsufficientFundsBottomSheet = false
                    showDemoDepositBottomSheet = true
                }

                is InstrumentOverviewViewModel.UiAction.OpenDepositLimitWarning -> {
                    showInsufficientFundsBottomSheet = false
                    showDemoFundsLimitDialog = true
                }

                else -> {}
            }
        }
    }

    // depositLoading is read on every recomposition, so the sheet's loading state follows the
    // caller while the sheet stays open.
    if (showInsufficientFundsBottomSheet) {
        InsufficientFundsBottomSheet(
            state = insufficientFundsSheetState,
            isDepositLoading = depositLoading,
            onCancel = { showInsufficientFundsBottomSheet = false },
            onDeposit = onDeposit
        )
    }

    if (showDemoDepositBottomSheet) {
        DepositDemoBottomSheet(
            modalSheetState = depositSheetState,
            accountId = currentAccountId,
            onDismiss = { showDemoDepositBottomSheet = false }
        )
    }

    // Dismissal is the only callback given to the dialog, and it only clears the flag.
    if (showDemoFundsLimitDialog) {
        ForexDialog(
            title = UiText.StringResource(R.string.account_overview_demo_funds_popup_max_amount_error),
            description = UiText.StringResource(R.string.account_overview_demo_funds_popup_max_amount_error_description),
            buttonText = UiText.StringResource(R.string.accounts_add_to_favourites_promo_button_text),
            onDismiss = { showDemoFundsLimitDialog = false }
        )
    }
}

/*
 * Shows the order confirmation step for an instrument. The route composable collects the view
 * model's UI state and wires back handling and navigation actions. When the trade button is
 * pressed, it either orders at once, opens a confirmation sheet or calls the view model's
 * insufficient-funds flow. The stateless screen composable reads everything from the state it
 * receives and lays out a compact chart, the amount section and a row holding a settings button
 * and the trade button. Whether the sheet is visible is local state kept in the route.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets.OrderConfirmationBottomSheet
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeAmountSection
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButton
import com.brilaria.feature.self_trading.instrument_card.overview.model.isLoading
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState
import com.brilaria.feature.self_trading.trading_chart.screen.CompactTradingChartView

/**
 * Connects InstrumentOverviewViewModel to the stateless screen: state flows down from vm.uiState,
 * and user events go out through the given callbacks or straight to view model methods.
 */
@Composable
fun InstrumentOrderConfirmationRoute(
    vm: InstrumentOverviewViewModel,
    onAmountChange: (String) -> Unit,
    onStepChange: (isAdd: Boolean) -> Unit,
    onRequestOrder: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFullScreenChart: (instrumentSymbol: String) -> Unit,
    onReturnToInstrument: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // whole route.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val requestOrderResult = uiState.requestOrderResult
    // Receives the latest order result on every recomposition, together with vm::clearOrderResult
    // so the result can be reset on the view model.
    OrderRequestErrorHandler(
        result = requestOrderResult,
        onClearResult = vm::clearOrderResult
    )
    // Held with remember, not rememberSaveable, so a configuration change resets it to false and
    // closes the sheet.
    var showBottomSheet by remember { mutableStateOf(false) }
    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val confirmationBottomSheetState = rememberModalBottomSheetState(true)
    // While this route is composed, system back goes to onReturnToInstrument, the same callback
    // the app bar's navigate button uses.
    BackHandler {
        onReturnToInstrument()
    }
    // Keyed on vm, so collection starts once per view model instance. Only
    // ReturnToInstrumentOverview is handled here; any other action is collected and ignored.
    LaunchedEffect(vm) {
        vm.uiActions.collect { action ->
            when (action) {
                is InstrumentOverviewViewModel.UiAction.ReturnToInstrumentOverview -> onReturnToInstrument()
                else -> {}
            }
        }
    }
    // imePadding keeps the content above the soft keyboard while an amount is being typed.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            ForexAppBar(
                title = UiText.DynamicString(
                    uiState.instrument?.name ?: ""
                ),
                onNavigateClicked = onReturnToInstrument,
            )
        },
        containerColor = forexColors.primaryBackground,
    ) { paddingValues ->
        InstrumentOrderConfirmationScreen(
            modifier = Modifier
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .padding(bottom = 16.dp),
            uiState = uiState,
            onOpenFullScreenChart = onOpenFullScreenChart,
            onValueChange = onAmountChange,
            onStepChange = onStepChange,
            onOpenSettings = onOpenSettings,
            onRequestOrder = {
                // One-tap mode orders directly; otherwise the confirmation sheet is shown first
                if (uiState.hasEnoughFunds) {
                    if (uiState.isOneTapSettingEnabled) onRequestOrder()
                    else showBottomSheet = true
                } else {
                    // Funds are checked before the one-tap setting. With insufficient funds,
                    // neither the order nor the sheet is triggered, even in one-tap mode.
                    vm.openInsufficientFunds()
                }
            }
        )
        // The sheet is composed only while the flag is true, and onHide clears it. Confirming
        // calls the same onRequestOrder used by the one-tap path.
        if (showBottomSheet) OrderConfirmationBottomSheet(
            sheetState = confirmationBottomSheetState,
            uiState = uiState,
            onOneClickStateChange = vm::setOneClickTradingState,
            onConfirm = onRequestOrder,
            onHide = { showBottomSheet = false }
        )
    }
}

/**
 * Holds no state of its own. Every value comes from uiState and every event goes out through a
 * callback.
 */
@Composable
fun InstrumentOrderConfirmationScreen(
    modifier: Modifier = Modifier,
    uiState: InstrumentViewModelUiState,
    onOpenFullScreenChart: (instrumentSymbol: String) -> Unit,
    onValueChange: (text: String) -> Unit,
    onStepChange: (isAdd: Boolean) -> Unit,
    onOpenSettings: () -> Unit,
    onRequestOrder: () -> Unit,
) {
    // Comparing with true turns both a null result and a non-loading result into false.
    val isRequestOrderLoading = uiState.requestOrderResult?.isLoading == true
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the chart whatever height remains after the amount section and the
        // button row are measured. The symbol is null until an instrument is present.
        CompactTradingChartView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            symbol = uiState.instrument?.name,
            onFullScreenOpen = onOpenFullScreenChart,
        )
        // The investment amount is a UiText, resolved to a String here during composition.
        TradeAmountSection(
            orderAmountString = uiState.orderAmountString,
            investmentAmount = uiState.investmentAmount.asString(),
            availableFundsAmount = uiState.availableFundsAmount,
            isSufficientBalance = uiState.hasEnoughFunds,
            onStepChange = onStepChange,
            onValueChange = onValueChange
        )
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OrderSettingsButton(
                modifier = Modifier.padding(end = 8.dp),
                onClick = onOpenSettings,
            )
            // A null confirmationBid shows an empty label. The loading flag from the order result
            // is passed alongside the enabled state taken from isConfirmationEnabled.
            TradeButton(
                modifier = Modifier.fillMaxWidth(),
                value = UiText.DynamicString(uiState.confirmationBid?.toString()
                    ?: ""),
                onClick = onRequestOrder,
                enabled = uiState.isConfirmationEnabled,
                isLoading = isRequestOrderLoading,
                isConfirmation = true,
                buttonType = uiState.currentTradeType,
            )
        }
    }
}

@Composable
private fun OrderSettingsButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The background with 12dp rounded corners is drawn on a fixed 56dp square, so the button
    // keeps that size whatever its content.
    IconButton(
        modifier = modifier
            .size(56.dp)
            .background(
                color = forexColors.secondaryButtonDefault,
                shape = RoundedCornerShape(12.dp)
            ),
        onClick = onClick,
    ) {
    }
}


@Preview
@Composable
private fun InstrumentOrderConfirmationScreenPreview() {
    ForexTheme {

    }
}

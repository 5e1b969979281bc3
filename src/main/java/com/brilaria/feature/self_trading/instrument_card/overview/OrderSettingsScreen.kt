/*
 * Builds the order settings screen, where the user sets a trade amount, optional take-profit,
 * stop-loss and trade-if conditions, and then starts an order. OrderSettingsRoute reads the view
 * model's state, handles its order result and one-off actions, and owns whether the two bottom
 * sheets are shown. OrderSettingsScreen only draws that state and reports clicks back up. Each
 * condition row asks the view model to prepare that condition before its sheet opens, so the sheet
 * shows the values for the right condition. RowItemClickable draws one condition row, with a
 * fallback label and colour when no value is set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets.OrderConditionBottomSheet
import com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets.OrderConfirmationBottomSheet
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeAmountSection
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButton
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition
import com.brilaria.feature.self_trading.instrument_card.overview.model.isLoading
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState
import com.brilaria.feature.self_trading.instrument_card.vm.component.OrderSettingsComponent

/**
 * Connects the view model to the screen. Amount and step edits go to the caller's callbacks, while
 * condition setup, sheet results and one-click state go straight to the view model.
 */
@Composable
fun OrderSettingsRoute(
    vm: InstrumentOverviewViewModel,
    onAmountChange: (String) -> Unit,
    onStepChange: (increment: Boolean) -> Unit,
    onConditionAmountChange: (condition: OrderCondition, amount: String) -> Unit,
    onConditionStepChange: (condition: OrderCondition, increment: Boolean) -> Unit,
    onRequestOrder: () -> Unit,
    onBack: () -> Unit,
    onReturnToInstrument: () -> Unit
) {
    // Collecting with lifecycle awareness stops reading state while the screen is below the
    // started state, so nothing recomposes in the background.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val requestOrderError = uiState.requestOrderResult
    
    // Passes the order result along with a way to clear it, so a handled result can be removed
    // from the state.
    OrderRequestErrorHandler(
        result = requestOrderError,
        onClearResult = vm::clearOrderResult
    )
    
    // Keyed on the view model, so the collector starts again only if a different instance is
    // passed in. Only ReturnToInstrumentOverview triggers navigation; every other action is
    // ignored here.
    LaunchedEffect(vm) {
        vm.uiActions.collect { nextAction: InstrumentOverviewViewModel.UiAction ->
            if (nextAction is InstrumentOverviewViewModel.UiAction.ReturnToInstrumentOverview) {
                onReturnToInstrument()
            }
        }
    }

    // Kept in remember rather than in the view model, so whether a sheet is open is purely local
    // UI state.
    var showConditionsBottomSheet: Boolean by remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-height stop. The state is remembered even while the sheet is hidden.
    val conditionsBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    var showConfirmationBottomSheet: Boolean by remember { mutableStateOf(false) }
    val confirmationBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            ForexAppBar(
                title = UiText.DynamicString(uiState.instrument?.name ?: ""),
                onNavigateClicked = onBack
            )
        },
        containerColor = forexColors.primaryBackground
    ) { paddings: PaddingValues ->
        OrderSettingsScreen(
            modifier = Modifier
                .padding(paddings),
            state = uiState,
            onAmountChange = onAmountChange,
            onStepChange = onStepChange,
            onTakeProfitClick = {
                vm.configureInitialCondition(OrderCondition.TAKE_PROFIT)
                showConditionsBottomSheet = true
            },
            onStopLossClick = {
                vm.configureInitialCondition(OrderCondition.STOP_LOSS)
                showConditionsBottomSheet = true
            },
            onTradeIfClick = {
                vm.configureInitialCondition(OrderCondition.TRADE_IF)
                showConditionsBottomSheet = true
            },
            onTradeClick = {
                if (uiState.hasEnoughFunds) {
                    // The confirmation sheet opens only when funds are enough. From that sheet,
                    // the order is placed through onConfirm.
                    showConfirmationBottomSheet = true
                } else {
                    // Without enough funds, the order request is sent straight away and no
                    // confirmation sheet is shown.
                    onRequestOrder()
                }
            }
        )
        // Each way of closing the sheet hides it. A plain dismiss sets the current condition to
        // null, Remove calls resetCurrentOrderCondition, and Select calls
        // setConfiguredOrderCondition.
        if (showConditionsBottomSheet) {
            OrderConditionBottomSheet(
                sheetState = conditionsBottomSheetState,
                uiState = uiState,
                onHide = { vm.setCurrentOrderCondition(condition = null); showConditionsBottomSheet = false },
                onValueChange = onConditionAmountChange,
                onStepChange = onConditionStepChange,
                onRemove = { vm.resetCurrentOrderCondition(); showConditionsBottomSheet = false },
                onSelect = { vm.setConfiguredOrderCondition(); showConditionsBottomSheet = false }
            )
        }

        // Confirming calls onRequestOrder but does not close the sheet itself. The sheet closes
        // only through onHide.
        if (showConfirmationBottomSheet) {
            OrderConfirmationBottomSheet(
                sheetState = confirmationBottomSheetState,
                uiState = uiState,
                onOneClickStateChange = vm::setOneClickTradingState,
                onConfirm = onRequestOrder,
                onHide = { showConfirmationBottomSheet = false }
            )
        }
    }
}

/**
 * Draws only from the given state and callbacks and holds no state of its own apart from the
 * scroll position.
 */
@Composable
private fun OrderSettingsScreen(
    modifier: Modifier = Modifier,
    state: InstrumentViewModelUiState,
    onAmountChange: (String) -> Unit,
    onStepChange: (increment: Boolean) -> Unit,
    onTakeProfitClick: () -> Unit,
    onStopLossClick: () -> Unit,
    onTradeIfClick: () -> Unit,
    onTradeClick: () -> Unit
) {
    // The three condition rows all read their display values from this nested settings state.
    val orderSettingsState: OrderSettingsComponent.UiState = state.orderSettingsState
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are passed by position, so their order must match TradeAmountSection's
        // parameter list.
        TradeAmountSection(
            state.orderAmountString,
            state.investmentAmount.asString(),
            state.availableFundsAmount,
            state.hasEnoughFunds,
            onAmountChange,
            onStepChange
        )

        // The padding before the background sets the outer margin, and the padding after it sets
        // the inner spacing of the rounded card.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(
                    color = forexColors.primarySurface,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null takeProfitToDisplay passes a null value and a null colour, so the row falls
            // back to the general set label.
            RowItemClickable(
                title = stringResource(R.string.order_settings_label_take_profit),
                value = orderSettingsState.takeProfitToDisplay?.text?.asString(),
                color = orderSettingsState.takeProfitToDisplay?.color?.let { colorRes ->
                    colorResource(colorRes)
                },
                onClick = onTakeProfitClick
            )
            Spacer(Modifier.height(8.dp))
            RowItemClickable(
                title = stringResource(R.string.order_settings_label_stop_loss),
                value = orderSettingsState.stopLossToDisplay?.text?.asString(),
                color = orderSettingsState.stopLossToDisplay?.color?.let { colorRes ->
                    colorResource(colorRes)
                },
                onClick = onStopLossClick
            )
            Spacer(Modifier.height(8.dp))
            // The trade-if row passes no colour, so once it has a value it is always drawn in
            // primaryOnLight.
            RowItemClickable(
                title = stringResource(R.string.order_settings_label_trade_if),
                value = orderSettingsState.tradeIfToDisplay,
                onClick = onTradeIfClick,
            )
        }

        Spacer(modifier = Modifier.weight(1f))
        // The label is confirmationBid turned to text, or empty when the bid is null. The spinner
        // shows only when requestOrderResult reports loading; a null result counts as not loading.
        TradeButton(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            value = UiText.DynamicString(state.confirmationBid?.toString() ?: ""),
            onClick = onTradeClick,
            enabled = state.isConfirmationEnabled,
            isLoading = state.requestOrderResult?.isLoading == true,
            isConfirmation = true,
            buttonType = state.currentTradeType
        )
    }
}

/**
 * A null value means the condition has not been set. The row then shows a generic label in place
 * of a value.
 */
@Composable
private fun RowItemClickable(
    title: String,
    value: String?,
    color: Color? = null,
    onClick: () -> Unit
) {
    // The checks run in order, so a missing value wins over a given colour. For example, value
    // null with a red colour still gives secondary, while a value with a null colour gives
    // primaryOnLight.
    val calculatedValueColor = when {
        value == null -> forexColors.secondary
        color == null -> forexColors.primaryOnLight
        else -> color
    }
    // This string resource is read only when value is null.
    val displayedValue = value ?: stringResource(R.string.general_set)
    // Clicks use a modifier without an indication, so tapping the row shows no ripple.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .noIndicationClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = forexTypography.body1Regular14.copy(color = forexColors.secondaryOnLight)
        )
        // The weighted spacer takes up the free width and pushes the value and icon to the row's
        // end edge.
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = displayedValue,
                style = forexTypography.body1Medium14.copy(color = calculatedValueColor)
            )
            // The icon has a null content description, so screen readers skip it.
            Icon(
                painter = painterResource(R.drawable.ic_vector),
                contentDescription = null,
                modifier = Modifier,
                tint = forexColors.tertiaryOnLight
            )
        }
    }
}

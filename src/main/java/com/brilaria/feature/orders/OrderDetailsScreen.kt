/*
 * Shows the details of one order: a route composable loads the order through a Hilt view model and
 * owns the screen's UI-only state, while a stateless screen composable lays the order out from a
 * state object and reports taps through callbacks. The route collects the view model's state with
 * lifecycle awareness, starts loading once with the order id and type, and keeps six bottom-sheet
 * flags with their sheet states, plus a share flag and a share snapshot. It hands all of these to
 * a scaffold whose top bar and content are built by other functions, so those flags are the state
 * they share.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.orders.components.OrderButtons
import com.brilaria.feature.orders.components.OrderDetailCard
import com.brilaria.feature.orders.components.OrderDetailsHeader
import com.brilaria.feature.orders.components.OrderDetailsInputsCard

@Composable
fun OrderDetailsRoute(
    orderId: String,
    orderType: OrderType,
    vm: OrderDetailsViewModel = hiltViewModel(),
    manager: ClipboardManager = LocalClipboardManager.current,
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    onBack: () -> Unit = {},
    onOrderIdClick: (String) -> Unit = {},
    onInstrumentClick: (Instrument) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, so state keeps the last emitted
    // value until collection resumes.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so loading starts once when the route enters composition and is not restarted
    // by recomposition; orderId and orderType are read as they were at that moment.
    LaunchedEffect(Unit) {
        vm.initData(orderId, orderType)
    }

    // Each showSheetN flag pairs with sheetStateN; remember keeps the flags across recompositions,
    // and skipPartiallyExpanded makes every sheet open straight to full height with no half-open
    // stop.
    val showSheet1 = remember { mutableStateOf(false) }
    val sheetState1 = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showSheet2 = remember { mutableStateOf(false) }
    val sheetState2 = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showSheet3 = remember { mutableStateOf(false) }
    val sheetState3 = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showSheet4 = remember { mutableStateOf(false) }
    val sheetState4 = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showSheet5 = remember { mutableStateOf(false) }
    val sheetState5 = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val showSheet6 = remember { mutableStateOf(false) }
    // The share flag goes to both the top bar and the content as the same MutableState object, so
    // a change made by either is seen by the other and by the effect below.
    val showShareSheet = remember { mutableStateOf(false) }
    val sheetState6 = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Starts as FormattedOrderDetails.empty() and changes only when the share flag turns true.
    val shareData = remember {
        mutableStateOf(FormattedOrderDetails.empty())
    }

    // Snapshot the current order whenever the share sheet is opened
    LaunchedEffect(showShareSheet.value) {
        // The effect restarts on every flag change, but only the true case copies state.order;
        // closing the sheet leaves the last snapshot in place, and order updates that arrive while
        // the sheet is open are not copied.
        if (showShareSheet.value) {
            shareData.value = state.order
        }
    }

    // Intercepts the system back press while this route is composed and sends it to onBack instead
    // of the default back behaviour.
    BackHandler {
        onBack()
    }

    // Arguments to orderDetailsContent are positional and the sheet states are not in numeric
    // order (6, 2, 3, 5, 1, 4), so any edit must follow that function's parameter list exactly.
    Scaffold(
        topBar = {
            orderDetailsTopBar(
                onBack, orderType, onOrderIdClick, state, onInstrumentClick, showShareSheet
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        orderDetailsContent(
            state,
            manager,
            orderId,
            delegate,
            vm,
            onBack,
            sheetState6,
            sheetState2,
            orderType,
            sheetState3,
            sheetState5,
            sheetState1,
            sheetState4,
            showSheet1,
            showSheet2,
            showSheet3,
            showSheet6,
            showSheet4,
            showSheet5,
            showShareSheet,
            shareData,
            paddingValues
        )
    }
}

/**
 * Holds no remembered state of its own: every value comes from state and every tap leaves through
 * a callback, and all parameters have defaults, so it can be called with none.
 */
@Composable
fun OrderDetailsScreen(
    modifier: Modifier = Modifier,
    state: OrderDetailsViewModel.OrderDetailsState = OrderDetailsViewModel.OrderDetailsState(),
    onShowSwapInfo: () -> Unit = {},
    onCopyOrderId: () -> Unit = {},
    onShowTakeProfit: () -> Unit = {},
    onShowStopLoss: () -> Unit = {},
    onShowCloseOrder: () -> Unit = {},
    onShowPartialClose: () -> Unit = {},
    onCancelOrder: () -> Unit = {},
    onShowTradeIf: () -> Unit = {},
) {
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        OrderDetailsHeader(
            icons = state.order.icon,
            orderDirection = state.order.orderDirection,
            instrumentName = state.order.instrumentName
        )

        Spacer(modifier = Modifier.height(28.dp))

        // The order id and type come from the top level of state, while every other field comes
        // from state.order.
        OrderDetailCard(
            profitLoss = state.order.profitLossResult,
            investmentAmount = state.order.investmentAmount,
            amount = state.order.amount.formattedAmount,
            openCurrentPrice = state.order.openCurrentPrice,
            commission = state.order.commission,
            swap = state.order.swap,
            spread = state.order.spread,
            openTime = state.order.orderOpenTime,
            orderId = state.orderId,
            orderType = state.orderType,
            onClick = onCopyOrderId,
            onInfoClick = onShowSwapInfo
        )

        Spacer(modifier = Modifier.height(8.dp))

        OrderDetailsInputsCard(
            takeProfit = state.order.takeProfit,
            stopLoss = state.order.stopLoss,
            tradeIf = state.order.tradeIf,
            isTradingBreakActive = state.isTradingBreakActive,
            orderType = state.orderType,
            onTakeProfitClicked = onShowTakeProfit,
            onStopLossClicked = onShowStopLoss,
            onTradeIfClicked = onShowTradeIf
        )

        // weight resolves in the Column's scope; the spacer takes all leftover height, which
        // pushes the optional trading notice and the buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        if (state.isTradingBreakActive) {
            Text(
                text = if (state.order.tradingStatus == "TRADING_BREAK") {
                    stringResource(R.string.instrument_status_trading_break)
                } else {
                    stringResource(R.string.order_settings_market_closed_title)},
                style = ForexTheme.typography.subtitle2Medium14
                    .copy(color = ForexTheme.colors.dangerousPrimaryButtonDefault),

                )

            // Joins the resource text, one space and marketOpenTime as given, so the time's
            // formatting comes entirely from the order model.
            Text(
                text = stringResource(R.string.order_settings_trading_break_text) +
                        " ${state.order.marketOpenTime}",
                style = ForexTheme.typography.body1Regular14
                    .copy(color = ForexTheme.colors.primaryOnLight)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
        
        // The partial-close button is hidden when the order is at the minimum trade amount, since
        // isMinTradeAmount is passed straight as hidePartialClose; the loading flag is forwarded
        // unchanged.
        OrderButtons(
            orderType = state.orderType,
            hidePartialClose = state.order.isMinTradeAmount,
            isLoading = state.isLoading,
            onClose = onShowCloseOrder,
            onPartialClose = onShowPartialClose,
            onCancel = onCancelOrder
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {

    }
}

/*
 * Builds the instrument card UI in Compose. InstrumentCardRoute collects the view model's UI state
 * and its one-shot actions, and shows the error dialog, unsubscribe warning, calendar details
 * sheet and close-order dialog above a Scaffold. It passes the MutableState flags themselves to
 * child composables, so children can open these overlays and the route decides when to draw them.
 * InstrumentOverviewScreenContainer pairs a tab row with a pager of overview and info pages and
 * adds trade buttons under them. InstrumentCardScreen is the scrolling overview page: active
 * orders, chart, widgets, calendar and technical analysis.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.instruments.model.isAllowedToClose
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.tab.ForexScrollableTabRow
import com.brilaria.designsystem.component.tab.TabItem
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.WidgetWebViewStateManager
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.rememberWidgetWebViewStateManager
import com.brilaria.feature.self_trading.instrument_card.overview.components.InstrumentOverviewWidgetsList
import com.brilaria.feature.self_trading.instrument_card.overview.components.analysis.TechnicalAnalysisSection
import com.brilaria.feature.self_trading.instrument_card.overview.components.calendar_updates.CalendarUpdatesSection
import com.brilaria.feature.self_trading.instrument_card.overview.components.order.ActiveOrderSection
import com.brilaria.feature.self_trading.instrument_card.overview.components.order.CloseOrderConfirmationDialog
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.InstrumentTradeButtons
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.InstrumentOverviewTab
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState
import com.brilaria.feature.self_trading.instrument_info.instrument_info.InstrumentInfoRoute
import com.brilaria.feature.self_trading.shared_data.components.calendar.CalendarUpdatesDetailsBottomSheet
import com.brilaria.feature.self_trading.trading_chart.screen.CompactTradingChartView
import kotlinx.coroutines.launch

/**
 * Screen-level entry point: wires view model state and calls to navigation callbacks, and owns the
 * local flags for every dialog and sheet on the card.
 */
@Composable
fun InstrumentCardRoute(
    modifier: Modifier = Modifier,
    vm: InstrumentOverviewViewModel,
    instrumentName: String,
    onOpenOrderConfirmation: (TradeButtonType) -> Unit,
    onOpenCalendarUpdates: (String) -> Unit,
    onOpenTechnicalAnalysisDetails: (
        instrumentName: String, item: DiscoveryNewsListItem.TradingCentralItem,
    ) -> Unit,
    onRequestOrder: (TradeButtonType) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    onToggleFollowInstrument: () -> Unit,
    onBack: () -> Unit,
) {
    // The State holder is kept next to its delegated value, so children get the State object and
    // read it themselves instead of receiving a snapshot taken here.
    val uiStateHolder = vm.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // System back is routed to the same onBack used by the app bar's navigate button.
    BackHandler { onBack() }
    // Keyed on vm, so collection restarts only when a different view model instance is passed, and
    // it is cancelled when the route leaves composition.
    LaunchedEffect(vm) {
        vm.uiActions.collect(OpenOrderConfirmationCollector(onOpenOrderConfirmation))
    }

    // A non-null value means the error dialog is visible; dismissing sets it back to null.
    var openErrorDialog by remember { mutableStateOf<UiText?>(null) }
    // Kept as a MutableState object rather than only a delegate, so FollowButtonContent can raise
    // the warning while the route draws it.
    val openUnsubscribeWarningDialogState = remember { mutableStateOf(false) }
    var openUnsubscribeWarningDialog by openUnsubscribeWarningDialogState

    // When a message arrives it is copied into local dialog state and the view model is asked to
    // clear it, so the dialog stays open until the user dismisses it, whatever the view model
    // state does next.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let {
            vm.clearErrorMessage()
            openErrorDialog = it
        }
    }

    // With skipPartiallyExpanded the sheet has no half-open stop and opens straight to full
    // height.
    val calendarUpdatesDetailsSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Set from the content; the sheet appears only while this flag is true and an event is also
    // selected.
    val showCalendarUpdatesDetailsBottomSheetState = remember { mutableStateOf(false) }
    var showCalendarUpdatesDetailsBottomSheet by showCalendarUpdatesDetailsBottomSheetState
    val selectedCalendarEvent = uiState.calendarState.selectedCalendarEvent
    val showCloseOrderConfirmationDialogState = remember { mutableStateOf(false) }
    var showCloseOrderConfirmationDialog by showCloseOrderConfirmationDialogState
    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.DynamicString(uiState.tcConfig.instrumentName ?: ""),
                onNavigateClicked = onBack,
                actions = {
                    FollowButtonContent(
                        uiState = uiStateHolder,
                        onToggleFollowInstrument = onToggleFollowInstrument,
                        openUnsubscribeWarningDialog = openUnsubscribeWarningDialogState,
                    )
                },
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) {
        // The content gets the Scaffold padding and the sheet and close-confirmation flags, which
        // it can set to true to open those overlays.
        InstrumentOverviewContent(
            padding = it,
            modifier = modifier,
            instrumentName = instrumentName,
            vm = vm,
            onOpenCalendarUpdates = onOpenCalendarUpdates,
            uiState = uiStateHolder,
            onOpenTechnicalAnalysisDetails = onOpenTechnicalAnalysisDetails,
            onRequestOrder = onRequestOrder,
            onOpenFullScreenChart = onOpenFullScreenChart,
            showCalendarUpdatesBottomSheet = showCalendarUpdatesDetailsBottomSheetState,
            openCloseConfirmation = showCloseOrderConfirmationDialogState,
        )
    }

    // Error dialog offers only a close button, since confirmButtonText is null.
    openErrorDialog?.let { error ->
        ForexDialog(
            title = UiText.StringResource(R.string.general_error_message_default),
            description = error,
            cancelButtonText = UiText.StringResource(R.string.general_close),
            confirmButtonText = null,
            onDismiss = { openErrorDialog = null },
        )
    }

    if (openUnsubscribeWarningDialog) {
        // Confirming toggles the subscription in the view model first and then hides the warning;
        // cancel only hides it.
        ForexDialog(
            title = UiText.StringResource(R.string.instruments_contains_orders_title),
            description = UiText.StringResource(R.string.instruments_contains_orders_description),
            cancelButtonText = UiText.StringResource(R.string.general_cancel),
            confirmButtonText = UiText.StringResource(R.string.instruments_contains_orders_close_remove),
            onConfirm = {
                vm.onToggleSubscribe()
                openUnsubscribeWarningDialog = false
            },
            onDismiss = { openUnsubscribeWarningDialog = false },
        )
    }

    // Both conditions must hold: if the selected event becomes null, the sheet disappears even
    // while the flag is still true.
    if (showCalendarUpdatesDetailsBottomSheet && selectedCalendarEvent != null) {
        CalendarUpdatesDetailsBottomSheet(
            item = selectedCalendarEvent,
            onDismissRequest = {
                showCalendarUpdatesDetailsBottomSheet = false
                vm.setSelectedCalendarEvent(null)
            },
            modalSheetState = calendarUpdatesDetailsSheetState,
        )
    }

    if (showCloseOrderConfirmationDialog) {
        val orderStatus = uiState.orderStatus
        // With no order status the dialog is shown with a count of 0.
        val ordersCount = orderStatus?.ordersCount ?: 0
        // Confirm starts closing orders through the view model and then hides the dialog; dismiss
        // only hides it.
        CloseOrderConfirmationDialog(
            orderCount = ordersCount,
            onConfirm = {
                vm.closeOrders()
                showCloseOrderConfirmationDialog = false
            },
            onDismiss = { showCloseOrderConfirmationDialog = false },
        )
    }
}

/**
 * Two-tab layout: the overview page and the embedded instrument info page share one pager, with
 * trade buttons pinned below when price data is available.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun InstrumentOverviewScreenContainer(
    modifier: Modifier = Modifier,
    state: InstrumentViewModelUiState,
    instrumentName: String,
    onOpenCalendarUpdatesItem: (TradingCentralEconomicEvent) -> Unit,
    onOverviewTabChanged: (Int) -> Unit,
    onOpenCalendarUpdates: () -> Unit,
    onOpenTechnicalAnalysisDetails: (
        instrumentName: String,
        item: DiscoveryNewsListItem.TradingCentralItem,
    ) -> Unit,
    onRequestOrder: (TradeButtonType) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    onCloseOrder: () -> Unit,
) {
    // Remembered at container level and passed into the overview page, so its scroll position
    // lasts as long as the container, even if the pager drops that page.
    val scrollState = rememberScrollState()
    // Pages map to InstrumentOverviewTab entries by ordinal: the pager starts on OVERVIEW, and its
    // page count always equals the number of enum entries.
    val pagerState = rememberPagerState(
        initialPage = InstrumentOverviewTab.OVERVIEW.ordinal,
        pageCount = { InstrumentOverviewTab.entries.size },
    )

    // Hoisted for the same reason as the scroll state, so the overview page's widgets reuse one
    // manager across page changes.
    val widgetWebViewStateManager = rememberWidgetWebViewStateManager()

    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once at start and then on each change, so
        // onOverviewTabChanged also receives the initial page.
        snapshotFlow { pagerState.currentPage }.collect { onOverviewTabChanged(it) }
    }

    Column(modifier = modifier) {
        // The tab labels are a fixed list of two whose order must match the enum order, because
        // the tab index is used directly as the page index.
        ForexScrollableTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabs = listOf(
                TabItem(text = UiText.StringResource(R.string.trading_overview_tab_title)),
                TabItem(text = UiText.StringResource(R.string.trading_info_tab_title)),
            ),
            selectedTab = pagerState.currentPage,
            onTabChanged = { index ->
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in the remembered coroutine scope
                    // launched from the click callback.
                    pagerState.animateScrollToPage(index)
                }
            },
        )

        // weight(1f) gives the pager all height left between the tab row and the trade buttons,
        // keeping the buttons at the bottom.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f),
        ) { pageIndex ->
            val tab: InstrumentOverviewTab = InstrumentOverviewTab.entries[pageIndex]

            when (tab) {
                InstrumentOverviewTab.OVERVIEW -> {
                    InstrumentCardScreen(
                        state = scrollState,
                        manager = widgetWebViewStateManager,
                        uiState = state,
                        onOpenCalendarUpdatesItem = onOpenCalendarUpdatesItem,
                        onOpenCalendarUpdates = onOpenCalendarUpdates,
                        onOpenTechnicalAnalysisDetails = onOpenTechnicalAnalysisDetails,
                        onOpenFullScreenChart = onOpenFullScreenChart,
                        onCloseOrder = onCloseOrder,
                    )
                }

                InstrumentOverviewTab.INFO -> {
                    // The info page makes its own scroll state inside the page, so unlike the
                    // overview page its position is not hoisted.
                    InstrumentInfoRoute(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        instrumentName = instrumentName,
                        isEmbedded = true,
                    )
                }
            }
        }

        // Copying into locals allows smart casts; the buttons stay hidden until both the prices
        // and the tradability are non-null.
        val tradeButtonsDisplayData = state.tradeButtonsDisplayData
        val instrumentTradability = state.instrumentTradability
        if (tradeButtonsDisplayData != null && instrumentTradability != null) {
            InstrumentTradeButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                buyValue = UiText.DynamicString(tradeButtonsDisplayData.buyPrice.toString()),
                sellValue = UiText.DynamicString(tradeButtonsDisplayData.sellPrice.toString()),
                result = state.requestOrderResult,
                tradability = instrumentTradability,
                onTradeClick = onRequestOrder,
            )
        }
    }
}

/**
 * Overview page body: one vertical scroll column with state and WebView manager supplied by the
 * caller, so they outlive the page.
 */
@Composable
internal fun InstrumentCardScreen(
    modifier: Modifier = Modifier,
    state: ScrollState,
    manager: WidgetWebViewStateManager,
    uiState: InstrumentViewModelUiState,
    onOpenCalendarUpdatesItem: (TradingCentralEconomicEvent) -> Unit,
    onOpenCalendarUpdates: () -> Unit,
    onOpenTechnicalAnalysisDetails: (
        instrumentName: String,
        item: DiscoveryNewsListItem.TradingCentralItem,
    ) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    onCloseOrder: () -> Unit,
) {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val chartHeightFraction = 0.52
    // The chart height is 52% of screen height, truncated to whole dp: an 800 dp screen gives 416
    // dp. It is remembered without a key, so it is computed once while this stays composed.
    val chartHeightDp = remember { (screenHeightDp * chartHeightFraction).toInt().dp }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state),
    ) {
        // The active-order block animates in and out with hasActiveOrders.
        AnimatedVisibility(visible = uiState.hasActiveOrders) {
            ActiveOrderSection(
                orderCount = uiState.orderStatus?.ordersCount,
                profitLoss = uiState.orderStatus?.pl?.asString(),
                profitLossColor = uiState.orderStatus?.color?.let { colorResource(it) },
                isProcessing = uiState.isCloseOrderLoading,
                isEnabled = uiState.instrumentTradability?.isAllowedToClose == true,
                onCloseOrdersClick = onCloseOrder,
            )
        }
        CompactTradingChartView(
            modifier = Modifier.height(chartHeightDp),
            symbol = uiState.instrument?.name,
            onFullScreenOpen = onOpenFullScreenChart,
        )
        InstrumentOverviewWidgetsList(
            config = uiState.tcConfig,
            widgets = uiState.presentedInstrumentWidgets,
            webViewStateManager = manager,
        )
        // takeIf passes null instead of the callback when not all events can be shown, so the
        // section header gets no click action.
        CalendarUpdatesSection(
            list = uiState.calendarState.collapsedCalendarList,
            isLoading = uiState.calendarState.isCalendarUpdatesLoading,
            onItemClicked = onOpenCalendarUpdatesItem,
            onSectionClick = onOpenCalendarUpdates
                .takeIf { uiState.calendarState.canShowAllCalendarEvents },
        )
        TechnicalAnalysisSection(
            list = uiState.tcState.technicalAnalysisItems,
            isLoading = uiState.tcState.isTechnicalAnalysisLoading,
            onItemClicked = { item ->
                if (item is DiscoveryNewsListItem.TradingCentralItem) {
                    uiState.tcConfig.instrumentName?.let {
                        onOpenTechnicalAnalysisDetails(it, item)
                    }
                }
            },
        )
    }
}

/**
 * Preview of the overview page with default UI state and no-op callbacks.
 */
@Preview
@Suppress("unused")
@Composable
private fun InstrumentCardScreenPreview() {
    ForexTheme {
        Surface {
            InstrumentCardScreen(
                state = rememberScrollState(),
                manager = rememberWidgetWebViewStateManager(),
                uiState = InstrumentViewModelUiState(),
                onOpenCalendarUpdatesItem = {},
                onOpenCalendarUpdates = {},
                onOpenTechnicalAnalysisDetails = { _, _ -> },
                onOpenFullScreenChart = {},
                onCloseOrder = {},
            )
        }
    }
}

/**
 * Preview of the full two-tab container with default state; with default state the trade buttons
 * are hidden only if its price data or tradability is null.
 */
@Preview
@Suppress("unused")
@Composable
private fun InstrumentCardContainerPreview() {
    ForexTheme {
        Surface {
            InstrumentOverviewScreenContainer(
                state = InstrumentViewModelUiState(),
                instrumentName = "EUR/USD",
                onOpenCalendarUpdatesItem = {},
                onOverviewTabChanged = {},
                onOpenCalendarUpdates = {},
                onOpenTechnicalAnalysisDetails = { _, _ -> },
                onRequestOrder = {},
                onOpenFullScreenChart = {},
                onCloseOrder = {},
            )
        }
    }
}

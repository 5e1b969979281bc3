/*
 * Builds the nested navigation graph for an instrument card: the card itself, technical analysis
 * details, today's calendar updates, order confirmation, order settings, a full-screen chart and a
 * web view. The card entry creates an InstrumentOverviewViewModel from the instrument name. The
 * calendar, confirmation and settings destinations look that entry up on the back stack and
 * request the view model from its store, so they work on the same instance while the card stays
 * underneath them. Screen builders receive callbacks that carry navigation out of the screens,
 * most of them wrapped in safeNavigate. Several actions pass their navigation as saveChartData's
 * callback instead of navigating directly, and the order flow ends with
 * returnToInstrumentOverview, which pops back to the card.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.trade.Article
import com.brilaria.feature.self_trading.analytics_news.calendar_updates.screens.CalendarUpdatesForTodayScreen
import com.brilaria.feature.self_trading.analytics_news.technical_analysis.screens.TechnicalAnalysisDetailsScreen
import com.brilaria.feature.self_trading.instrument_card.overview.InstrumentCardRoute
import com.brilaria.feature.self_trading.instrument_card.overview.InstrumentOrderConfirmationRoute
import com.brilaria.feature.self_trading.instrument_card.overview.InsufficientFundsHandler
import com.brilaria.feature.self_trading.instrument_card.overview.OrderRequestErrorHandler
import com.brilaria.feature.self_trading.instrument_card.overview.OrderSettingsRoute
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.InstrumentOverviewTab
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.trading_chart.navigation.fullScreenTradingChart
import com.brilaria.feature.self_trading.trading_chart.navigation.navigateToFullScreenTradingChart
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph
import com.brilaria.feature.webview.navigation.webviewGraph

import kotlinx.serialization.json.Json

import kotlin.reflect.typeOf

/**
 * Enters the instrument card graph at its start destination; the instrument name travels as the
 * route argument that instrumentCardScreen reads back with toRoute.
 */
fun NavController.navigateToInstrumentCardGraph(
    instrumentName: String,
    navOptions: NavOptions? = null
) = safeNavigate { navigate(InstrumentCardDestination(instrumentName), navOptions) }

fun NavGraphBuilder.instrumentCardGraph(
    navController: NavController,
    onBack: () -> Unit
) {
    // The graph's own route type is InstrumentsCardRoutePattern, while the screens inside look up
    // InstrumentCardDestination by class; navigating to the graph lands on that start destination.
    navigation<InstrumentsCardRoutePattern>(
        startDestination = InstrumentCardDestination::class
    ) {
        instrumentCardScreen(
            onOpenCalendarUpdates = { instrumentName ->
                navController.safeNavigate {
                    navController.navigate(CalendarUpdatesDestination(instrumentName))
                }
            },
            onOpenTechnicalAnalysisDetails = { instrumentName, item ->
                navController.safeNavigate {
                    // Only the name and article of the Trading Central item go into the route; the
                    // article is turned into a route string by the custom NavType in
                    // technicalAnalysisDetailsScreen.
                    navController.navigate(
                        TechnicalAnalysisDetailsDestination(
                            instrumentName = instrumentName,
                            articleName = item.name,
                            article = item.article
                        )
                    )
                }
            },
            onOpenOrderConfirmation = { instrumentName, tradeType ->
                navController.safeNavigate {
                    // tradeType goes into the route so the confirmation destination can hand it to
                    // the view model factory.
                    navController.navigate(
                        OrderConfirmationDestination(
                            instrumentName = instrumentName,
                            tradeType = tradeType
                        )
                    )
                }
            },
            onOpenFullScreenChart = { instrumentName ->
                navController.safeNavigate {
                    navController.navigateToFullScreenTradingChart(
                        instrumentName = instrumentName
                    )
                }
            },
            onOpenWebView = { url -> navController.safeNavigate { navController.navigateToWebviewGraph(encodedUrl = url) } },
            onBack = onBack,
        )
        // Details and calendar receive the caller's onBack rather than a pop inside this graph, as
        // do settings and the full-screen chart below.
        technicalAnalysisDetailsScreen(onBack)
        calendarUpdatesScreen(navController, onBack)
        orderConfirmationScreen(
            navController = navController,
            onOpenOrderSettings = { instrumentName ->
                navController.safeNavigate {
                    navController.navigate(OrderSettingsDestination(instrumentName))
                }
            },
            onOpenFullScreenChart = { instrumentName ->
                navController.safeNavigate {
                    navController.navigateToFullScreenTradingChart(
                        instrumentName = instrumentName
                    )
                }
            },
            onOpenWebView = {
                navController.navigateToWebviewGraph(encodedUrl = it)
            },
            onReturnToInstrument = {
                navController.safeNavigate {
                    // Drops confirmation and anything above it, leaving the card on top.
                    navController.returnToInstrumentOverview()
                }
            }
        )
        orderSettingsScreen(
            navController = navController,
            onOpenWebView = { url ->
                navController.safeNavigate {
                    navController.navigateToWebviewGraph(encodedUrl = url)
                }
            },
            onReturnToInstrument = {
                navController.safeNavigate {
                    navController.returnToInstrumentOverview()
                }
            },
            onBack = onBack
        )
        fullScreenTradingChart(
            onBack = { onBack() }
        )
        // The web view's back only pops its own top entry, returning to whichever screen opened
        // it.
        webviewGraph(onNavigateBack = { navController.popBackStack() })
    }
}

private fun NavGraphBuilder.instrumentCardScreen(
    onOpenCalendarUpdates: (String) -> Unit,
    onOpenTechnicalAnalysisDetails: (String, DiscoveryNewsListItem.TradingCentralItem) -> Unit,
    onOpenOrderConfirmation: (String, TradeButtonType) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    onOpenWebView: (String) -> Unit,
    onBack: () -> Unit,
) {
    // Scoped to this entry, the view model lives as long as the card stays on the back stack; it
    // is the instance that the calendar, confirmation and settings destinations retrieve through
    // getBackStackEntry.
    composable<InstrumentCardDestination> { navBackStackEntry ->
        val backStackEntry = navBackStackEntry.toRoute<InstrumentCardDestination>()
        // The factory lambda runs only when the entry's store holds no InstrumentOverviewViewModel
        // yet; later recompositions get the stored instance back.
        val vm = hiltViewModel<InstrumentOverviewViewModel, InstrumentOverviewViewModel.Factory>(
            viewModelStoreOwner = navBackStackEntry
        ) { factory -> factory.create(backStackEntry.instrumentName) }
        val state = vm.uiState.collectAsStateWithLifecycle()
        // The error handler gets clearOrderResult to reset requestOrderResult, and the
        // insufficient-funds handler below gets the view model's uiActions and starts a deposit
        // through initiateDeposit.
        OrderRequestErrorHandler(
            result = state.value.requestOrderResult,
            onClearResult = vm::clearOrderResult
        )
        InsufficientFundsHandler(
            currentAccountId = state.value.currentAccountId,
            uiActions = vm.uiActions,
            depositLoading = state.value.isDepositLoading,
            onOpenWebView = onOpenWebView,
            onDeposit = { vm.initiateDeposit() }
        )
        InstrumentCardRoute(
            vm = vm,
            instrumentName = backStackEntry.instrumentName,
            onOpenOrderConfirmation = { tradeType ->
                if (state.value.currentOverviewTab == InstrumentOverviewTab.OVERVIEW) {
                    vm.saveChartData {
                        onOpenOrderConfirmation(
                            state.value.instrument?.name ?: "", tradeType
                        )
                    }
                } else {
                    onOpenOrderConfirmation(state.value.instrument?.name ?: "", tradeType)
                }
            },
            onOpenCalendarUpdates = onOpenCalendarUpdates,
            onOpenTechnicalAnalysisDetails = onOpenTechnicalAnalysisDetails,
            onRequestOrder = { vm.initiateOrderExecution(it) },
            onOpenFullScreenChart = { vm.saveChartData { onOpenFullScreenChart(it) } },
            onToggleFollowInstrument = { vm.onToggleSubscribe() },
            onBack = {
                if (state.value.currentOverviewTab == InstrumentOverviewTab.OVERVIEW) {
                    // Same tab check as above: only the OVERVIEW tab saves chart data before
                    // leaving.
                    vm.saveChartData { onBack() }
                } else {
                    onBack()
                }
            }
        )
    }
}

private fun NavGraphBuilder.technicalAnalysisDetailsScreen(
    onBack: () -> Unit,
) {
    // typeOf<Article>() is the non-null type, so isMarkedNullable is false and the NavType below
    // does not allow null. This KType is also the typeMap key, which has to equal the declared
    // type of the destination's article property for the mapping to apply.
    val articleType = typeOf<Article>()
    val isNullableAllowed = articleType.isMarkedNullable
    // Article is carried as a URL-encoded JSON string argument
    val articleNavType = object : NavType<Article>(isNullableAllowed) {
        override fun put(bundle: Bundle, key: String, value: Article) {
            // The bundle holds the same URL-encoded string that appears in the route, so get can
            // reuse parseValue.
            bundle.putString(key, serializeAsValue(value))
        }

        override fun get(bundle: Bundle, key: String): Article? {
            val string = bundle.getString(key)
            // A missing key yields null instead of a parse error.
            return if (string != null) parseValue(string) else null
        }

        // Uri.encode escapes JSON characters such as quotes, braces and colons (a double quote
        // becomes %22), so the JSON can sit inside the route string without being read as route
        // syntax.
        override fun serializeAsValue(value: Article): String =
            Uri.encode(Json.encodeToString(Article.serializer(), value))

        // Reverses serializeAsValue by percent-decoding and then decoding JSON; malformed input
        // makes the JSON decoder throw.
        override fun parseValue(value: String): Article =
            Json.decodeFromString(Article.serializer(), Uri.decode(value))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavType<*>) return false
            if (other.javaClass != javaClass) return false
            // Two instances of this NavType class count as equal when their nullability setting
            // matches.
            return isNullableAllowed == other.isNullableAllowed
        }
    }
    composable<TechnicalAnalysisDetailsDestination>(
        typeMap = mapOf(articleType to articleNavType)
    ) { navBackStackEntry ->
        val backStackEntry = navBackStackEntry.toRoute<TechnicalAnalysisDetailsDestination>()
        TechnicalAnalysisDetailsScreen(
            instrumentName = backStackEntry.instrumentName,
            articleName = backStackEntry.articleName,
            article = backStackEntry.article,
            onBack = onBack
        )
    }
}

private fun NavGraphBuilder.calendarUpdatesScreen(
    navController: NavController,
    onBack: () -> Unit,
) {
    composable<CalendarUpdatesDestination> { navBackStackEntry ->
        val backStackEntry = navBackStackEntry.toRoute<CalendarUpdatesDestination>()
        // remember keyed on the entry caches the lookup for this destination's lifetime;
        // getBackStackEntry throws if no InstrumentCardDestination is on the back stack, so this
        // screen has to be reached from the card.
        val parentEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry(InstrumentCardDestination::class)
        }
        val viewModel = hiltViewModel<InstrumentOverviewViewModel, InstrumentOverviewViewModel.Factory>(
            viewModelStoreOwner = parentEntry
        ) { factory -> factory.create(backStackEntry.instrumentName) }
        // The list comes from the card's shared view model state; nothing is loaded for this
        // destination itself.
        CalendarUpdatesForTodayScreen(
            list = viewModel.uiState.value.calendarState.calendarUpdatesItems,
            onBack = onBack
        )
    }
}

private fun NavGraphBuilder.orderConfirmationScreen(
    navController: NavController,
    onOpenOrderSettings: (String) -> Unit,
    onOpenFullScreenChart: (String) -> Unit,
    onOpenWebView: (String) -> Unit,
    onReturnToInstrument: () -> Unit,
) {
    composable<OrderConfirmationDestination> { navBackStackEntry ->
        val backStackEntry = navBackStackEntry.toRoute<OrderConfirmationDestination>()
        val parentEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry(InstrumentCardDestination::class)
        }
        // Shares the card's view model; the tradeType passed here reaches the factory only if that
        // store has no instance yet.
        val vm = hiltViewModel<InstrumentOverviewViewModel, InstrumentOverviewViewModel.Factory>(
            viewModelStoreOwner = parentEntry
        ) { factory ->
            factory.create(backStackEntry.instrumentName, backStackEntry.tradeType)
        }
        val state = vm.uiState.collectAsStateWithLifecycle()
        InsufficientFundsHandler(
            currentAccountId = state.value.currentAccountId,
            uiActions = vm.uiActions,
            depositLoading = state.value.isDepositLoading,
            onOpenWebView = onOpenWebView,
            onDeposit = { vm.initiateDeposit() }
        )
        // Settings and the full-screen chart open only through saveChartData's callback;
        // onOpenSettings takes the name from state, with an empty string while instrument is null.
        InstrumentOrderConfirmationRoute(
            vm = vm,
            onAmountChange = { vm.setAmountText(it) },
            onStepChange = vm::setProgress,
            onRequestOrder = { vm.confirmOrder() },
            onOpenSettings = {
                vm.saveChartData { onOpenOrderSettings(state.value.instrument?.name ?: "") }
            },
            onOpenFullScreenChart = { vm.saveChartData { onOpenFullScreenChart(it) } },
            onReturnToInstrument = onReturnToInstrument
        )
    }
}

private fun NavGraphBuilder.orderSettingsScreen(
    navController: NavController,
    onOpenWebView: (String) -> Unit,
    onReturnToInstrument: () -> Unit,
    onBack: () -> Unit,
) {
    composable<OrderSettingsDestination> { navBackStackEntry ->
        val backStackEntry = navBackStackEntry.toRoute<OrderSettingsDestination>()
        // Same back stack lookup as the other order screens; it throws if the card entry is
        // absent.
        val parentEntry = remember(navBackStackEntry) {
            navController.getBackStackEntry(InstrumentCardDestination::class)
        }
        val vm = hiltViewModel<InstrumentOverviewViewModel, InstrumentOverviewViewModel.Factory>(
            viewModelStoreOwner = parentEntry
        ) { factory ->
            factory.create(backStackEntry.instrumentName)
        }
        val state = vm.uiState.collectAsStateWithLifecycle()
        // Intercepts system back so order conditions are cleared before leaving; the on-screen
        // back and return-to-instrument below do the same reset first.
        BackHandler {
            vm.resetAllOrderConditions()
            onBack()
        }
        InsufficientFundsHandler(
            currentAccountId = state.value.currentAccountId,
            uiActions = vm.uiActions,
            depositLoading = state.value.isDepositLoading,
            onOpenWebView = onOpenWebView,
            onDeposit = { vm.initiateDeposit() }
        )
        // Amount and condition edits go straight to the shared view model, so values set here are
        // what confirmOrder works with.
        OrderSettingsRoute(
            vm = vm,
            onAmountChange = { vm.setAmountText(it) },
            onStepChange = vm::setProgress,
            onConditionAmountChange = vm::setConditionAmountText,
            onConditionStepChange = { condition, increment -> vm.setConditionProgress(condition, increment) },
            onRequestOrder = { vm.confirmOrder() },
            onBack = {
                vm.resetAllOrderConditions()
                onBack()
            },
            onReturnToInstrument = {
                vm.resetAllOrderConditions()
                onReturnToInstrument()
            },
        )
    }
}

private fun NavController.returnToInstrumentOverview() {
    // Pops everything above the card entry and keeps the card because inclusive is false; if no
    // card entry is on the stack nothing is popped, and the Boolean result is discarded.
    popBackStack(route = InstrumentCardDestination::class, inclusive = false)
}

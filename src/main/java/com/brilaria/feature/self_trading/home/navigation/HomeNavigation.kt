/*
 * Plugs the home feature into Compose navigation. navigateToHomeGraph goes to a nested graph keyed
 * by HomeRoutePattern, whose start destination HomeRoute shows HomeScreen. The navigation
 * callbacks passed in by the caller go unchanged through homeGraph and homeScreen to HomeScreen.
 * The screen's own actions are bound to HomeViewModel methods, and its state flows back in through
 * uiState.
 */
package com.brilaria.feature.self_trading.home.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.feature.self_trading.home.screen.HomeScreen
import com.brilaria.feature.self_trading.home.screen.HomeViewModel

fun NavController.navigateToHomeGraph(navOptions: NavOptions? = null) {
    // Targets the graph key rather than HomeRoute, so the graph's start destination decides which
    // screen opens, and a null navOptions adds no extra options.
    safeNavigate { navigate(HomeRoutePattern, navOptions) }
}

fun NavGraphBuilder.homeGraph(
    changeTradingType: () -> Unit,
    openAccountOverview: () -> Unit,
    verify: (AccountBannerVerificationState?) -> Unit,
    openInstrument: (String) -> Unit,
    openTerms: () -> Unit,
    openWebView: (String) -> Unit
) {
    // Entering this graph always lands on HomeRoute, because the graph holds only that one
    // destination.
    navigation<HomeRoutePattern>(startDestination = HomeRoute::class) {
        homeScreen(
            changeTradingType = changeTradingType,
            openAccountOverview = openAccountOverview,
            verify = verify,
            openInstrument = openInstrument,
            openTerms = openTerms,
            openWebView = openWebView
        )
    }
}

private fun NavGraphBuilder.homeScreen(
    changeTradingType: () -> Unit,
    openAccountOverview: () -> Unit,
    verify: (AccountBannerVerificationState?) -> Unit,
    openInstrument: (String) -> Unit,
    openTerms: () -> Unit,
    openWebView: (String) -> Unit
) {
    composable<HomeRoute> {
        // Scoped to this destination's back stack entry, so the same view model survives
        // recomposition while HomeRoute stays on the back stack.
        val viewModel = hiltViewModel<HomeViewModel>()
        // Collects only while the lifecycle is at least STARTED, and the delegate recomposes
        // HomeScreen on each new state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        HomeScreen(
            uiState = uiState,
            changeTradingType = changeTradingType,
            openAccountOverview = openAccountOverview,
            verify = verify,
            openInstrument = openInstrument,
            setCloseOrderData = viewModel::setCloseOrder,
            closeOrdersForInstrument = viewModel::closeAllOrdersForInstrument,
            hideErrorMessage = viewModel::hideErrorMessage,
            setListenTicks = viewModel::setListenTicks,
            subscribeFavouritesCategory = viewModel::subscribeFavouritesCategory,
            openTerms = openTerms,
            hideDemoFundsLimitDialog = viewModel::hideDemoFundsLimitDialog,
            hideDepositBottomSheet = viewModel::hideDepositBottomSheet,
            deposit = viewModel::deposit,
            openWebView = openWebView,
            onWebViewHandled = viewModel::onWebViewHandled,
        )
    }
}

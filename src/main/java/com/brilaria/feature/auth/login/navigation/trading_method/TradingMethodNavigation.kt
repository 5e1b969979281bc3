/*
 * Adds a one-destination graph for the trading method choice. The screen's three callbacks feed a
 * single onAction handler, so the caller decides what each choice does.
 */
package com.brilaria.feature.auth.login.navigation.trading_method

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.trading_method_choice.TradingMethodRoute

const val logMethodRoute = "log_method_route"
const val logMethodRoutePattern = "log_method_graph"

/**
 * Targets the inner start route rather than the graph route, wrapped in safeNavigate.
 */
fun NavController.navigateToTradingMethod() {
    safeNavigate { navigate(logMethodRoute) }
}

fun NavGraphBuilder.loginTradingMethodScreen(
    versionName: String,
    onAction: (TradingMethodAction) -> Unit
) {
    navigation(
        startDestination = logMethodRoute,
        route = logMethodRoutePattern
    ) {
        composable(logMethodRoute) {
            // Each callback maps to exactly one TradingMethodAction. versionName is passed through
            // unchanged.
            TradingMethodRoute(
                versionName = versionName,
                onSelfTrading = { onAction(TradingMethodAction.SELF_TRADING) },
                onCopyTrading = { onAction(TradingMethodAction.COPY_TRADING) },
                onLogout = { onAction(TradingMethodAction.LOG_OUT) }
            )
        }
    }
}

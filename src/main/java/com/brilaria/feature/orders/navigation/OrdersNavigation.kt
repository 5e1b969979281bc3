/*
 * Registers the nested orders graph and the call that enters it. navigateToOrdersGraph pushes an
 * OrdersNavigationRoute carrying an optional preselected tab. The graph starts at that route,
 * reads the tab back and hands it to OrdersRoute. Order details, instrument info and the
 * full-screen chart sit in the same graph, sharing navController and onBack.
 */
package com.brilaria.feature.orders.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navigation
import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.feature.orders.OrdersRoute
import com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation.instrumentInfoScreen
import com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation.navigateToInstrumentInfo
import com.brilaria.feature.self_trading.trading_chart.navigation.fullScreenTradingChart
import com.brilaria.feature.self_trading.trading_chart.navigation.navigateToFullScreenTradingChart

fun NavController.navigateToOrdersGraph(
    navOptions: NavOptions? = null,
    initialSelectedTab: OrderType? = null
) = safeNavigate {
    // A null tab is passed through unchanged, so OrdersRoute then receives a null type.
    navigate(OrdersNavigationRoute(initialSelectedTab), navOptions)
}

fun NavGraphBuilder.ordersGraph(
    navController: NavController,
    navigateToAccountOverview: () -> Unit = {},
    navigateToCopyTrading: () -> Unit = {},
    onBack: () -> Unit
) {
    navigation<OrdersNavigationRoutePattern>(
        startDestination = OrdersNavigationRoute::class
    ) {
        composable<OrdersNavigationRoute> { backStackEntry ->
            val initialSelectedTab = backStackEntry.toRoute<OrdersNavigationRoute>().initialSelectedTab

            OrdersRoute(
                type = initialSelectedTab,
                onAction = { id: String, type: OrderType -> navController.navigateToOrderDetails(id, type) },
                onBack = navigateToAccountOverview,
                onRetry = navigateToCopyTrading
            )
        }

        orderDetailsScreen(
            onBack = onBack,
            navigateToInstrumentInfo = { navController.navigateToInstrumentInfo(it.name) },
            navigateToFullScreenCharts = navController::navigateToFullScreenTradingChart
        )
        // Details, instrument info and chart all share the one onBack callback.
        instrumentInfoScreen(onBack = onBack)
        fullScreenTradingChart(onBack = onBack)
    }
}

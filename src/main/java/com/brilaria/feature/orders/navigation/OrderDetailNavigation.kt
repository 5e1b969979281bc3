/*
 * Connects order details to type-safe Compose navigation. navigateToOrderDetails packs an order id
 * and type into an OrderDetailsDestination and navigates inside safeNavigate. orderDetailsScreen
 * registers a composable for that type, reads the fields back with toRoute and hands them to
 * OrderDetailsRoute with the callbacks.
 */
package com.brilaria.feature.orders.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.feature.orders.OrderDetailsRoute

fun NavController.navigateToOrderDetails(
    orderId: String,
    orderType: OrderType,
) = safeNavigate { navigate(OrderDetailsDestination(orderId, orderType)) }

fun NavGraphBuilder.orderDetailsScreen(
    onBack: () -> Unit,
    navigateToFullScreenCharts: (ticker: String) -> Unit = {},
    navigateToInstrumentInfo: (Instrument) -> Unit = {},
) {
    composable<OrderDetailsDestination> { entry ->
        val destination = entry.toRoute<OrderDetailsDestination>()
        OrderDetailsRoute(
            orderId = destination.orderId,
            orderType = destination.orderType,
            onBack = onBack,
            onOrderIdClick = navigateToFullScreenCharts,
            onInstrumentClick = navigateToInstrumentInfo,
        )
    }
}

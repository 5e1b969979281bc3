package com.brilaria.feature.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.feature.orders.components.OrderShareCard
import com.brilaria.feature.orders.utils.toShareClosePrice
import com.brilaria.feature.orders.utils.toShareResult

/**
 * Reading selectedClosedOrder.value during composition subscribes this card, so assigning a new
 * order to the state redraws it. Close price and result both come from the same openClosePrice.
 */
@Composable
internal fun OrdersRouteShareCard(
    modifier: Modifier,
    selectedClosedOrder: MutableState<ClosedOrderItem>
) {
    OrderShareCard(
        modifier = modifier,
        coinName = selectedClosedOrder.value.instrumentName,
        profit = selectedClosedOrder.value.profitLoss.value,
        plState = selectedClosedOrder.value.profitLoss.plState,
        closePrice = selectedClosedOrder.value.openClosePrice.toShareClosePrice(),
        result = selectedClosedOrder.value.openClosePrice.toShareResult()
    )
}

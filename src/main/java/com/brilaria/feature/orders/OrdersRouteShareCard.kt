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
 * order to the state redraws it. Close price and open price both come from the same openClosePrice.
 */
@Composable
internal fun OrdersRouteShareCard(
    modifier: Modifier,
    selectedClosedOrder: MutableState<ClosedOrderItem>
) {
    OrderShareCard(
        modifier = modifier,
        instrumentName = selectedClosedOrder.value.instrumentName,
        result = selectedClosedOrder.value.profitLoss.value,
        resultState = selectedClosedOrder.value.profitLoss.plState,
        closePrice = selectedClosedOrder.value.openClosePrice.toShareClosePrice(),
        openPrice = selectedClosedOrder.value.openClosePrice.toShareResult()
    )
}

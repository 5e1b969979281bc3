package com.brilaria.feature.orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.feature.orders.components.ClosedOrderCard
import com.brilaria.feature.orders.components.OrderShareCard
import com.brilaria.feature.orders.utils.toShareClosePrice
import com.brilaria.feature.orders.utils.toShareResult

/**
 * A closed order as a card. With showShareWatermark it is drawn as the share card (result shown
 * only with showRr); otherwise as the list card, whose id copy runs onCopyToClipboard only when
 * showCopy is set.
 */
@Composable
internal fun ClosedPositionCard(
    order: ClosedOrderItem,
    showRr: Boolean,
    showShareWatermark: Boolean,
    showCopy: Boolean,
    modifier: Modifier = Modifier,
    onCopyToClipboard: () -> Unit,
) {
    if (showShareWatermark) {
        OrderShareCard(
            modifier = modifier,
            instrumentName = order.instrumentName,
            result = if (showRr) order.profitLoss.value else "",
            resultState = order.profitLoss.plState,
            closePrice = order.openClosePrice.toShareClosePrice(),
            openPrice = order.openClosePrice.toShareResult(),
        )
    } else {
        ClosedOrderCard(
            modifier = modifier,
            order = order,
            onOrderIdCopy = if (showCopy) onCopyToClipboard else ({}),
        )
    }
}

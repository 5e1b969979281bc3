/*
 * Renders one order as a card with a header, a divider, a body of values, a spacer, and a bottom
 * row. The bottom row is either a trading-status row or the order action buttons. One flag,
 * derived from the item's trading status, picks that row and also disables the body. Every
 * callback is wrapped so the caller gets the card's own item back, except the header, which passes
 * only the item's id. Three previews render the card with its defaults and the first OrderType
 * entry.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.theme.ForexTheme

/**
 * orderType is separate from the item and is forwarded unchanged to the header, the body and the
 * buttons. With the default item and no-op callbacks, the card can render with only orderType
 * supplied.
 */
@Composable
fun OpenOrderCard(
    modifier: Modifier = Modifier,
    orderItem: FormattedOrderItem = FormattedOrderItem.empty(),
    orderType: OrderType,
    onTakeProfitClicked: (FormattedOrderItem) -> Unit = {},
    onStopLossClicked: (FormattedOrderItem) -> Unit = {},
    onTradeIfClicked: (FormattedOrderItem) -> Unit = {},
    onOrderClosePosition: (FormattedOrderItem) -> Unit = {},
    onOrderCancel: (FormattedOrderItem) -> Unit = {},
    onOrderPartialClose: (FormattedOrderItem) -> Unit = {},
    onOrderHeaderClicked: (String) -> Unit = {},
) {
    // A closed market or a trading break replaces the order buttons with a status row
    val isTradingBreak = orderItem.tradingStatus == "MARKET_CLOSE" ||
            orderItem.tradingStatus == "TRADING_BREAK"
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // The header click reports only orderItem.id, while the other callbacks receive the
            // whole FormattedOrderItem.
            OrderCardHeader(
                icon = orderItem.icon,
                type = orderType,
                instrumentTitle = orderItem.instrumentName,
                instrumentDescription = orderItem.instrumentDescription.orEmpty(),
                orderDirection = orderItem.direction,
                onClick = { onOrderHeaderClicked(orderItem.id) }
            )
            HorizontalDivider(
                modifier = Modifier.padding(
                    vertical = 16.dp,
                ),
                thickness = 1.dp,
                color = ForexTheme.colors.dividerOnSurfacePrimary,
            )
            // The body is disabled by the same flag that replaces the buttons, so its take-profit,
            // stop-loss and trade-if clicks follow the market state. The match is exact: a status
            // of "market_close" in lower case does not count as a break.
            OpenOrderCardBody(
                onTakeProfitClick = { onTakeProfitClicked(orderItem) },
                onStopLossClick = { onStopLossClicked(orderItem) },
                onTradeIfClick = { onTradeIfClicked(orderItem) },
                isDisabled = isTradingBreak,
                profitLoss = orderItem.profitLoss,
                investmentAmount = orderItem.investedAmount,
                amount = orderItem.amount.formattedAmount,
                openCurrentPrice = orderItem.openCurrentPrice,
                takeProfit = orderItem.takeProfit,
                stopLoss = orderItem.stopLoss,
                openTime = orderItem.openDate,
                tradeIf = orderItem.tradeIf,
                orderType = orderType,
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            // With tradingStatus "TRADING_BREAK", the row shows that status and marketOpenTime.
            // Any other status shows OrderButtons instead.
            if (isTradingBreak) {
                TradingBreakRow(
                    modifier = Modifier.fillMaxWidth(),
                    status = orderItem.tradingStatus,
                    timeUntilOpen = orderItem.marketOpenTime,
                )
            } else {
                // The card always passes isLoading as false. The partial-close action is hidden
                // when isMinTradeAmount is true.
                OrderButtons(
                    orderType = orderType,
                    hidePartialClose = orderItem.isMinTradeAmount,
                    isLoading = false,
                    onClose = { onOrderClosePosition(orderItem) },
                    onPartialClose = { onOrderPartialClose(orderItem) },
                    onCancel = { onOrderCancel(orderItem) },
                )
            }
        }
    }
}

/**
 * Renders the card with the default item and the first declared OrderType.
 */
@Composable
private fun Preview() {
    ForexTheme {
        OpenOrderCard(
            orderType = OrderType.entries.first(),
        )
    }
}

/**
 * Passes true to ForexTheme and otherwise uses the same arguments as Preview.
 */
@Composable
private fun Preview2() {
    ForexTheme(true) {
        OpenOrderCard(
            orderType = OrderType.entries.first(),
        )
    }
}

/**
 * Uses the same theme call and arguments as Preview.
 */
@Composable
private fun Preview3() {
    ForexTheme {
        OpenOrderCard(
            orderType = OrderType.entries.first(),
        )
    }
}

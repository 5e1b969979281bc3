/*
 * Holds three composable lambdas, each rendering OpenOrderCard with a hand-built
 * FormattedOrderItem made only of fixed display strings, icons and ProfitLossResult values. All
 * three use the same instrument, icons, prices, invested amount and profit/loss, take-profit and
 * stop-loss values. They differ only in order type, the isMinTradeAmount flag, tradingStatus and
 * marketOpenTime, so each lambda shows one variant of the card. Because the lambdas are vals on an
 * object, each one is built once and the same instance is returned on every access.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.AmountValue
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TpSlItem
import com.brilaria.designsystem.R

/** Singleton lambdas for OpenOrderCard */
internal object ComposableSingletonsOpenOrderCard {
    /**
     * Baseline variant: an open order with isMinTradeAmount false, tradingStatus ALLOWED and an
     * empty marketOpenTime. The amount starts from AmountValue.empty() and only its
     * formattedAmount is replaced with "2 lots", so every other field of the amount keeps its
     * empty value.
     */
    val lambda1  = @Composable {
        val orderType = OrderType.OPEN_ORDER
        OpenOrderCard(
            orderItem = FormattedOrderItem(
                id = "",
                instrumentName = "EUR/TRY",
                instrumentDescription = "Fixed spread",
                icon = InstrumentIcons(R.drawable.ic_instr_bch, R.drawable.ic_instr_btc),
                direction = OrderDirection.BUY,
                profitLoss = ProfitLossResult("$50.00 (+10.2%)", PlState.POSITIVE),
                amount = AmountValue.empty().copy(formattedAmount = "2 lots"),
                investedAmount = "2,000.00",
                openCurrentPrice = "1,49675 \u2014 1,49875",
                takeProfit = ProfitLossResult("$50.00", PlState.POSITIVE),
                stopLoss = ProfitLossResult("-$50.00", PlState.NEGATIVE),
                openDate = "20/05/2020, 10:32:16",
                tradeIf = "1,49975",
                isMinTradeAmount = false,
                tpSlItem = TpSlItem.empty(),
                tradingStatus = "ALLOWED",
                marketOpenTime = "",
            ),
            orderType = orderType,
        )
    }
    /**
     * Same item as lambda1 except that isMinTradeAmount is true, so this is the only difference to
     * compare against the baseline open order.
     */
    val lambda2  = @Composable {
        val orderType = OrderType.OPEN_ORDER
        OpenOrderCard(
            orderItem = FormattedOrderItem(
                id = "",
                instrumentName = "EUR/TRY",
                instrumentDescription = "Fixed spread",
                icon = InstrumentIcons(R.drawable.ic_instr_bch, R.drawable.ic_instr_btc),
                direction = OrderDirection.BUY,
                profitLoss = ProfitLossResult("$50.00 (+10.2%)", PlState.POSITIVE),
                amount = AmountValue.empty().copy(formattedAmount = "2 lots"),
                investedAmount = "2,000.00",
                openCurrentPrice = "1,49675 \u2014 1,49875",
                takeProfit = ProfitLossResult("$50.00", PlState.POSITIVE),
                stopLoss = ProfitLossResult("-$50.00", PlState.NEGATIVE),
                openDate = "20/05/2020, 10:32:16",
                tradeIf = "1,49975",
                isMinTradeAmount = true,
                tpSlItem = TpSlItem.empty(),
                tradingStatus = "ALLOWED",
                marketOpenTime = "",
            ),
            orderType = orderType,
        )
    }
    /**
     * Pending-order variant: orderType is PENDING_ORDER, tradingStatus is TRADING_BREAK and
     * marketOpenTime is "1d 23h" instead of empty. isMinTradeAmount stays false, as in lambda1.
     */
    val lambda3  = @Composable {
        // This is the only lambda in this object whose order type is not OPEN_ORDER.
        val orderType = OrderType.PENDING_ORDER
        OpenOrderCard(
            orderItem = FormattedOrderItem(
                id = "",
                instrumentName = "EUR/TRY",
                instrumentDescription = "Fixed spread",
                icon = InstrumentIcons(R.drawable.ic_instr_bch, R.drawable.ic_instr_btc),
                direction = OrderDirection.BUY,
                profitLoss = ProfitLossResult("$50.00 (+10.2%)", PlState.POSITIVE),
                amount = AmountValue.empty().copy(formattedAmount = "2 lots"),
                investedAmount = "2,000.00",
                openCurrentPrice = "1,49675 \u2014 1,49875",
                takeProfit = ProfitLossResult("$50.00", PlState.POSITIVE),
                stopLoss = ProfitLossResult("-$50.00", PlState.NEGATIVE),
                openDate = "20/05/2020, 10:32:16",
                tradeIf = "1,49975",
                isMinTradeAmount = false,
                tpSlItem = TpSlItem.empty(),
                tradingStatus = "TRADING_BREAK",
                marketOpenTime = "1d 23h",
            ),
            orderType = orderType,
        )
    }
}

/*
 * Holds one order already shaped for display, with prices, dates and amounts as strings and
 * profit/loss values paired with a state; empty() builds a blank instance for when no real order
 * data is available.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons

/**
 * Formatted Order Item - Ready for UI Display
 */
data class FormattedOrderItem(
    val id: String,
    val instrumentName: String,
    val instrumentDescription: String?,
    val icon: InstrumentIcons,
    val direction: OrderDirection,
    val profitLoss: ProfitLossResult,
    val amount: AmountValue,
    val investedAmount: String,
    val openCurrentPrice: String,
    val takeProfit: ProfitLossResult,
    val stopLoss: ProfitLossResult,
    val openDate: String,
    val tradeIf: String,
    val isMinTradeAmount: Boolean,
    val tradeability: OrderTradeability? = null,
    val tpSlItem: TpSlItem,
    val tradingStatus: String,
    val marketOpenTime: String
) {
    companion object {
        /**
         * Every string is blank, every ProfitLossResult is NEUTRAL, direction is BUY,
         * isMinTradeAmount is false and tradeability keeps its null default. Nested values come
         * from their own empty() factories. No field marks the result as a placeholder, so a blank
         * id is the visible sign.
         */
        fun empty() = FormattedOrderItem(
            id = "",
            instrumentName = "",
            instrumentDescription = null,
            icon = InstrumentIcons(),
            direction = OrderDirection.BUY,
            profitLoss = ProfitLossResult("", PlState.NEUTRAL),
            amount = AmountValue.empty(),
            investedAmount = "",
            openCurrentPrice = "",
            takeProfit = ProfitLossResult("", PlState.NEUTRAL),
            stopLoss = ProfitLossResult("", PlState.NEUTRAL),
            openDate = "",
            tradeIf = "",
            isMinTradeAmount = false,
            tpSlItem = TpSlItem.empty(),
            tradingStatus = "",
            marketOpenTime = ""
        )
    }
}

/*
 * Holds one order's details ready for display: mostly preformatted text for prices, fees, times
 * and status, alongside structured direction, profit/loss, amount, take-profit/stop-loss and
 * instrument values.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentIcons

/**
 * As a data class, its equality, hashCode and copy cover all nineteen constructor fields, so
 * changing any field yields an unequal instance.
 */
data class FormattedOrderDetails (
    val icon: InstrumentIcons,
    val instrumentName: String,
    val orderDirection: OrderDirection,
    val profitLossResult: ProfitLossResult,
    val amount: AmountValue,
    val investmentAmount: String,
    val openCurrentPrice: String,
    val commission: String,
    val swap: String,
    val spread: String,
    val orderOpenTime: String,
    val takeProfit: ProfitLossResult,
    val stopLoss: ProfitLossResult,
    val isMinTradeAmount: Boolean,
    val tradingStatus: String,
    val marketOpenTime: String,
    val tpSlItem: TpSlItem,
    val tradeIf: String,
    val instrument: Instrument
) {
    companion object {
        /**
         * Fills every field with a default, so a blank instance can exist before real data
         * arrives; its direction is BUY, so direction alone cannot tell it apart from a real buy
         * order.
         */
        fun empty() = FormattedOrderDetails(
            icon = InstrumentIcons(),
            instrumentName = "",
            orderDirection = OrderDirection.BUY,
            profitLossResult = ProfitLossResult.empty(""),
            amount = AmountValue.empty(),
            investmentAmount = "",
            openCurrentPrice = "",
            commission = "",
            swap = "",
            spread = "",
            orderOpenTime = "",
            takeProfit = ProfitLossResult.empty(""),
            stopLoss = ProfitLossResult.empty(""),
            isMinTradeAmount = false,
            tradingStatus = "",
            marketOpenTime = "",
            tpSlItem = TpSlItem.empty(),
            tradeIf = "",
            instrument = Instrument()

        )
    }
}

/*
 * Display model for one closed-order row, with every figure already formatted as text by
 * ClosedOrderMapper.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons

data class ClosedOrderItem(
    val id: String,
    val instrumentName: String,
    val instrumentDescription: String?,
    val orderDirection: OrderDirection,
    val icons: InstrumentIcons,
    val profitLoss: ProfitLossResult,
    val amount: String,
    val openClosePrice: String,
    val commission: String,
    val swap: String,
    val openTime: String,
    val closeTime: String
) {
    companion object {
        /**
         * Blank placeholder item: all strings empty, direction BUY, default icons and an empty
         * profit/loss.
         */
        fun empty() = ClosedOrderItem(
            id = "",
            instrumentName = "",
            instrumentDescription = "",
            orderDirection = OrderDirection.BUY,
            icons = InstrumentIcons(),
            profitLoss = ProfitLossResult.empty(""),
            amount = "",
            openClosePrice = "",
            commission = "",
            swap = "",
            openTime = "",
            closeTime = ""
        )
    }
}

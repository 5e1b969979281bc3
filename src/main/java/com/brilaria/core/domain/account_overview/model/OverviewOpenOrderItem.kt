/*
 * Data class holding one open order entry for the account overview, with prices, amount and times
 * stored as strings rather than numbers.
 */
package com.brilaria.core.domain.account_overview.model

import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection

/**
 * groupedSize and isGrouped are set independently, and no check here links them.
 */
data class OverviewOpenOrderItem(
    val instrumentName: String,
    val amount: String,
    val openPrice: String,
    val orderDirection: OrderDirection,
    val currentPrice: String,
    val profitLoss: ProfitLossResult,
    val groupedSize: Int,
    val isGrouped: Boolean,
    val tradingStatus: String?,
    val openTime: String?,
    val isLotAmount: Boolean,
    val icon: InstrumentIcons,
)

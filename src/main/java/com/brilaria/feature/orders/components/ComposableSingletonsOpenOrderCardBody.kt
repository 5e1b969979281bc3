/*
 * Holds two composable lambdas that call OpenOrderCardBody directly with flat display strings and
 * ProfitLossResult values instead of a FormattedOrderItem. Both pass identical text and differ
 * only in isDisabled and orderType.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType

/** Singleton lambdas for OpenOrderCardBody */
internal object ComposableSingletonsOpenOrderCardBody {
    /**
     * Enabled open-order case: isDisabled false with OPEN_ORDER. investmentAmount is an empty
     * string and tradeIf is "0.00" here and in lambda2.
     */
    val lambda1  = @Composable {
        OpenOrderCardBody(
            isDisabled = false,
            profitLoss = ProfitLossResult("$50.00 (10.2%)", PlState.POSITIVE),
            investmentAmount = "",
            amount = "2 lots",
            openCurrentPrice = "1,49675 - 1,49875",
            takeProfit = ProfitLossResult("$50.00", PlState.POSITIVE),
            stopLoss = ProfitLossResult("-$50.00", PlState.NEGATIVE),
            openTime = "20/05/2020, 10:32:16",
            tradeIf = "0.00",
            orderType = OrderType.OPEN_ORDER,
        )
    }
    /**
     * Disabled pending-order case: isDisabled is true and orderType is PENDING_ORDER, so both
     * inputs change at once compared with lambda1.
     */
    val lambda2  = @Composable {
        OpenOrderCardBody(
            isDisabled = true,
            profitLoss = ProfitLossResult("$50.00 (10.2%)", PlState.POSITIVE),
            investmentAmount = "",
            amount = "2 lots",
            openCurrentPrice = "1,49675 - 1,49875",
            takeProfit = ProfitLossResult("$50.00", PlState.POSITIVE),
            stopLoss = ProfitLossResult("-$50.00", PlState.NEGATIVE),
            openTime = "20/05/2020, 10:32:16",
            tradeIf = "0.00",
            orderType = OrderType.PENDING_ORDER,
        )
    }
}

package com.brilaria.core.domain.leaders.model.other_account

import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.util.extension.toDisplayFormat
import kotlin.math.min
import kotlin.math.pow

/**
 * The nullable fields let a result be built without a projection;
 * calculateExpectedLeaderInvestment always fills all three.
 */
data class ExpectedProfitCalculation(
    val projectedFollowerProfitability: Double?,
    val projectedProfitabilityPeriod: Int?,
    val expectedProfit: String?,
)

/**
 * Compounds profitability, a fraction, once per profitabilityPeriod days over N days. Age 100
 * rounds to 90; with a 60-day period Y = 2, so 1000 invested gives 1000 × (1.1² − 1) = 210.
 */
fun calculateExpectedLeaderInvestment(
    profitability: Double,
    profitabilityPeriod: Int,
    accountAge: Int,
    investment: Int,
    period: InvestmentPeriod,
    currencySymbol: String
): ExpectedProfitCalculation {
    // Round the account age down to a multiple of 15 days
    val adjustedAccountAge = if (accountAge > 15) (accountAge - (accountAge % 15)) else accountAge

    // Calculate N as the lesser of the selected period or the adjusted account age
    val N = min(with(InvestmentPeriod) { period.toPeriodInDays() }, adjustedAccountAge).toFloat()

    // Number of profitability periods that fit into N
    val Y = N / profitabilityPeriod

    // Calculate expected profit using the given formula
    val expectedProfit = investment * ((1 + profitability.toFloat()).pow(Y) - 1)

    /**
     * Only the profit is formatted, with no decimals and the currency symbol in front.
     */
    return ExpectedProfitCalculation(
        projectedFollowerProfitability = profitability,
        projectedProfitabilityPeriod = profitabilityPeriod,
        expectedProfit = currencySymbol + expectedProfit.toDisplayFormat(0)
    )
}

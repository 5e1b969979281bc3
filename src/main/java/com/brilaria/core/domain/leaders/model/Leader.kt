/*
 * Holds one leader's identity, rating, risk, gain and trading statistics, commission settings and
 * traded symbols as an immutable value object. The nested ChartPoints carries the gain series, and
 * the companion factory builds filler instances marked with isShimmerPlaceholder.
 */
package com.brilaria.core.domain.leaders.model

import com.brilaria.core.domain.leaders.model.other_account.ExpectedProfitCalculation

/**
 * Equality and hashCode cover every constructor field, including the chartPoints and symbols
 * lists. isShimmerPlaceholder is the only field with a default, so ordinary instances get false
 * without passing it.
 */
data class Leader(
    val id: Int,
    val accountId: Int,
    val isShimmerPlaceholder: Boolean = false,
    val userAccountId: Int,
    val isUserAccountHidden: Boolean,
    val displayName: String?,
    val countryCode: String?,
    val description: String,
    val name: String?,
    val averageRating: Float,
    val risk: RiskLevel,
    val gainLast30days: Float,
    val chartPoints: ChartPoints,
    val avatarUrl: String?,
    val followers: Int,
    val following: Boolean,
    val ageInDays: Int,
    val averageTradeTime: String?,
    val volatility30Days: Double?,
    val tradeVolume30d: Float?,
    val minTradeVolume30d: Float?,
    val maxTradeVolume30d: Float?,
    val balanceInCurrency: Double?,
    val equityInCurrency: Double?,
    val leverage: Int?,
    val profitableTrades30d: Float?,
    val gain: Float?,
    val commissionType: CommissionType,
    val copyCommission: String,
    val copyFee: CopyFee?,
    val tradingMethod: String?,
    val expectedProfitCalculation: ExpectedProfitCalculation?,
    val symbols: List<String>
) {
    /**
     * By default yMax is null and gainYPoints holds a single 0.0, so a default series is never
     * empty.
     */
    data class ChartPoints(
        val yMax: Float? = null,
        val gainYPoints: List<Double> = listOf(0.0)
    )

    companion object {
        /**
         * Only the id varies, so two placeholders with the same id compare equal. It fills fixed
         * values such as averageRating 5f, risk LOW, following true and commissionType PER_LOT,
         * and leaves balance, equity, leverage, profitable trades, copyFee and
         * expectedProfitCalculation null.
         */
        fun emptyPlaceholderLeader(id: Int): Leader {
            return Leader(
                id = id,
                isShimmerPlaceholder = true,
                accountId = 0,
                userAccountId = 0,
                isUserAccountHidden = false,
                displayName = "",
                countryCode = null,
                description = "",
                name = "",
                averageRating = 5f,
                risk = RiskLevel.LOW,
                gainLast30days = 0f,
                chartPoints = ChartPoints(gainYPoints = listOf(0.0)),
                avatarUrl = "",
                followers = 0,
                following = true,
                ageInDays = 0,
                averageTradeTime = "",
                volatility30Days = 0.0,
                tradeVolume30d = 0f,
                minTradeVolume30d = 0f,
                maxTradeVolume30d = 0f,
                balanceInCurrency = null,
                equityInCurrency = null,
                leverage = null,
                profitableTrades30d = null,
                gain = 0f,
                commissionType = CommissionType.PER_LOT,
                copyCommission = "",
                copyFee = null,
                tradingMethod = "",
                expectedProfitCalculation = null,
                symbols = emptyList()
            )
        }
    }
}

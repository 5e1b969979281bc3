/*
 * Derives deposit bounds and copy multipliers from optional account equity, account balance,
 * leader trade volume and fee data. recommendedDeposit is the larger known of equity or balance,
 * raised by a 10% boost when commissionScale is positive. It is the base for minDeposit,
 * maxDeposit, initialInvestment and the deposit-to-multiplier conversion. Every value is
 * recomputed on each read. With neither equity nor balance known, recommendedDeposit is 0.
 */
package com.quararo.copy_trading.rule_edit_copy.validation

import com.brilaria.core.domain.leaders.model.CopyFee
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt

class CopyRuleValidatorImpl(
    private val leaderMinTradeVolume: Double? = null,
    private val leaderMaxTradeVolume: Double? = null,
    private val equityInCurrency: Double? = null,
    private val balanceInCurrency: Double? = null,
    private val copyFee: CopyFee? = null,
) : CopyRuleValidator {
    /**
     * Example: a volume of 0.01 gives 0.0001/0.01 = 0.01, and a recommendedDeposit of 1100 gives
     * 11 after biasCeil. A null volume yields MIN_SCALE.
     */
    override val minDeposit: Int
        get() {
            val minDepositByMinVolume = MIN_SCALE / (leaderMinTradeVolume ?: 1.0)
            val recommendedDepositMin = maxOf(minDepositByMinVolume, MIN_SCALE)
            return biasCeil(recommendedDeposit * recommendedDepositMin).roundToInt()
        }
    /**
     * Example: recommendedDeposit 1100 and multiplier 2.0 give ceil(1099.99) * 2 = 2200. A deposit
     * of 0 is raised to 1 before multiplying.
     */
    override val initialInvestment: Int
        get() = (maxOf(ceil(recommendedDeposit - 0.01), 1.0) * recommendedMultiplier).roundToInt()
    override val maxDeposit: Int
        get() = recommendedDeposit * MAX_SCALE
    /**
     * Example: equity 1000 and balance 900 pick 1000, and the boost of 0.1 gives 1100.
     */
    override val recommendedDeposit: Int
        get() = ((depositBase ?: .0) * (1 + boost)).roundToInt()
    override val recommendedMultiplier: Double
        get() = if ((copyFee?.profitFraction ?: 0.0) > 0.0) 2.0 else 1.0

    /**
     * Example: a deposit of 2200 against 1100 gives 2.0.
     */
    override fun getMultiplierOnDepositChange(deposit: Double): Double =
        if (recommendedDeposit == 0) .0 else deposit / recommendedDeposit

    private val boost: Double
        get() =
            when {
                commissionScale > 0 -> COPY_COMMISSION_BOOST
                else -> 0.0
            }
    /**
     * A null copyFee counts as scale 1.0, so the boost still applies. Only a commissionScale of 0
     * or less removes it.
     */
    private val commissionScale get() = copyFee?.commissionScale ?: 1.0
    private val depositBase: Double?
        get() =
            when {
                equityInCurrency != null && balanceInCurrency != null -> {
                    maxOf(equityInCurrency, balanceInCurrency)
                }

                balanceInCurrency != null -> balanceInCurrency
                equityInCurrency != null -> equityInCurrency
                else -> null
            }

    companion object {
        const val MIN_SCALE = 0.0001
        const val MAX_SCALE = 1000
        const val COPY_COMMISSION_BOOST = 0.1
    }

    override fun getRecommendedMultiplierDiffPercent(deposit: Double?, multiplier: Double?): Double {
        return if (deposit == .0 || deposit == null || multiplier == null) .0 else {
            val investmentShift = (initialInvestment.toDouble() - deposit) / initialInvestment
            val format = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US)).apply {
                roundingMode = RoundingMode.HALF_UP
            }
            val multiplierShift = format
                .format(recommendedMultiplier - (recommendedMultiplier * investmentShift))
                .toDouble()
            val currentByRecommended = ((multiplier / multiplierShift) - 1) * 100

            format
                .format(currentByRecommended)
                .toDouble()
        }
    }

    // Rounds up, unless the value lies less than 0.01 above a whole number.
    private fun biasCeil(number: Double) =
        maxOf(ceil(number - 0.01), number)
}

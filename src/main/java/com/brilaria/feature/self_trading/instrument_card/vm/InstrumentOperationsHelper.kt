/*
 * Converts between a slider progress position and an order amount for an instrument, in both
 * directions. Progress maps piecewise to an unscaled lot value, which is multiplied by
 * scaleCoefficient and converted to an amount through Calc. resolveAmountToProgress undoes each
 * segment, so the boundaries in both when blocks must change together.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import android.text.TextUtils
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.utils.Calc
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class InstrumentOperationsHelper @Inject constructor() {
    private fun isCrypto(instrument: Instrument): Boolean {
        return TextUtils.equals(instrument.instrumentSubType, "Crypto")
    }

    /**
     * Ratio of the minimum amount in lots to 0.01; a minimum of 0.1 lots gives 10, so progress 0
     * lands on the minimum amount.
     */
    private fun scaleCoefficient(instrument: Instrument): Double {
        val minPossibleAmountInLots = Calc.amountToLots(BigDecimal.valueOf(instrument.lotAmount), BigDecimal.valueOf(Calc.getMinAmount(instrument))).toDouble()
        return minPossibleAmountInLots / MIN_AMOUNT_IN_LOT
    }

    // Progress steps: 0.01 up to 0.1, then 0.1 up to 1, then 0.5 up to 6, then 1 each,
    // all scaled by the instrument's minimum amount in lots.
    fun resolveProgressToAmount(progress: Int, instrument: Instrument): Double {
        val progressBigDecimal = BigDecimal(progress)
        val fractionalDigitsCount = run {
            when {
                // Boundaries: progress 9 gives 0.10, 10 gives 0.2, 18 gives 1.0, 19 gives 1.5, 28
                // gives 6.0 and 29 gives 7.
                progress < 10 -> progressBigDecimal.times(0.01.toBigDecimal()).plus(0.01.toBigDecimal())
                progress < 19 -> progressBigDecimal.minus((10 - 1).toBigDecimal()).times(0.1.toBigDecimal()).plus(0.1.toBigDecimal())
                progress <= MAX_AMOUNT_STEPS -> progressBigDecimal.minus(18.toBigDecimal()).times(0.5.toBigDecimal()).plus(1.toBigDecimal())
                else -> progressBigDecimal.minus(MAX_AMOUNT_STEPS.toBigDecimal()).plus(6.0.toBigDecimal())
            }
        }
        val scaledValue = fractionalDigitsCount.multiply(scaleCoefficient(instrument).toBigDecimal())
        if (isCrypto(instrument)) {
            return Calc.lotsToAmount(BigDecimal.valueOf(instrument.lotAmount), scaledValue).toDouble()
        }
        // Crypto keeps its fractional amount; other instruments are rounded to the nearest whole
        // amount by Math.round.
        return Math.round(Calc.lotsToAmount(instrument.lotAmount, scaledValue.toDouble())).toDouble()
    }

    fun resolveAmountToProgress(amount: Double, instrument: Instrument): Int {
        // The amount is capped at the instrument's maximum, and dividing by scaleCoefficient
        // reverses the scaling applied in resolveProgressToAmount.
        val minPossibleAmountInLots = Calc.amountToLots(instrument.lotAmount, amount.coerceAtMost(Calc.getMaxAmount(instrument))) / scaleCoefficient(instrument)
        val amountThresholds: Double = when {
            minPossibleAmountInLots < 0.1 -> {
                minPossibleAmountInLots.minus(0.01).div(0.01)
            }
            minPossibleAmountInLots < 1 -> {
                9.plus(minPossibleAmountInLots.minus(0.1).div(0.1))
            }
            minPossibleAmountInLots <= 6 -> {
                18 + minPossibleAmountInLots.minus(1).div(0.5)
            }
            else -> {
                MAX_AMOUNT_STEPS + minPossibleAmountInLots.minus(6)
            }
        }

        // Rounding to six places first absorbs floating-point error, so 3.9999999 gives 4 rather
        // than 3; toInt then drops the rest, so an unscaled 0.055 lots gives 4.5 and progress 4.
        return BigDecimal.valueOf(amountThresholds).setScale(6, RoundingMode.HALF_UP).toInt()
    }

    companion object {
        private const val MIN_AMOUNT_IN_LOT = 0.01
        private const val MAX_AMOUNT_STEPS = 28
    }
}

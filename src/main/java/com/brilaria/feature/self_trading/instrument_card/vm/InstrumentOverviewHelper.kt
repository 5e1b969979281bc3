/*
 * Maps known RequestOrderError cases to a RequestOrderFormattedException holding UiText,
 * formatting amounts through the injected CalcWrapper, and separately steps a nullable BigDecimal
 * against a lower bound. The two methods share no state beyond that CalcWrapper.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.RequestOrderError
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderFormattedException
import java.math.BigDecimal
import javax.inject.Inject

class InstrumentOverviewHelper @Inject constructor(private val calcWrapper: CalcWrapper) {

    /**
     * Any exception not matched below falls to a RequestOrderFormattedException built with no
     * arguments.
     */
    fun handleRequestOrderError(ex: Exception, instrument: Instrument): RequestOrderFormattedException {
        when (ex) {
            is RequestOrderError.MinAmount -> {
                return RequestOrderFormattedException(
                    message = UiText.StringResource(
                        R.string.error_amount_min,
                        instrument.name,
                        calcWrapper.getFormattedAmountString(instrument.minAmount, instrument)
                    )
                )
            }
            is RequestOrderError.DivisibleBy -> {
                // The step message reuses the instrument's minimum amount as the step, formatted
                // the same way as in the minimum-amount message.
                return RequestOrderFormattedException(
                    message = UiText.StringResource(
                        R.string.error_amount_step,
                        calcWrapper.getFormattedAmountString(instrument.minAmount, instrument)
                    )
                )
            }
            is RequestOrderError.InvalidSlTp -> {
                // For SL/TP errors the first UiText is a fixed message and the second carries the
                // raw values from the error; the combined case puts sl and tp on separate lines.
                return RequestOrderFormattedException(
                    UiText.StringResource(R.string.error_invalid_sl_tp),
                    UiText.DynamicString("${ex.sl}\n${ex.tp}")
                )
            }
            is RequestOrderError.InvalidSl -> {
                return RequestOrderFormattedException(
                    UiText.StringResource(R.string.error_wrong_stop_loss),
                    UiText.DynamicString(ex.sl)
                )
            }
            is RequestOrderError.InvalidTp -> {
                return RequestOrderFormattedException(
                    UiText.StringResource(R.string.error_wrong_take_profit),
                    UiText.DynamicString(ex.tp)
                )
            }
            else -> {
                return RequestOrderFormattedException()
            }
        }
    }

    /*
    Adds step to value; the result never drops to instrumentStep or below, and a missing value gives zero.
     */
    fun calculateConditionValue(value: BigDecimal?, step: BigDecimal, instrumentStep: BigDecimal): BigDecimal {
        return when (value) {
            null -> {
                BigDecimal.ZERO
            }
            else -> {
                // Example: value 1.5, step -0.5 and instrumentStep 1.2 give 1.0, which is not
                // above 1.2, so 1.2 is returned; step 0.5 gives 2.0.
                val iterator = value + step

                // The > operator uses compareTo, so 1.0 against 1.00 counts as equal and yields
                // instrumentStep; a sum of exactly zero also yields instrumentStep even when that
                // is negative.
                if (iterator > instrumentStep && iterator.compareTo(BigDecimal.ZERO) != 0) {
                    iterator
                } else {
                    instrumentStep
                }
            }
        }
    }

}

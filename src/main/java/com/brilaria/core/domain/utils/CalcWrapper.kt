/*
 * Wraps the static Calc helpers as an injectable instance, binding the injected Settings into each
 * call so callers pass only the amount and an optional Instrument. The Double and BigDecimal
 * overloads of getRealAmount forward to the matching Calc overloads.
 */
package com.brilaria.core.domain.utils

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.storage.settings.repository.Settings
import java.math.BigDecimal
import javax.inject.Inject

class CalcWrapper @Inject constructor(private val settings: Settings) {

    fun getFormattedAmountString(amount: Double, instrument: Instrument?): String {
        return Calc.getFormattedAmountString(settings, amount, instrument)
    }

    fun getAmount(amount: BigDecimal, instrument: Instrument?): BigDecimal {
        return Calc.getAmount(settings, amount, instrument)
    }

    fun getRealAmount(amount: Double, instrument: Instrument?): Double {
        return Calc.getRealAmount(settings, amount, instrument)
    }

    fun getRealAmount(amount: BigDecimal, instrument: Instrument?): BigDecimal {
        return Calc.getRealAmount(settings, amount, instrument)
    }
}

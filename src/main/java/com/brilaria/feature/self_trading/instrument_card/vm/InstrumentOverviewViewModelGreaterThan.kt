package com.brilaria.feature.self_trading.instrument_card.vm

/**
 * Equivalent to `i, r -> r > i` used as a double predicate.
 */
internal class InstrumentOverviewViewModelGreaterThan : suspend (Double, Double) -> Boolean {
    /**
     * Ties and NaN give false: invoke(2.0, 2.0) is false.
     */
    override suspend fun invoke(i: Double, r: Double): Boolean = r > i
}

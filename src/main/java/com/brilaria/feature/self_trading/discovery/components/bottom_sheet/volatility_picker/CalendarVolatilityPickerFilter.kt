/*
 * Records which of the three volatility levels are switched on, with all three on by default.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker

data class CalendarVolatilityPickerFilter(
    val enableLow: Boolean = true,
    val enableMedium: Boolean = true,
    val enableHigh: Boolean = true,
) {
    /**
     * Keys follow the fixed low, medium, high order; both derived values are computed once at
     * construction.
     */
    val enabledVolatility = buildList {
        if (enableLow) add("low")
        if (enableMedium) add("medium")
        if (enableHigh) add("high")
    }

    val enabledCount = listOf(enableLow, enableMedium, enableHigh).count { it }

    val isEmpty: Boolean
        get() = enabledVolatility.isEmpty()
}

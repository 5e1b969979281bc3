/*
 * Trading permission states for an instrument: fully allowed, close-only, a break with its
 * remaining time, or disabled; every state except Allowed carries UI text for the user.
 */
package com.brilaria.core.domain.instruments.model

import com.brilaria.designsystem.UiText

sealed class InstrumentTradability {
    data object Allowed : InstrumentTradability()
    data class CloseOnly(
        val title: UiText,
        val message: UiText
    ) : InstrumentTradability()
    data class Break(
        val title: UiText,
        val message: UiText,
        val remainingTime: String
    ) : InstrumentTradability()
    data class Disabled(val message: UiText) : InstrumentTradability()
}

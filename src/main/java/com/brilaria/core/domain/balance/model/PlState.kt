package com.brilaria.core.domain.balance.model

/**
 * Enum representing the profit/loss state.
 *
 * This enum represents the different states of profit/loss for display in the UI.
 */
enum class PlState {
    POSITIVE,
    NEGATIVE,
    /**
     * NEUTRAL covers zero, and also NaN, since both comparisons in the formatters fail.
     */
    NEUTRAL
}

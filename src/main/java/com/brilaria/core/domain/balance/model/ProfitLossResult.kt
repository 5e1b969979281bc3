/*
 * Holds a profit/loss string and state; empty() wraps a placeholder as NEUTRAL.
 */
package com.brilaria.core.domain.balance.model

data class ProfitLossResult(
    val value: String,
    val plState: PlState,
) {
    companion object {
        fun empty(invalidValue: String) = ProfitLossResult(invalidValue, PlState.NEUTRAL)
    }
}

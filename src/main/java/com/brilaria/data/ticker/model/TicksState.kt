/*
 * Start and Stop states for the tick timer state machine.
 */
package com.brilaria.data.ticker.model

sealed class TicksState {
    data object Start : TicksState()
    data object Stop : TicksState()
}

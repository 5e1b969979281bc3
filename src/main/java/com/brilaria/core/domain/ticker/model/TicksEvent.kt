/*
 * A closed set of three stateless lifecycle signals passed to TicksManager.handleEvent.
 */
package com.brilaria.core.domain.ticker.model

sealed class TicksEvent {
    data object OnStart : TicksEvent()
    data object OnStop : TicksEvent()
    data object OnRestart : TicksEvent()
}

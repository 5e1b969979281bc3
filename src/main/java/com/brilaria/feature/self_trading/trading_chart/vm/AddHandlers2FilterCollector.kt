/*
 * Passes a TicksInfo downstream only when its current tick's instrumentName equals its own
 * instrumentName, and silently drops items where the two differ.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo

import kotlinx.coroutines.flow.FlowCollector

internal class AddHandlers2FilterCollector(private val downstream: FlowCollector<TicksInfo>) : FlowCollector<TicksInfo> {
  override suspend fun emit(`value`: TicksInfo) {
    if(value.currentTick.instrumentName == value.instrumentName){
      downstream.emit(value)
    }
  }
}

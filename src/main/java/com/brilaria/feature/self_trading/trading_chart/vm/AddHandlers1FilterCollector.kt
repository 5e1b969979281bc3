/*
 * Forwards only true values to the downstream collector and drops false ones.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.FlowCollector

internal class AddHandlers1FilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
  override suspend fun emit(`value`: Boolean) {
    if (value) {
      downstream.emit(value)
    }
  }
}

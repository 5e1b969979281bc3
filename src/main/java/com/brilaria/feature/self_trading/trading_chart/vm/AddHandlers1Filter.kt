/*
 * Wraps a Boolean flow so that each collection forwards only true values, through
 * AddHandlers1FilterCollector.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AddHandlers1Filter(
  private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Every collect call wraps the given collector in a new filtering collector before collecting
    // upstream.
    upstream.collect(AddHandlers1FilterCollector(collector))
  }
}

/*
 * Wraps a TicksInfo flow so that each collection forwards only items whose current tick matches
 * the item's own instrument, through AddHandlers2FilterCollector.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

import com.brilaria.feature.self_trading.trading_chart.model.TicksInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AddHandlers2Filter(
  private val upstream: Flow<TicksInfo>,
) : Flow<TicksInfo> {
  public override suspend fun collect(collector: FlowCollector<TicksInfo>) {
    upstream.collect(AddHandlers2FilterCollector(collector))
  }
}

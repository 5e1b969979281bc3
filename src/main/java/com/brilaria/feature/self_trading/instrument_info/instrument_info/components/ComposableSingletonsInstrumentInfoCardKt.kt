/*
 * Keeps one composable lambda that draws InstrumentInfoCard from FormattedInstrumentInfo.empty(),
 * giving a fixed sample without loaded data.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo

object ComposableSingletonsInstrumentInfoCardKt {
  internal val lambda_1: @Composable () -> Unit = {
    InstrumentInfoCard(
        instrumentInfo = FormattedInstrumentInfo.empty()
    )
  }
}

/*
 * Keeps one composable lambda that draws MarketInfoCard from empty instrument info, except for a
 * TRADING_BREAK status and a 23:59 open/close time as sample values.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo

object ComposableSingletonsMarketInfoCardKt {
  internal val lambda_1: @Composable () -> Unit = {
    MarketInfoCard(
        instrumentInfo =
          FormattedInstrumentInfo.empty().copy(status = "TRADING_BREAK", openCloseTime = "23:59")
    )
  }
}

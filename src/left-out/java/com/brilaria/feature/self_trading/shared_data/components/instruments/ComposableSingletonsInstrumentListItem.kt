/*
 * Holds a single fixed composable lambda that draws InstrumentListItem for one sample instrument
 * in the buy direction.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.designsystem.R
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

/**
 * Holds a sample instrument list item composable.
 */
internal object `ComposableSingletons$InstrumentListItemKt` {
  /**
   * The sample uses 1.0 for pipCost and priceCurrencyRate, is not a favorite and has animation
   * off. FavoriteCategory is passed by its name with no constructor call.
   */
  internal val lambda_1: @Composable () -> Unit = {
    InstrumentListItem(item = InstrumentItem(symbol = "EUR/USD", instrument = Instrument(pipCost = 1.0, priceCurrencyRate = 1.0), instrumentIcons = InstrumentIcons(iconRes = R.drawable.ic_instr_f), favorite = false, favoriteCategory = FavoriteCategory, animate = false, description = "Euro vs US Dollar"), marketTradeDirection = MarketTradeDirection.BUY)
  }
}

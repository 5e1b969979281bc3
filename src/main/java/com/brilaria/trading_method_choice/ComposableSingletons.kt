package com.brilaria.trading_method_choice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Kept in an object so every caller shares one lambda instance rather than building a new one.
 */
@Suppress("unused")
object ComposableSingletonsTradingMethodScreenKt {
  /**
   * Shared composable lambda that shows the trading method screen for version "6.6.2".
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1400313151,
      false,
      @Composable {
    TradingMethodScreen("6.6.2")
  }) as Function2<Composer, Int, Unit>
}

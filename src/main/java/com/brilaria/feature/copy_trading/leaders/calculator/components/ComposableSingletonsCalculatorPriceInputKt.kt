/*
 * Holds one composable lambda that draws CalculatorPriceInput with fixed sample values.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCalculatorPriceInputKt {

  /**
   * The text is a fixed "3000" and onTextChange does nothing, so typing never changes the shown
   * value.
   */
  @JvmField
  var `lambda-1`: @Composable () -> Unit = {
      CalculatorPriceInput(
          text = "3000",
          onTextChange = {},
          leadingIconText = "$",
          modifier = Modifier.padding(12.dp),
      )
  }
}

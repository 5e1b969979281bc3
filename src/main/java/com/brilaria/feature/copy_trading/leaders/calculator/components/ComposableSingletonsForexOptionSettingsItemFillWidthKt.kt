/*
 * Holds two composable lambdas that draw ForexOptionSettingsItemFillWidth with a fixed list of
 * three literal DynamicString options.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

internal object ComposableSingletonsForexOptionSettingsItemFillWidthKt {

  /**
   * selectedIndex 1 is the Kotlin list position of "Second", the middle of the three entries.
   */
  @JvmField
  var `lambda-1`: @Composable () -> Unit = {
      ForexOptionSettingsItemFillWidth(
          list = listOf<UiText.DynamicString>(
              UiText.DynamicString("First"),
              UiText.DynamicString("Second"),
              UiText.DynamicString("Third")
          ),
          selectedIndex = 1,
      )
  }

  /**
   * The arguments match lambda-1 exactly: the same three options and selectedIndex 1.
   */
  @JvmField
  var `lambda-2`: @Composable () -> Unit = {
      ForexOptionSettingsItemFillWidth(
          list = listOf<UiText.DynamicString>(
              UiText.DynamicString("First"),
              UiText.DynamicString("Second"),
              UiText.DynamicString("Third")
          ),
          selectedIndex = 1,
      )
  }
}

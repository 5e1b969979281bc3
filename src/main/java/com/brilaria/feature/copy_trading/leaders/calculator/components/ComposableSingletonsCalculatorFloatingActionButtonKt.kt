/*
 * Holds two composable lambdas that each draw CalculatorFloatingActionButton with fixed sample
 * values: a green container, "$" symbol, period "6", the calculator icon and title, and a click
 * handler that does nothing. They differ only in investmentAmount, so the button can be seen with
 * and without an amount.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.core.common.R as CoreCommonR

internal object ComposableSingletonsCalculatorFloatingActionButtonKt {

  // Preview content with an empty balance.
  @JvmField
  var `lambda-1`: @Composable () -> Unit = {
      CalculatorFloatingActionButton(
          containerColor = ForexTheme.colors.greenBackground,
          currencySymbol = "$",
          investmentAmount = "",
          investmentPeriod = "6",
          icon = R.drawable.ic_calculator_16,
          text = CoreCommonR.string.leaders_calculator_title,
          onClick = {},
      )
  }

  // Preview content with a filled balance.
  @JvmField
  var `lambda-2`: @Composable () -> Unit = {
      CalculatorFloatingActionButton(
          containerColor = ForexTheme.colors.greenBackground,
          currencySymbol = "$",
          investmentAmount = "1100",
          investmentPeriod = "6",
          icon = R.drawable.ic_calculator_16,
          text = CoreCommonR.string.leaders_calculator_title,
          onClick = {},
      )
  }
}

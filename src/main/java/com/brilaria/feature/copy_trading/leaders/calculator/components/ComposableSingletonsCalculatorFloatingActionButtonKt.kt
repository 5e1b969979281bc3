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
          currency = "$",
          balance = "",
          leverageValue = "6",
          iconResId = R.drawable.ic_calculator_16,
          titleResId = CoreCommonR.string.leaders_calculator_title,
          onClick = {},
      )
  }

  // Preview content with a filled balance.
  @JvmField
  var `lambda-2`: @Composable () -> Unit = {
      CalculatorFloatingActionButton(
          containerColor = ForexTheme.colors.greenBackground,
          currency = "$",
          balance = "1100",
          leverageValue = "6",
          iconResId = R.drawable.ic_calculator_16,
          titleResId = CoreCommonR.string.leaders_calculator_title,
          onClick = {},
      )
  }
}

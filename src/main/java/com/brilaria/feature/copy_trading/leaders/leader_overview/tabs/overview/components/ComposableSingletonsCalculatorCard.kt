/*
 * Stores composable lambdas as vals on one object, so each is built once and the same instance is
 * reused wherever it is passed. The first lambda draws the submit string with horizontal padding
 * only. Two identical pairs follow. In each pair, the outer lambda opens a ForexCard on the
 * primary background and fills it with the inner lambda, which draws a CalculatorCard from fixed
 * investment and period text.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

internal object ComposableSingletonsCalculatorCard {
  val lambda1: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.leaders_calculator_submit),
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
      color = ForexTheme.colors.primaryOnDark,
      style = ForexTheme.typography.buttonLargeMedium14
    )
  }

  /**
   * Typed with a ColumnScope receiver so that lambda3 can pass it directly as ForexCard's content.
   */
  val lambda2: @Composable ColumnScope.() -> Unit = {
    CalculatorCard(
      investment = "$999999",
      investmentPeriod = "6 months"
    )
  }

  val lambda3: @Composable () -> Unit = {
    ForexCard(
      color = ForexTheme.colors.primaryBackground,
      content = lambda2
    )
  }

  val lambda4: @Composable ColumnScope.() -> Unit = {
    CalculatorCard(
      investment = "$999999",
      investmentPeriod = "6 months"
    )
  }

  val lambda5: @Composable () -> Unit = {
    ForexCard(
      color = ForexTheme.colors.primaryBackground,
      content = lambda4
    )
  }
}

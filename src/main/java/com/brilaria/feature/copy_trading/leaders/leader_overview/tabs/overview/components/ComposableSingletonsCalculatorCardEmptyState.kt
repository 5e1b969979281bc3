/*
 * Keeps composable lambdas as vals of one object, so each is created once and the same instance is
 * reused. The first draws the submit label, padded horizontally only, in the on-dark color and the
 * medium 14 button style. Two identical pairs follow: the outer lambda lays out a ForexCard on the
 * primary background and fills it with the inner one, which draws CalculatorCardEmptyState with no
 * arguments.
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

internal object ComposableSingletonsCalculatorCardEmptyState {
  val lambda1: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.leaders_calculator_submit),
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
      color = ForexTheme.colors.primaryOnDark,
      style = ForexTheme.typography.buttonLargeMedium14
    )
  }

  val lambda2: @Composable ColumnScope.() -> Unit = {
    CalculatorCardEmptyState()
  }

  val lambda3: @Composable () -> Unit = {
    ForexCard(
      color = ForexTheme.colors.primaryBackground,
      content = lambda2
    )
  }

  val lambda4: @Composable ColumnScope.() -> Unit = {
    CalculatorCardEmptyState()
  }

  val lambda5: @Composable () -> Unit = {
    ForexCard(
      color = ForexTheme.colors.primaryBackground,
      content = lambda4
    )
  }
}

/*
 * Draws a rounded summary card with three labeled columns: copy result, equity and balance. Every
 * shown value comes from the CopyRulesState passed in, which the composable only reads and never
 * changes. The state's copyResultColor picks both the card's gradient background and the color of
 * the copy-result figure, so the two always match. A preview renders the card with a default state
 * inside the app theme.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R as CommonR
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.CopyRulesViewModel
import com.brilaria.feature.copy_trading.copy_rules.StatColor
import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.getStatColor

@Composable
fun CopyRulesHeader(
    modifier: Modifier = Modifier,
    state: CopyRulesViewModel.CopyRulesState = CopyRulesViewModel.CopyRulesState()
) {
    // GREEN and RED each get their own gradient drawable, and any other StatColor value falls back
    // to the transparent one, so an unset or neutral result shows only the plain surface color.
    val bg = when (state.copyResultColor) {
        StatColor.GREEN -> painterResource(R.drawable.copy_rules_card_gradient_green)
        StatColor.RED -> painterResource(R.drawable.copy_rules_card_gradient_red)
        else -> painterResource(R.drawable.copy_rules_card_gradient_transperent)
    }
    // Clip comes first so both the surface color and the painted gradient are cut to the 20dp
    // rounded corners. The gradient is painted over the solid background and stretched by
    // FillBounds to the card's full size.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ForexTheme.colors.primarySurface)
            .paint(
                bg,
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillBounds
            )
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each of the three texts in a row takes weight 1f, giving every column an equal
                // third of the width. That keeps each label directly above its value in the second
                // row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = CommonR.string.copy_rules_copy_result_title),
                    style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = CommonR.string.copy_rules_stats_header_equity_title),
                    style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = CommonR.string.leaders_details_chart_balance_title),
                    style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )
            }
            // Leaves a fixed 6dp gap between the label row and the value row.
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text color is derived from the same copyResultColor that chose the
                // background.
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.copyResult,
                    color = state.copyResultColor.getStatColor(),
                    style = ForexTheme.typography.title2Medium18
                )
                // Equity and balance always use primaryOnLight, whatever the result color is.
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.equity,
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title2Medium18
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.balance,
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title2Medium18
                )
            }
        }
    }
}

@Preview
@Composable
fun CopyRulesHeaderPreview() {
    ForexTheme {
        // Calling with no arguments uses the default CopyRulesState(), so the preview shows
        // whatever values that default holds.
        CopyRulesHeader()
    }
}

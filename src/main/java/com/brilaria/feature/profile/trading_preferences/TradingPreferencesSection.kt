/*
 * Draws one trading-preference card: a title beside an on/off switch, a divider, then a
 * description, on a rounded surface. The card holds no state of its own. The switch shows whatever
 * `checked` the caller passes, and a tap is only reported through `onCheckedChange`, so the caller
 * must pass the new value back for the switch to move. The preview shows the card switched on.
 */
package com.brilaria.feature.profile.trading_preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.ForexTheme.colors
import com.brilaria.designsystem.theme.ForexTheme.typography

@Composable
fun TradingPreferencesSection(
    modifier: Modifier = Modifier,
    title: UiText,
    description: UiText,
    onCheckedChange: (Boolean) -> Unit = {},
    checked: Boolean,
) {
    // Background is applied before padding, so the rounded surface spans the full box and the
    // content sits 16dp inside it; swapping the two would leave the padding outside the colored
    // area.
    Box(
        modifier = modifier
            .background(
                color = colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ).padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // `weight(1f)` gives the title all row width the switch does not use, so the
                // switch stays at the right end and a long title wraps instead of pushing it out.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = title.asString(),
                    style = typography.subtitle2Medium14.copy(
                        color = colors.primaryOnLight
                    )
                )
                // With the default empty `onCheckedChange`, a tap changes nothing, since `checked`
                // only comes from the caller.
                ForexSwitch(
                    modifier = Modifier.height(32.dp),
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
            }
            // The vertical padding puts 16dp above and below the line, separating the title row
            // from the description.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = colors.dividerOnSurfacePrimary
            )
            Text(
                text = description.asString(),
                style = typography.caption2Regular12.copy(
                    color = colors.secondaryOnLight,
                )
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun TradingPreferencesSectionPreview() {
    // Wraps the card in `ForexTheme`, the same theme its colors and typography are taken from.
    ForexTheme {
        TradingPreferencesSection(
            title = UiText.DynamicString("Adjust SL/TP in price"),
            description = UiText.DynamicString("Configure the parameter so that the Order window is in the Price field."),
            onCheckedChange = {},
            checked = true
        )
    }
}

/*
 * Renders a rounded settings card with a time-zone toggle row, a divider and a grey caption below
 * it. The component holds no state of its own: the switch shows whatever `checked` the caller
 * passes and reports taps through `onCheckedChange`, so the caller must store the new value and
 * recompose for the switch to move. A private preview draws the card inside the theme with the
 * switch on.
 */
package com.brilaria.feature.profile.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With the defaults of false and a no-op callback, a call without arguments draws a switch that
 * stays off when tapped.
 */
@Composable
fun ForexTimeZoneSettingItem(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) =
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                ForexTheme.colors.primarySurface,
                RoundedCornerShape(20.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // heightIn sets only a 56dp minimum, so the row can grow taller if the label wraps onto
        // several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription leaves the icon out of accessibility output, so the
            // label text carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_time_zone_24px),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight),
            )
            // weight(1f) gives the label all the width left over by the icon and switch, which
            // pushes the switch to the card's end edge.
            Text(
                text = stringResource(R.string.settings_timezone),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )
            ForexSwitch(
                modifier = Modifier.padding(end = 16.dp),
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }

        // The 16dp side insets keep the divider off the rounded card edges.
        HorizontalDivider(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
                bottom = 16.dp,
            ),
            color = ForexTheme.colors.dividerOnSurfacePrimary,
        )

        // Top padding is 0 because the divider's 16dp bottom padding already spaces this caption
        // from it.
        Text(
            text = stringResource(R.string.use_local_time_description),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 0.dp,
                bottom = 16.dp,
            ),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption2Regular12,
        )
    }

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // Only checked is set, so the preview's switch keeps its state when tapped.
        ForexTimeZoneSettingItem(checked = true)
    }
}

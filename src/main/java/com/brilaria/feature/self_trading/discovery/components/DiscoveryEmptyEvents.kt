/*
 * Draws the placeholder for an empty event list: a fixed-size illustration, then a centered title,
 * then a centered hint, stacked from the top of a column. Colors and text styles come from the
 * design-system theme, and the preview wraps the view in ForexTheme.
 */
package com.brilaria.feature.self_trading.discovery.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

/**
 * The caller's modifier goes only on the outer column, so outside padding or size never changes
 * the children's own fixed sizes and gaps.
 */
@Composable
fun DiscoveryEmptyEvents(modifier: Modifier = Modifier) {
    // The title has 16 dp above it and 8 dp below it, which spaces it from the image and the hint.
    // Horizontal alignment centers each child within the column's width, and TextAlign.Center also
    // centers wrapped lines. The image uses the title string as its content description.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Image(
                painter = painterResource(R.drawable.ic_empty_calendar_events),
                contentDescription = stringResource(R.string.analytics_no_events_title),
                modifier = Modifier.size(137.dp, 146.dp))
            Text(
                text = stringResource(R.string.analytics_no_events_title),
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                color = forexColors.primaryOnLight,
                textAlign = TextAlign.Center,
                style = forexTypography.title1Medium28)
            Text(
                text = stringResource(R.string.calendar_filter_no_results),
                color = forexColors.secondaryOnLight,
                textAlign = TextAlign.Center,
                style = forexTypography.body1Regular14)
        },
        verticalArrangement = Arrangement.Top)
}

/**
 * Renders the stored lambda, with its 24 dp padding, inside ForexTheme so that theme colors and
 * typography resolve.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme(content = ComposableSingletonsDiscoveryEmptyEventsKt.lambda1)
}

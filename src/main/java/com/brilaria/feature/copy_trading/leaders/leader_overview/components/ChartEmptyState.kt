/*
 * Shows a chart's empty state as an illustration stacked above a centred caption, both centred
 * horizontally in one column.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ChartEmptyState(
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places only this column, and Arrangement.Top keeps both
    // children at its top when the column is given extra height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the image unlabelled for accessibility services, so the
        // caption below carries the meaning.
        Image(
            painter = painterResource(R.drawable.img_chart_not_found),
            contentDescription = null
        )

        // Only the caption is inset 16dp at the sides and 8dp from the image, with no bottom
        // padding.
        Text(
            text = stringResource(com.brilaria.core.common.R.string.leaders_details_chart_empty_state_description),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = ForexTheme.colors.secondaryOnLight,
            textAlign = TextAlign.Center,
            style = ForexTheme.typography.caption1Regular14
        )
    }
}

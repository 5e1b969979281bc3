/*
 * Card that sums up the account's margin in three rows. The header row holds the margin-level
 * label, a tappable info icon and the level's name. A progress bar follows, then a footer with the
 * margin call and stop-out names. Each MarginWrapper supplies name as display text and value as a
 * number for the bar. The icon is the only interactive element; it calls onMarginClick, which by
 * default does nothing.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.account_overview.model.MarginWrapper
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Margin level of the account against its margin call and stop out thresholds. The info icon
 * opens the margin explanation through onMarginClick.
 */
@Composable
fun AccountOverviewMarginCard(
    modifier: Modifier = Modifier,
    marginLevel: MarginWrapper,
    marginCall: MarginWrapper,
    marginStopOutLevel: MarginWrapper,
    onMarginClick: () -> Unit = {},
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        // The 16dp inner padding applies to the header, the bar and the footer alike.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.orders_open_header_margin_level),
                    style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )
                // Padding comes before size and clickable in the chain, so the tap area is the
                // 16dp icon itself and the 4dp start padding lies outside it.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .noIndicationClickable(onClick = onMarginClick),
                    tint = ForexTheme.colors.secondaryOnLight
                )
                // The weighted spacer takes the leftover width and pushes the level's name to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = marginLevel.name,
                    style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
                )
            }
            // Equal 12dp gaps separate the bar from the header row and from the footer row.
            Spacer(modifier = Modifier.height(12.dp))
            // Stop out is passed as the dangerous limit and margin call as the warning limit. All
            // three numbers come from value, never from the display names.
            MarginProgressBar(
                modifier = Modifier.fillMaxWidth(),
                dangerousLimit = marginStopOutLevel.value,
                warningLimit = marginCall.value,
                progress = marginLevel.value
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row {
                // The label and the name are joined with a single space in code rather than
                // through a format string, so their order is the same in every language.
                Text(
                    text = "${stringResource(R.string.account_overview_margin_call)} ${marginCall.name}",
                    style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.secondaryOnLight)
                )
                // Keeps the margin call text at the start of the row and the stop-out text at the
                // end.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = "${stringResource(R.string.account_overview_margin_stop_out)} ${marginStopOutLevel.name}",
                    style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.secondaryOnLight)
                )
            }
        }
    }
}

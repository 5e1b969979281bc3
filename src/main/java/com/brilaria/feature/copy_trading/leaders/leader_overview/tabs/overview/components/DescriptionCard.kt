/*
 * Shows a leader's free-text description in a full-width card under a localized heading, with two
 * previews. DescriptionCard takes only the text. The title comes from a string resource, and the
 * colors and type styles come from ForexTheme, so both previews wrap the card in ForexTheme.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun DescriptionCard(leaderDescription: String) {
    // Only bottom padding is applied, which spaces this card from whatever follows it, while its
    // width follows the parent.
    ForexCard(
        modifier = Modifier
            .padding(
                bottom = 8.dp,
            )
            .fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.leaders_details_about_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.title3SemiBold16
            )
            // No line limit is set, so a long description makes the card taller instead of being
            // cut off.
            Text(
                text = leaderDescription,
                color = ForexTheme.colors.secondaryOnLight,
                textAlign = TextAlign.Start,
                style = ForexTheme.typography.body1Regular14
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        DescriptionCard(leaderDescription = "Leader description")
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // This is the same card, but ForexTheme's first argument is true.
    ForexTheme(true) {
        DescriptionCard(leaderDescription = "Leader description")
    }
}

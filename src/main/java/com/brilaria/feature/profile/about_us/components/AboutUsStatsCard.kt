/*
 * Renders one statistic as a card, with a value shown prominently above a smaller description
 * line, both centered. Both UiText arguments are resolved with asString() at composition, and the
 * preview renders sample strings inside ForexTheme.
 */
package com.brilaria.feature.profile.about_us.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AboutUsStatsCard(
    modifier: Modifier = Modifier,
    cardDescription: UiText,
    cardValue: UiText,
) {
    // The caller's modifier is applied only to the outer card; the inner Column starts from a
    // fresh Modifier.
    ForexCard(modifier) {
        // A minimum height of 74dp plus centered arrangement keeps short content vertically
        // centered.
        Column(
            modifier = Modifier
                .heightIn(min = 74.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The 16dp top padding here and the 16dp bottom padding on the description frame the
            // pair evenly.
            Text(
                text = cardValue.asString(),
                modifier = Modifier.padding(top = 16.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.title3SemiBold16
            )
            Text(
                text = cardDescription.asString(),
                modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.caption2Regular12
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // ForexTheme is needed because both texts read ForexTheme colors and typography.
    ForexTheme {
        AboutUsStatsCard(
            cardDescription = UiText.DynamicString("Total open accounts"),
            cardValue = UiText.DynamicString("2 530 786")
        )
    }
}

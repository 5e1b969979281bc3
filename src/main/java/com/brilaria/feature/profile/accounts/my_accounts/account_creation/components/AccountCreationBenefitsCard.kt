/*
 * Renders a list of benefit texts inside a full-width card with rounded corners on the theme's
 * primary surface color. Each entry is drawn by AccountCreationIconText and followed by a fixed
 * 14.dp gap, stacked top to bottom from the start edge. The caller supplies the list and may pass
 * a modifier, to which fillMaxWidth is always added.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AccountCreationBenefitsCard(
    modifier: Modifier = Modifier,
    benefits: List<UiText>,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        // Bottom padding is only 2.dp because every item already ends with a 14.dp spacer, so the
        // space below the last item adds up to 16.dp, matching the other sides.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 2.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list still draws the card, holding only its padding, which is 16.dp top
            // plus 2.dp bottom for 18.dp of height.
            benefits.forEach {
                AccountCreationIconText(it)
                Spacer(modifier = Modifier.height(14.dp))
            }
        }
    }
}

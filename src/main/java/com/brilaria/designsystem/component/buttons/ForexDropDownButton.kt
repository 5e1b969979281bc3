/*
 * Pill-shaped clickable card that shows a title followed by a small downward chevron, using theme
 * surface, text and accent colors. It only reports taps through onClick and draws no menu itself,
 * so the caller owns any dropdown state. A private preview renders it inside ForexTheme with a
 * sample title.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexDropDownButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {
    // Passing onClick to Card makes the whole card the tap target and gives it the card's click
    // feedback, not just the text or icon.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(25.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = ForexTheme.colors.primarySurface,
            ),
    ) {
        // This padding, not the card, sets the space between the card edge and the title and icon,
        // which are centered vertically.
        Row(
            modifier =
                Modifier.padding(
                    horizontal = 14.dp,
                    vertical = 12.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style =
                    ForexTheme.typography.body2Medium12.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
            )

            Spacer(Modifier.width(4.dp))

            // The null contentDescription marks the chevron as decorative, so the title text alone
            // describes the control. It is drawn at 16dp whatever the drawable's own size.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down_24),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = ForexTheme.colors.primary,
            )
        }
    }
}

@Composable
private fun Preview() {
    // ForexTheme supplies the colors and typography that the button reads, so rendering it outside
    // the theme would have none of them.
    ForexTheme {
        ForexDropDownButton(title = "Apple")
    }
}

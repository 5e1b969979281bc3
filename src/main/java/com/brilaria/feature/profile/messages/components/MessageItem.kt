/*
 * Draws a tappable card for one message in a list, taking already-resolved UiText values and a
 * read flag from the caller. The read flag alone decides both the leading dot and the title style,
 * so flipping isRead changes both together. Taps anywhere on the card go to onClick, which
 * defaults to doing nothing.
 */
package com.brilaria.feature.profile.messages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * One inbox row: subject over date; an unread message has a dot before it and a bolder title.
 */
@Composable
fun MessageItem(
    modifier: Modifier = Modifier,
    title: UiText,
    subtitle: UiText,
    isRead: Boolean,
    onClick: () -> Unit = {},
) {
    // clip comes before background and clickable, so the fill and the press ripple both stay
    // within the 20dp rounded corners. padding comes last, so the whole card, padding included,
    // responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ForexTheme.colors.secondarySurface)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unread rows get an 8dp dot in the primary colour plus a 12dp gap. Their text therefore
        // starts 20dp further right than a read row's.
        if (!isRead) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(ForexTheme.colors.primary)
            )
            Spacer(Modifier.width(12.dp))
        }
        // weight(1f) gives the text column all the width left after the dot, so long titles wrap
        // inside the card instead of widening it.
        Column(modifier = Modifier.weight(1f)) {
            // Titles stop at two lines and end with an ellipsis. Read messages use the regular
            // style and unread ones the medium style.
            Text(
                text = title.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = if (isRead) ForexTheme.typography.body1Regular14 else ForexTheme.typography.subtitle2Medium14,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The subtitle has no line limit and sits 4dp below the title.
            Text(
                text = subtitle.asString(),
                modifier = Modifier.padding(top = 4.dp),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.caption2Regular12
            )
        }
    }
}

/*
 * Builds each support row from one modifier chain placed after the caller's modifier, so spacing
 * passed in by a caller lands outside the rounded card.
 */
package com.brilaria.feature.profile.support.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * One support option: its icon, untinted, and its name; the whole row is tappable.
 */
@Composable
internal fun SupportItem(
    modifier: Modifier = Modifier,
    name: UiText,
    @DrawableRes icon: Int,
    onClicked: () -> Unit = {},
) {
    // The clip comes before background and clickable, so both the fill and the press ripple are
    // rounded; padding comes last, inside the tap area. With the default empty onClicked the row
    // still reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(ForexTheme.colors.secondarySurface)
            .clickable(onClick = onClicked)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(12.dp))
        // No line limit is set, so a long name wraps onto more lines and the row grows taller.
        Text(
            text = name.asString(),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.subtitle2Medium14
        )
    }
}

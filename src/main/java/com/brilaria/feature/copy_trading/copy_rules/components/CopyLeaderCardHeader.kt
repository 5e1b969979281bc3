/*
 * Draws the header row of a copy-trading leader card: a 44dp circular avatar loaded asynchronously
 * with a crossfade, an optional private badge laid over it, the leader's title and tag stacked
 * beside it, and a trailing chevron. Every value comes straight from the parameters, and the
 * composable keeps no state of its own. The UiText values are resolved with asString() during
 * composition.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CopyLeaderCardHeader(
    avatarUrl: String?,
    hideChevron: Boolean?,
    leaderTitle: UiText,
    leaderTag: UiText,
    isPrivate: Boolean
) {
    Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp), verticalAlignment = Alignment.Top) {
        // The Box has the same 44dp size as the avatar and aligns its children to BottomEnd, so
        // the private badge, drawn after the image, sits over the avatar's bottom-right corner.
        Box(
            modifier = Modifier
                .size(44.dp),
            contentAlignment = Alignment.BottomEnd
        ) {
            // A null contentDescription marks the avatar as decorative, so accessibility services
            // skip it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
            )
            if (isPrivate) {
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_private_leader),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = leaderTitle.asString(),
                style = ForexTheme.typography.subtitle1Bold16.copy(color = ForexTheme.colors.primaryOnLight)
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = leaderTag.asString(),
                style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.secondary),
            )
        }
        // The weighted spacer takes all leftover width in the Row, which pushes the chevron to the
        // end edge however short the title and tag are.
        Spacer(modifier = Modifier.weight(1F))
        // Only an explicit true hides the chevron; null and false both show it.
        if (hideChevron != true) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ForexTheme.colors.primaryOnLight
            )
        }
    }
}

/*
 * Builds a clickable leader row: a circular remote avatar loaded with Coil, followed by a column
 * of text lines that depend on the inputs. Only the name line always appears, with the flag
 * appended to it. The subtitle and badge lines are added only under their conditions. The whole
 * row, padding included, is one click target that calls onClick.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Leader's avatar, name with country flag, trading-method badge and subtitle (tag or account id).
 * A null or empty amount drops the subtitle line; an empty badge drops the badge; the badge is
 * shown only when hasBonus is set.
 */
@Composable
fun LeaderHeader(
    modifier: Modifier = Modifier,
    pictureUrl: String?,
    leaderName: String,
    badge: String,
    flag: String,
    amount: String?,
    hasBonus: Boolean = false,
    onClick: () -> Unit = {},
) {
    // clickable comes after background but before padding, so the ripple covers the full row,
    // including its 16 by 8 dp inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ForexTheme.colors.primaryBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // pictureUrl may be null; the request is still built with it. The image keeps its 60 dp
        // circular slot in every case, so the text column does not shift. crossfade(true) fades
        // the loaded picture in.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(pictureUrl)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape),
        )
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The flag is joined to the name with a single space, so a name "Leader" with flag "X"
            // shows "Leader X". An empty flag leaves just the name, with no trailing space.
            Text(
                text = if (flag.isEmpty()) leaderName else "$leaderName $flag",
                style = ForexTheme.typography.title2SemiBold18,
                color = ForexTheme.colors.primaryOnLight,
            )
            // isNullOrEmpty smart-casts amount to non-null inside the block. A blank string such
            // as " " still passes the check and draws an empty-looking line.
            if (!amount.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = amount,
                    style = ForexTheme.typography.body1Regular14,
                    color = ForexTheme.colors.secondaryOnLight,
                )
            }
            // Both conditions are needed. hasBonus defaults to false, so a caller that omits it
            // never sees the badge, even when badge text is present.
            if (hasBonus && badge.isNotEmpty()) {
                // Padding is applied both before and after the background. The outer 4 dp top gap
                // stays transparent, while the inner 8 by 2 dp inset sits inside the rounded fill.
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(ForexTheme.colors.secondarySurface, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    text = badge,
                    style = ForexTheme.typography.caption2Medium12,
                    color = ForexTheme.colors.primaryOnLight,
                )
            }
        }
    }
}

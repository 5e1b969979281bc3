/*
 * Draws a 24dp circular icon from a drawable resource, placed inside the enclosing Box at the
 * given alignment; because it extends BoxScope, it can only be called from a Box's content.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.InstrumentImage(
    @DrawableRes
    imageRes: Int,
    alignment: Alignment,
) {
    // FillHeight scales the image to the 24dp height, so any wider artwork is cropped by the
    // circle clip.
    Image(
        painterResource(imageRes),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .align(alignment),
        contentScale = ContentScale.FillHeight
    )
}

/*
 * Draws a rounded, clickable filter chip that swaps its colors when selected and may show a small
 * icon before its label. The caller holds the selected state and handles taps through onClick.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar_filters

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun CalendarFilterButton(
    selected: Boolean,
    text: String,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Background and text colors are chosen together as one Pair, so they always switch as a set.
    val (bgColor, contentColor) = if (selected) {
        forexColors.primary to forexColors.primaryOnDark
    } else {
        forexColors.secondarySurface to forexColors.primaryOnLight
    }
    // Clip comes before background and clickable, so both the fill and the click ripple follow the
    // 25dp rounded shape. Padding comes last, so it sits inside the clickable area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(bgColor)
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null iconRes, neither the image nor the 6dp gap is drawn.
        iconRes?.let {
            Image(
                painter = painterResource(it),
                contentDescription = text,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(
            text = text,
            color = contentColor,
            style = forexTypography.body2Medium12
        )
    }
}

/*
 * Draws a shimmering, full-width rounded box as a loading placeholder, with its height chosen from
 * isActive.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Loading placeholder in the size of an OtherAccountCard; active-account cards are taller because
 * they carry the arrow row.
 */
@Composable
fun OtherAccountShimmerCard(
    modifier: Modifier = Modifier,
    isActive: Boolean,
) {
    // isActive changes only the height: 152 dp when true and 136 dp when false, a 16 dp
    // difference. The shimmer, corner radius and surface colour are the same in both cases.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(if (isActive) 152.dp else 136.dp)
            .background(color = ForexTheme.colors.primarySurface, shape = RoundedCornerShape(20.dp))
            .forexShimmer(true),
    )
}

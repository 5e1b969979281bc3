/*
 * Draws a loading placeholder for the reviews header: a full-width row with a column of two
 * 80dp-wide bars at one end and a single 40dp by 138dp block at the other.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer

@Composable
fun ReviewsHeaderShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .forexShimmer(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            ShimmerElement(
                modifier = Modifier.height(32.dp).width(80.dp)
            )
            // Padding comes after height, so the 4dp top gap sits inside the 20dp height instead
            // of adding to it.
            ShimmerElement(
                modifier = Modifier
                    .height(20.dp)
                    .width(80.dp)
                    .padding(top = 4.dp)
            )
        }

        ShimmerElement(
            modifier = Modifier.height(40.dp).width(138.dp)
        )
    }
}

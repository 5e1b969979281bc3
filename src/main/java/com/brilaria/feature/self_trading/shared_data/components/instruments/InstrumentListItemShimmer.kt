/*
 * Draws a loading placeholder shaped like an instrument list row: a rounded card with an icon
 * block, a symbol bar stacked over a description bar, and a price bar at the end. Every block uses
 * the same theme color, and the row applies forexShimmer. The preview renders it inside
 * ForexTheme.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

@Composable
fun InstrumentListItemShimmer(
    modifier: Modifier = Modifier
) {
    // Read once and shared by all four ShimmerElement blocks so they match.
    val color = forexColors.pressedOnSurface
    // Modifier order matters here: background comes before padding, so the rounded 20dp surface
    // covers the whole row including the 16dp inset. forexShimmer(true) is applied after that
    // padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(16.dp)
            .forexShimmer(true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon placeholder
        ShimmerElement(
            modifier = Modifier.size(26.dp),
            color = color
        )

        // Fixed gap between the 26dp icon block and the text column.
        Spacer(modifier = Modifier.width(15.dp))

        // Title + Subtitle
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Symbol
            ShimmerElement(
                modifier = Modifier
                    .width(40.dp)
                    .height(12.dp),
                color = color
            )
            // A 4dp gap separates the two text bars. The description bar takes half of the
            // column's width, and weight(1f) gives the column all the row width left after the
            // 26dp icon, 15dp gap and 35dp price bar.
            Spacer(modifier = Modifier.height(4.dp))

            // Description
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(10.dp),
                color = color
            )
        }

        // Price
        ShimmerElement(
            modifier = Modifier
                .width(35.dp)
                .height(12.dp),
            color = color
        )
    }
}

/**
 * Preview only, with default modifier.
 */
@Preview
@Composable
fun InstrumentListItemShimmerPreview() {
    ForexTheme {
        InstrumentListItemShimmer()
    }
}

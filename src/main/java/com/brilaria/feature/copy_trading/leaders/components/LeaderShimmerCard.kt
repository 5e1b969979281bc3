/*
 * Draws a loading placeholder shaped like a leader card: a rounded surface with the forexShimmer
 * modifier applied, holding two padded rows of grey shimmer shapes. The top row has a 60dp circle,
 * three stacked text bars and an optional 40dp square; the bottom row has two stacked bars on the
 * left and a 124x58dp block pushed to the right. Two previews render the card with default
 * arguments under ForexTheme with and without true passed.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * When showAction is true, a 40dp square is added at the end of the top row; the default false
 * leaves it out.
 */
@Composable
fun LeaderShimmerCard(
    modifier: Modifier = Modifier,
    showAction: Boolean = false,
) {
    val colors = ForexTheme.colors
    // The caller's modifier comes first in the chain, so any padding or size it sets applies
    // outside the 20dp rounded background.
    Column(
        modifier = modifier
            .background(
                color = colors.primarySurface,
                shape = RoundedCornerShape(20.dp),
            )
            .forexShimmer(true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                CircleShimmerElement(
                    modifier = Modifier.size(60.dp),
                )
            }
            // weight(1f) gives this column whatever row width is left after the circle and the
            // optional square. Each fillMaxWidth bar then fills that width, less end padding of 8,
            // 30 and 50dp, so the bars get shorter down the column.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerElement(
                    modifier =
                        Modifier
                            .padding(end = 8.dp)
                            .height(20.dp)
                            .fillMaxWidth(),
                )
                ShimmerElement(
                    modifier =
                        Modifier
                            .padding(top = 4.dp, end = 30.dp)
                            .height(20.dp)
                            .fillMaxWidth(),
                )
                ShimmerElement(
                    modifier =
                        Modifier
                            .padding(top = 4.dp, end = 50.dp)
                            .height(16.dp)
                            .fillMaxWidth(),
                )
            }
            // When this is false, the weighted text column takes up the 40dp that the square would
            // have used.
            if (showAction) {
                ShimmerElement(
                    modifier = Modifier.size(40.dp),
                )
            }
        }
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerElement(
                    modifier = Modifier.size(70.dp, 32.dp),
                )
                // size is set before padding, so the 4dp top padding comes out of the 16dp height
                // rather than being added to it.
                ShimmerElement(
                    modifier =
                        Modifier
                            .size(100.dp, 16.dp)
                            .padding(top = 4.dp),
                )
            }
            // The weighted spacer takes all the free width, which pushes the 124x58dp block to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            ShimmerElement(
                modifier = Modifier.size(124.dp, 58.dp),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        LeaderShimmerCard()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        LeaderShimmerCard()
    }
}

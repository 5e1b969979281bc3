/*
 * Draws a static loading placeholder for a calendar-updates section: a short title bar, then two
 * stacked cards. Each card has a heading bar and a rounded panel holding an icon-and-label row and
 * three equal columns of bars. The shimmer modifier is applied once on the outermost column, with
 * showShimmer fixed to true, and wraps every placeholder shape below it. Two theme colors are read
 * at the top and passed down: secondarySurface for the title, the headings and the card panels,
 * and pressedOnSurface for the shapes drawn on top of those panels.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CalendarUpdatesShimmer(
    modifier: Modifier = Modifier,
) {
    // Both colors are read from ForexTheme, so the composable needs a ForexTheme ancestor, as the
    // preview supplies.
    val secondarySurface = ForexTheme.colors.secondarySurface
    val pressedOnSurface = ForexTheme.colors.pressedOnSurface

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .forexShimmer(showShimmer = true),
    ) {
        ShimmerElement(
            modifier = Modifier
                .width(47.dp)
                .height(24.dp),
            color = secondarySurface,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Builds two identical cards, and index serves only to decide the spacing between them.
        repeat(times = 2) { index ->
            Row(
                modifier = modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerElement(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 0.8f)
                            .height(16.dp),
                        color = secondarySurface,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // The background is applied before the padding, so the 16dp padding sits
                    // inside the rounded colored panel. Swapping the order would paint the color
                    // only behind the content and leave the padding uncolored.
                    Column(
                        modifier = Modifier
                            .background(
                                color = secondarySurface,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The first line of the panel is a 24dp square with 8dp corners and a
                        // 76dp-wide pill, separated by 4dp, all at the same 24dp height.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            ShimmerElement(
                                modifier = Modifier.size(24.dp),
                                color = pressedOnSurface,
                                shape = RoundedCornerShape(8.dp),
                            )
                            Spacer(modifier = Modifier.size(4.dp))

                            ShimmerElement(
                                modifier = Modifier
                                    .height(24.dp)
                                    .width(76.dp),
                                color = pressedOnSurface,
                                shape = RoundedCornerShape(12.dp),
                            )
                        }

                        Spacer(modifier = Modifier.size(12.dp))

                        // Each of the three columns gets weight(1f), so they split the width
                        // equally after the 8dp gaps. For example, a 300dp row loses 16dp to the
                        // two gaps, leaving about 94.7dp per column.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            repeat(times = 3) {
                                Column(
                                    modifier = Modifier
                                        .weight(1f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    ShimmerElement(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(16.dp),
                                        color = pressedOnSurface,
                                        shape = RoundedCornerShape(12.dp),
                                    )

                                    Spacer(modifier = Modifier.size(6.dp))

                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // This bar takes all the column width left after the fixed
                                        // 14dp spacer that follows it, so it ends short of the
                                        // full-width bar above. For example, in a 94.7dp column
                                        // the bar is about 80.7dp wide.
                                        ShimmerElement(
                                            modifier = Modifier
                                                .height(12.dp)
                                                .weight(1f),
                                            color = pressedOnSurface,
                                            shape = RoundedCornerShape(12.dp),
                                        )

                                        Spacer(modifier = Modifier.size(14.dp))
                                    }
                                }
                            }
                        }
                    }

                    // This check is true only for the first card (index 0), so this 8dp spacer is
                    // added inside that card and never after the last one.
                    if (index < 1) {
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                }
            }

            // A second 8dp spacer follows the first card's row, so the gap between the two cards
            // totals 16dp, while nothing trails the second card.
            if (index < 1) {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * The preview renders the placeholder with its default Modifier inside ForexTheme, which provides
 * the colors read at the top of the function.
 */
@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun CalendarUpdatesShimmerPreview() {
    ForexTheme {
        CalendarUpdatesShimmer()
    }
}

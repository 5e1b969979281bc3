/*
 * Renders a rounded placeholder card made of shimmer blocks, using a numeric seed to pick one of
 * four fixed layouts. CalendarUpdatesDateShimmer wraps the chosen variant in a Box that carries
 * forexShimmer. Each variant draws a small header block, then stacks one to three sections built
 * by FirstSubcomponent or SecondSubcomponent. FirstSubcomponent draws a label and one 56dp row,
 * and SecondSubcomponent adds a row of three equal blocks under that row. The previews show each
 * variant alone inside ForexTheme.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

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
import androidx.compose.foundation.layout.width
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
import com.brilaria.designsystem.theme.forexColors

/**
 * Picks the variant with seed % 4. A caller that passes a fixed seed always gets the same layout.
 * With the default, the layout depends on the clock reading taken when the default is evaluated.
 */
@Composable
fun CalendarUpdatesDateShimmer(
    modifier: Modifier = Modifier,
    seed: Long = System.currentTimeMillis()
) {
    // forexShimmer is applied only here, on the outer Box, so the private variants called directly
    // (as in the previews) render without it.
    Box(
        modifier = modifier.forexShimmer(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The seed picks one of four placeholder layouts
        when (seed % 4) {
            // For example, seed 1_000_000_003 gives remainder 3, which selects FourthVariant.
            // Kotlin's % keeps the sign of a negative seed, so it yields -1 to -3, no branch
            // matches, and the Box stays empty.
            0L -> FirstVariant()
            1L -> SecondVariant()
            2L -> ThirdVariant()
            3L -> FourthVariant()
        }
    }
}

@Composable
private fun FirstVariant() {
    // This card shell (full width, primarySurface, 20dp corners, top-start alignment) is repeated
    // in all four variants, so a change to the card look must be made in each of them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header block is padded by 16dp on every side. That sets the 16dp side inset that the
        // section modifiers below also use.
        ShimmerElement(
            modifier = Modifier
                .padding(16.dp)
                .size(
                    width = 38.dp,
                    height = 24.dp
                )
        )
        FirstSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        )
        FirstSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        )
        // The last section gets 16dp bottom padding instead of 20dp, so the space below the final
        // section matches the header's 16dp inset. Sections above it keep 20dp to separate them.
        FirstSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        )
    }
}

@Composable
private fun SecondVariant() {
    // This variant has three of the taller two-row sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerElement(
            modifier = Modifier
                .padding(16.dp)
                .size(
                    width = 38.dp,
                    height = 24.dp
                )
        )
        SecondSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        )
        SecondSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        )
        SecondSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        )
    }
}

@Composable
private fun ThirdVariant() {
    // This variant mixes the two section kinds: a tall section, then a short one that closes the
    // card with 16dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerElement(
            modifier = Modifier
                .padding(16.dp)
                .size(
                    width = 38.dp,
                    height = 24.dp
                )
        )
        SecondSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        )
        FirstSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        )
    }
}

@Composable
private fun FourthVariant() {
    // This variant is the shortest, with a single short section that both opens and closes the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerElement(
            modifier = Modifier
                .padding(16.dp)
                .size(
                    width = 38.dp,
                    height = 24.dp
                )
        )
        FirstSubcomponent(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
        )
    }
}

/**
 * The preview functions call each variant directly, so all four layouts can be inspected without
 * the seed choosing between them.
 */
@Composable
@Preview
private fun PreviewFirst() {
    ForexTheme {
        FirstVariant()
    }
}

@Composable
@Preview
private fun PreviewSecond() {
    ForexTheme {
        SecondVariant()
    }
}

@Composable
@Preview
private fun PreviewThird() {
    ForexTheme {
        ThirdVariant()
    }
}

@Composable
@Preview
private fun PreviewFourth() {
    ForexTheme {
        FourthVariant()
    }
}

/**
 * Draws a 38x16 label block with a 12dp gap below it, then one 56dp secondarySurface row. The
 * caller's modifier sets only the outer padding.
 */
@Composable
private fun FirstSubcomponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerElement(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(
                    width = 38.dp,
                    height = 16.dp
                )
        )
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .background(
                    color = forexColors.secondarySurface,
                    shape = RoundedCornerShape(20.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding is applied before size, so the circle takes 24dp plus 16dp before it and 4dp
            // after it, which spaces it from the bar.
            CircleShimmerElement(
                modifier = Modifier
                    .padding(start = 16.dp, end = 4.dp)
                    .size(24.dp),
                shape = RoundedCornerShape(20.dp),
                color = forexColors.primarySurface
            )
            ShimmerElement(
                modifier = Modifier.size(
                    width = 76.dp,
                    height = 24.dp
                ),
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(24.dp)
            )
            // The weighted spacer takes all leftover width in the row, which pushes the trailing
            // circle to the right end, 16dp from the edge.
            Spacer(modifier = Modifier.weight(1f))
            CircleShimmerElement(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp),
                shape = RoundedCornerShape(20.dp),
                color = forexColors.primarySurface
            )
        }
    }
}

/**
 * Draws the same label and 56dp row as FirstSubcomponent, inside a secondarySurface column that
 * also holds a row of three blocks. The shared background covers both rows as one rounded panel.
 */
@Composable
private fun SecondSubcomponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ShimmerElement(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(
                    width = 38.dp,
                    height = 16.dp
                )
        )
        // This column sets no width of its own. It becomes full width because the 56dp row inside
        // it uses fillMaxWidth.
        Column(
            modifier = Modifier
                .background(
                    color = forexColors.secondarySurface,
                    shape = RoundedCornerShape(20.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircleShimmerElement(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .size(24.dp),
                    shape = RoundedCornerShape(20.dp),
                    color = forexColors.primarySurface
                )
                ShimmerElement(
                    modifier = Modifier.size(
                        width = 76.dp,
                        height = 24.dp
                    ),
                    color = forexColors.primarySurface,
                    shape = RoundedCornerShape(24.dp)
                )
                Spacer(modifier = Modifier.weight(1f))
                CircleShimmerElement(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp),
                    shape = RoundedCornerShape(20.dp),
                    color = forexColors.primarySurface
                )
            }
            // Because its children have weights, this row spans the full available width. Padding
            // removes 32dp, the two spacers fix another 32dp, and the three blocks split the rest
            // equally. For example, a 328dp panel gives (328 - 64) / 3 = 88dp per block.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerElement(
                    modifier = Modifier
                        .height(38.dp)
                        .weight(1f),
                    color = forexColors.primarySurface
                )
                // The fixed 16dp gaps are measured before the weighted blocks share the rest, so
                // the gaps stay the same at any width.
                Spacer(modifier = Modifier.width(16.dp))
                ShimmerElement(
                    modifier = Modifier
                        .height(38.dp)
                        .weight(1f),
                    color = forexColors.primarySurface
                )
                Spacer(modifier = Modifier.width(16.dp))
                ShimmerElement(
                    modifier = Modifier
                        .height(38.dp)
                        .weight(1f),
                    color = forexColors.primarySurface
                )
            }
        }
    }
}

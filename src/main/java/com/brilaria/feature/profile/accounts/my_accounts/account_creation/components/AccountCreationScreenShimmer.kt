/*
 * Draws a fixed loading placeholder for the account creation screen: three selector-shaped rows,
 * then a card of seven icon-and-line rows. The public composable only stacks the two private
 * builders in a Column, so the order of calls there is the top-to-bottom order on screen. Nothing
 * takes parameters or holds state, so every recomposition draws the same layout. Each block clips
 * to 20dp rounded corners before applying forexShimmer and the primarySurface background, and puts
 * secondarySurface circles and pill bars on top.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

/**
 * The Column is given a plain Modifier and sets no width of its own; both children use
 * fillMaxWidth, so the caller's constraints decide how wide the whole placeholder is.
 */
@Composable
fun AccountCreationScreenShimmer() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SelectorShimmer()

        // Selectors are separated by 8dp, while the card below gets a wider 16dp gap.
        Spacer(modifier = Modifier.height(8.dp))

        SelectorShimmer()

        Spacer(modifier = Modifier.height(8.dp))

        SelectorShimmer()

        Spacer(modifier = Modifier.height(16.dp))

        BenefitsCardShimmer()
    }
}

/**
 * One selector row. Its height comes from the tallest child, the padded circle: 18 + 20 + 18 =
 * 56dp.
 */
@Composable
private fun SelectorShimmer() {
    // clip comes before forexShimmer and background, so both are drawn inside the 20dp rounded
    // corners. Placing clip after them would leave them drawn with square corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .forexShimmer()
            .background(forexColors.primarySurface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CircleShimmerElement(
            modifier = Modifier
                .padding(start = 18.dp, top = 18.dp, end = 10.dp, bottom = 18.dp)
                .size(20.dp),
            color = forexColors.secondarySurface,
        )

        // The bar has 20dp top padding and is 12.25dp tall, so it spans 20 to 32.25dp of the 56dp
        // row. That puts it close to the vertical middle while the row itself aligns children to
        // Top.
        ShimmerElement(
            modifier = Modifier
                .padding(top = 20.dp)
                .width(168.dp)
                .fillMaxWidth(0.48979592f)
                .height(12.25.dp),
            color = forexColors.secondarySurface,
            shape = RoundedCornerShape(17.5.dp)
        )

        // The weighted spacer takes all width the fixed children leave. In a 360dp row that is 360
        // − 48 (padded circle) − 168 (bar) − 68 (trailing bar plus padding) = 76dp, which pushes
        // the last bar to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // align(CenterVertically) overrides the row's Top alignment for this bar only, centering
        // it at 28dp in the 56dp row; the 12dp end padding keeps it off the rounded edge.
        ShimmerElement(
            modifier = Modifier
                .padding(end = 12.dp)
                .width(56.dp)
                .height(12.25.dp)
                .align(Alignment.CenterVertically),
            color = forexColors.secondarySurface,
            shape = RoundedCornerShape(17.5.dp)
        )
    }
}

/**
 * A card of seven identical rows. Each row is 2 + 20 + 2 = 24dp tall, so the card measures 7 × 24
 * + 6 × 12 (spacers) + 2 × 18 (padding) = 276dp.
 */
@Composable
private fun BenefitsCardShimmer() {
    // padding comes after background, so the shimmer and background cover the full card and only
    // the content is inset by 18dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .forexShimmer()
            .background(forexColors.primarySurface)
            .fillMaxWidth()
            .padding(18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // The fraction applies to the width the Row still offers after the 20dp circle and
            // 12dp spacer. In a 360dp card that is 360 − 36 − 32 = 292dp, so 0.478 gives a bar
            // about 140dp long. Unlike the circles, these bars pass no color, so ShimmerElement's
            // own default applies.
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.47813413f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // This row and the rows below repeat the same layout and differ only in the bar
            // fraction, so the lines end at different points.
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.5451895f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.7755102f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.48979592f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.7376093f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.7609329f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }

        Spacer(
            modifier = Modifier.height(12.dp)
        )

        Row(
            modifier = Modifier
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface,
            )

            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // No spacer follows the last row, so the card ends at this row's bottom plus the 18dp
            // padding.
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.4373178f)
                    .height(12.25.dp),
                shape = RoundedCornerShape(17.5.dp)
            )
        }
    }
}

/**
 * IDE-only preview that renders the placeholder inside ForexTheme. Being private, it cannot be
 * called from other files.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        AccountCreationScreenShimmer()
    }
}

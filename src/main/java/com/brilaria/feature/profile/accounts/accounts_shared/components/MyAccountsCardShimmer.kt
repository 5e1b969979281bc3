/*
 * Draws a placeholder shaped like the accounts card, to show until the real card's content is
 * ready: a header with two text bars and a small circle, a divider, and a row of four action
 * placeholders. Each of the three sections gets the forexShimmer modifier on its own, while the
 * outer rounded Column only supplies the card background. ActionShimmerItem builds one action slot
 * and is only called from the actions row.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun MyAccountsCardShimmer() {
    // Clipping comes before the background, so the primarySurface fill follows the 20dp rounded
    // corners and the placeholder matches the card's outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(ForexTheme.colors.primarySurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /* Top Section */
        Row(
            modifier = Modifier
                .padding(16.dp)
                .forexShimmer(true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The stacked bars make a header block 32dp tall: 16dp bar, 4dp gap, then a 12dp bar.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerElement(
                    modifier = Modifier
                        .width(171.dp)
                        .height(16.dp),
                    color = ForexTheme.colors.secondarySurface,
                    shape = RoundedCornerShape(16.dp)
                )
                Spacer(modifier = Modifier.height(4.dp))
                ShimmerElement(
                    modifier = Modifier
                        .width(204.dp)
                        .height(12.dp),
                    color = ForexTheme.colors.secondarySurface,
                    shape = RoundedCornerShape(16.dp)
                )
            }
            // The weighted spacer takes whatever width the two bars leave over, which pushes the
            // 24dp circle to the right end of the header.
            Spacer(modifier = Modifier.weight(1f))
            CircleShimmerElement(
                modifier = Modifier.size(24.dp),
                color = ForexTheme.colors.secondarySurface
            )
        }

        /* Divider */
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .forexShimmer(true),
            thickness = 1.dp,
            color = ForexTheme.colors.secondarySurface
        )

        /* Actions Row */
        Row(
            modifier = Modifier
                .padding(16.dp)
                .forexShimmer(true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split the row's width into four equal slots after the 16dp padding on
            // each side; on a 360dp wide card each slot is (360 − 32) / 4 = 82dp.
            ActionShimmerItem(modifier = Modifier.weight(1f))
            ActionShimmerItem(modifier = Modifier.weight(1f))
            ActionShimmerItem(modifier = Modifier.weight(1f))
            ActionShimmerItem(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * One action placeholder is a 48dp circle over a 47x16dp bar with an 8dp gap, 72dp tall in all,
 * centered in whatever width the caller's modifier gives it.
 */
@Composable
private fun ActionShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircleShimmerElement(
            modifier = Modifier.size(48.dp),
            color = ForexTheme.colors.secondarySurface
        )
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerElement(
            modifier = Modifier
                .width(47.dp)
                .height(16.dp),
            color = ForexTheme.colors.secondarySurface,
            shape = RoundedCornerShape(16.dp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Wraps the shimmer in ForexTheme so the preview draws it with the theme's colors.
    ForexTheme {
        MyAccountsCardShimmer()
    }
}

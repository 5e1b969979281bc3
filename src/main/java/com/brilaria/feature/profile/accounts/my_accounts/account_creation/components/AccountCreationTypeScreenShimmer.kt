/*
 * Draws a loading placeholder for the account-type selection screen: one top card and two plainer
 * cards, stacked in a padded column. Both card composables build the same 193dp-tall rounded
 * surface with a title bar, a subtitle bar, a divider and two icon-plus-text rows. They differ
 * only in the header row and in the width fractions of the bars. Nothing here holds state or takes
 * input, so each call draws the same fixed layout.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

/**
 * Public entry point; the two private card builders are reached only through it. Spacers of 16dp
 * separate the three cards, and the 16dp horizontal padding keeps them off the screen edges.
 */
@Composable
fun AccountCreationTypeScreenShimmer() {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        PopularCardShimmer()

        Spacer(modifier = Modifier.height(16.dp))

        CardShimmer()

        Spacer(modifier = Modifier.height(16.dp))

        CardShimmer()
    }
}

/**
 * Top placeholder card. Unlike CardShimmer, its header row holds two elements: a weighted title
 * bar and a fixed 97dp pill on the right.
 */
@Composable
private fun PopularCardShimmer() {
    // clip comes before background, so the surface color is painted inside the 24dp rounded
    // corners. padding comes last, so the 20dp start inset lies inside the colored area instead of
    // around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
            .forexShimmer()
            .clip(RoundedCornerShape(24.dp))
            .background(forexColors.primarySurface)
            .padding(start = 20.dp)
    ) {
        Row {
            // weight(1f) gives this bar whatever row width the 97dp pill leaves, minus its own
            // 51dp end padding.
            ShimmerElement(
                modifier = Modifier
                    .padding(end = 51.dp, top = 20.dp)
                    .weight(1f)
                    .height(29.75.dp),
                color = forexColors.secondarySurface,
                shape = RoundedCornerShape(42.5.dp)
            )
            // Padding follows the fixed size here, so the 8dp insets are taken out of the 97×32dp
            // slot rather than added to it.
            ShimmerElement(
                modifier = Modifier
                    .width(97.dp)
                    .height(32.dp)
                    .padding(top = 8.dp, end = 8.dp),
                color = forexColors.secondarySurface,
                shape = RoundedCornerShape(32.dp)
            )
        }
        Spacer(Modifier.height(18.25.dp))
        // fillMaxWidth takes a fraction of the width left after the card's 20dp start padding, so
        // the bar lengths scale with the screen.
        ShimmerElement(
            modifier = Modifier
                .fillMaxWidth(0.67638487f)
                .height(12.25.dp),
            color = forexColors.secondarySurface,
            shape = RoundedCornerShape(17.5.dp)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            thickness = 1.dp,
            color = forexColors.dividerOnSurfacePrimary
        )
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp)
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface
            )
            Spacer(Modifier.width(12.dp))
            // Color and shape are left out, so ShimmerElement's default values apply, unlike the
            // tinted bars above.
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.46355686f)
                    .height(12.25.dp),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp)
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface
            )
            Spacer(Modifier.width(12.dp))
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.50145775f)
                    .height(12.25.dp),
            )
        }
    }
}

/**
 * Plainer card variant with a single title bar in its header row. The rest mirrors
 * PopularCardShimmer with different width fractions, so layout changes usually have to be made in
 * both.
 */
@Composable
private fun CardShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
            .forexShimmer()
            .clip(RoundedCornerShape(24.dp))
            .background(forexColors.primarySurface)
            .padding(start = 20.dp)
    ) {
        Row {
            // With no second element sharing the row, the bar is sized by a fraction of the width
            // instead of by weight.
            ShimmerElement(
                modifier = Modifier
                    .padding(end = 51.dp, top = 20.dp)
                    .fillMaxWidth(0.74052477f)
                    .height(29.75.dp),
                color = forexColors.secondarySurface,
                shape = RoundedCornerShape(42.5.dp)
            )
        }
        Spacer(Modifier.height(18.25.dp))
        ShimmerElement(
            modifier = Modifier
                .fillMaxWidth(0.62099123f)
                .height(12.25.dp),
            color = forexColors.secondarySurface,
            shape = RoundedCornerShape(17.5.dp)
        )
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 12.dp),
            thickness = 1.dp,
            color = forexColors.dividerOnSurfacePrimary
        )
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp)
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface
            )
            Spacer(Modifier.width(12.dp))
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.67638487f)
                    .height(12.25.dp),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .padding(vertical = 2.dp)
        ) {
            CircleShimmerElement(
                modifier = Modifier
                    .size(20.dp),
                color = forexColors.secondarySurface
            )
            Spacer(Modifier.width(12.dp))
            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth(0.60932946f)
                    .height(12.25.dp),
            )
        }
    }
}

/**
 * Renders the whole three-card shimmer inside ForexTheme.
 */
@Composable
private fun Preview() {
    ForexTheme {
        AccountCreationTypeScreenShimmer()
    }
}

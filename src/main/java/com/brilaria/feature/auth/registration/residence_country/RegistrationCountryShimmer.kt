/*
 * Draws a loading placeholder for the country-of-residence registration step. The title and hint
 * texts are real and stay readable, while grey shimmer blocks stand in for a selection row, a
 * multi-line text panel and a 56dp bottom block. All placeholder blocks sit inside one Column that
 * carries forexShimmer(true), so they share that modifier. The two previews render the same layout
 * in the default and dark ForexTheme settings.
 */
package com.brilaria.feature.auth.registration.residence_country

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier comes first in the chain, before the 16dp horizontal padding and
 * fillMaxHeight, so any size or inset a caller adds applies outside that padding.
 */
@Composable
internal fun RegistrationCountryShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight()
    ) {
        Text(
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            text = stringResource(R.string.verify_country_of_residence),
            style = ForexTheme.typography.largeTitleSemiBold34,
            color = ForexTheme.colors.primaryOnLight,
        )

        Text(
            modifier = Modifier.padding(bottom = 32.dp),
            text = stringResource(R.string.verify_country_of_residence_hint),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight,
        )
        // Only this inner Column gets forexShimmer(true); the two Text headers above are its
        // siblings, not its children, so they are not inside the shimmering subtree.
        Column(modifier = Modifier.forexShimmer(true)) {
            Row(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .background(
                        color = ForexTheme.colors.primarySurface,
                        shape = RoundedCornerShape(12.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 28dp circle, a 12dp gap, then two stacked bars mimic one list row: 16 + 28 +
                // 12 + 219 = 275dp of row width is used by the longer top bar.
                CircleShimmerElement(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .height(28.dp)
                        .width(28.dp)
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                ) {

                    ShimmerElement(
                        modifier = Modifier
                            .height(16.dp)
                            .width(219.dp),
                    )

                    Spacer(modifier = Modifier.height(6.dp))
                    ShimmerElement(
                        modifier = Modifier
                            .height(16.dp)
                            .width(136.dp),
                    )
                }
            }
            // weight(1f) gives this spacer whatever height is left once the fixed-height children
            // are measured, so the text panel and bottom block are pushed toward the bottom of the
            // available space.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ForexTheme.colors.primarySurface,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(bottom = 8.dp, start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                // Three 311dp bars followed by two 247dp bars imitate a paragraph whose last lines
                // are shorter. Each bar is followed by an 8dp spacer, so the final spacer plus the
                // 8dp bottom padding leaves 16dp under the last bar, matching the 16dp top
                // padding.
                repeat(3) {
                    ShimmerElement(
                        modifier = Modifier
                            .height(16.dp)
                            .width(311.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                repeat(2) {
                    ShimmerElement(
                        modifier = Modifier
                            .height(16.dp)
                            .width(247.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The block has a fixed 56dp height, and contentAlignment centres the single 219dp bar
            // both ways inside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = ForexTheme.colors.primarySurface,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .height(56.dp),
                contentAlignment = Alignment.Center
            ) {

                ShimmerElement(
                    modifier = Modifier
                        .height(16.dp)
                        .width(219.dp),
                )

            }
            // This trailing 16dp spacer keeps the bottom block off the lower edge of the column.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
@Preview
private fun RegistrationCountryShimmerPreview() {
    RegistrationCountryShimmer()
}

@Composable
@Preview
private fun RegistrationCountryShimmerPreviewDark() {
    // The same layout renders inside ForexTheme with darkTheme = true, so the ForexTheme.colors
    // values read above can be checked under the dark setting.
    ForexTheme(darkTheme = true) {
        RegistrationCountryShimmer()
    }
}

/*
 * Renders a row of five star icons whose lit count follows a rating, and can let the user tap a
 * star to choose a new rating. The incoming rating only seeds a remembered local value. A tap
 * updates that value first and then reports it through the callback. Each star is tinted by
 * comparing its index with that local value. Without a callback, the stars are plain icons with no
 * click handling.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R as DesignSystemR
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model.ForexStarSize

@Composable
fun Stars(
    modifier: Modifier = Modifier,
    rating: Int,
    size: ForexStarSize = ForexStarSize.Small,
    fillWidth: Boolean = false,
    onRatingChange: ((Int) -> Unit)? = null,
) {
    // Kept in Compose state so that a tap recomposes the row with the new tints.
    var currentRating by remember { mutableIntStateOf(rating) }
    val modifierValue = if (fillWidth) {
        modifier.fillMaxWidth()
    } else {
        modifier
    }
    Row(
        modifier = modifierValue,
        horizontalArrangement =
            if (fillWidth) {
                // The Absolute variant ignores right-to-left layout direction, so with fillWidth
                // the first star stays at the left edge and the last star at the right.
                Arrangement.Absolute.SpaceBetween
            } else {
                Arrangement.spacedBy(2.dp)
            },
        verticalAlignment = Alignment.Top
    ) {
        repeat(5) { index ->
            val starModifier = if (onRatingChange != null) {
                Modifier.clickable {
                    // Tapping the second star (index 1) sets the rating to 2, so indices 0 and 1
                    // take the warning color.
                    currentRating = index + 1
                    onRatingChange(currentRating)
                }
            } else {
                Modifier
            }
            Icon(
                modifier = starModifier,
                painter = painterResource(
                    when(size) {
                        ForexStarSize.Small -> DesignSystemR.drawable.ic_star_16
                        ForexStarSize.Medium -> DesignSystemR.drawable.ic_star_22
                        ForexStarSize.Large -> DesignSystemR.drawable.ic_star_40
                    }
                ),
                contentDescription = null,
                tint = if (index < currentRating) {
                    ForexTheme.colors.warning
                } else {
                    ForexTheme.colors.textIconDisabled
                }
            )
        }
    }
}

@Preview
@Composable
private fun Preview1() {
    ForexTheme {
        Stars(
            modifier = Modifier,
            rating = 5,
            onRatingChange = {}
        )
    }
}

@Preview
@Composable
private fun Preview5() {
    ForexTheme {
        Stars(
            modifier = Modifier,
            rating = 3,
            fillWidth = true,
            size = ForexStarSize.Medium
        )
    }
}

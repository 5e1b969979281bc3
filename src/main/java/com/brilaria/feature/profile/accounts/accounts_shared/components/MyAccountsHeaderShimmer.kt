/*
 * Draws a loading placeholder for the accounts header as a full-width 56dp row with the shimmer
 * modifier applied. The row holds a short rounded bar at the start and a taller, wider rounded
 * block at the end. Both placeholders use the theme's primarySurface color.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun MyAccountsHeaderShimmer() {
    // The fixed 56dp height matches the 56dp minimum height of MyAccountsStickyHeader.
    Row(
        modifier = Modifier
            .forexShimmer(true)
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerElement(
            modifier = Modifier
                .height(24.dp)
                .width(162.dp),
            color = ForexTheme.colors.primarySurface,
            shape = RoundedCornerShape(size = 20.dp)
        )

        // The weight(1f) spacer takes all leftover width, which pushes the second block flush
        // against the row's end.
        Spacer(modifier = Modifier.weight(1f))

        ShimmerElement(
            modifier = Modifier
                .height(40.dp)
                .width(120.dp),
            color = ForexTheme.colors.primarySurface,
            shape = RoundedCornerShape(size = 25.dp)
        )
    }
}

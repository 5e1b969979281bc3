/*
 * Lays out fixed-size placeholder shapes inside a rounded card that has the shimmer effect
 * applied. Nothing depends on data, so every instance looks the same and several can be stacked in
 * a list while orders load.
 */
package com.brilaria.feature.orders.components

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Placeholder for an order card while the orders load: a header row with the instrument icon and
 * name, then three value rows.
 */
@Composable
fun OrderShimmerCard(modifier: Modifier = Modifier) {
    // forexShimmer sits after background and before padding, so it covers the whole rounded card,
    // padding included. spacedBy(12dp) puts 12dp between the header row and each bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
            .forexShimmer(true)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 32dp circle stands in for the icon. A 12dp gap follows, then a 120dp by 16dp bar
            // for the name.
            ShimmerElement(modifier = Modifier.size(32.dp), shape = CircleShape)
            Spacer(modifier = Modifier.width(12.dp))
            ShimmerElement(modifier = Modifier.width(120.dp).height(16.dp))
        }
        // These are three full-width 12dp bars. With the 12dp spacing, the body below the header
        // is 3 × 12 + 3 × 12 = 72dp tall.
        repeat(3) {
            ShimmerElement(modifier = Modifier.fillMaxWidth().height(12.dp))
        }
    }
}

/*
 * Draws a loading placeholder row for the country picker: a rounded, outlined surface row holding
 * a 40dp circular shimmer and a 123x20dp bar shimmer, with the shimmer modifier applied across the
 * row. When isSelected is true, a checkmark is pushed to the far end by a weighted spacer. The
 * preview stacks a selected and an unselected row.
 */
package com.quararo.common.country_picker.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.shimmer.CircleShimmerElement
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier comes first in the chain, so its own padding or size wraps the 56dp
 * minimum height and full width set here.
 */
@Composable
fun CountryShimmerItem(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
) {
    // heightIn only sets a 56dp floor, so the row can grow taller. Background and border share the
    // same 8dp rounded shape, so the fill and the 0.5dp outline line up.
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(8.dp),
            )
            .border(
                width = 0.5.dp,
                color = ForexTheme.colors.dividerOnBackgroundPrimary,
                shape = RoundedCornerShape(8.dp),
            )
            .forexShimmer(true),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before size, so the circle stays 40dp and the padding is added around it:
        // the slot is 16 + 40 + 12 = 68dp wide.
        CircleShimmerElement(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 12.dp,
                )
                .size(40.dp),
        )
        ShimmerElement(
            modifier = Modifier
                .height(20.dp)
                .width(123.dp),
        )
        // The weighted spacer takes all leftover width, which puts the checkmark at the row's end
        // instead of right after the bar.
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            // A null contentDescription leaves the checkmark out of accessibility output. The 16dp
            // end padding matches the circle's start padding.
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp),
            )
        }
    }
}

/**
 * Shows both selection states on white, 15dp apart.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme(true) {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color.White)
        ) {
            CountryShimmerItem(
                modifier = Modifier,
                isSelected = true
            )
            Spacer(Modifier.height(15.dp))
            CountryShimmerItem(
                modifier = Modifier,
                isSelected = false
            )
        }
    }

}

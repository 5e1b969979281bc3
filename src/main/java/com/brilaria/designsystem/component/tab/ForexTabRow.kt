/*
 * Renders a segmented-control style tab row on top of the Material 3 SecondaryTabRow. Its
 * indicator and divider are left empty, so the selected tab is shown as an elevated Card instead.
 * ForexTabRow walks the items and picks either a Card or a plain Box for each index by comparing
 * it with selectedIndex. Both branches hand off to TabRowContent, which centers the text and gets
 * its color from textColor. Selection is not stored here: the caller owns selectedIndex and must
 * pass back the index sent to onItemSelected for the highlight to move.
 */
package com.brilaria.designsystem.component.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexTabRow(
    modifier: Modifier = Modifier,
    items: List<UiText>,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit = {},
) {
    // The empty indicator and divider lambdas remove the default underline and bottom line. The
    // rounded outline comes from the row's own clip and its 0.5dp border, and containerColor is
    // the segment background at half alpha.
    SecondaryTabRow(
        containerColor = ForexTheme.colors.segmentControlBackground.copy(alpha = 0.5f),
        contentColor = TabRowDefaults.primaryContentColor,
        selectedTabIndex = selectedIndex,
        indicator = {

        },
        divider = {

        },
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .height(36.dp)
            .border(
                0.5.dp,
                ForexTheme.colors.dividerOnBackgroundPrimary,
                RoundedCornerShape(12.dp),
            ),
    ) {
        items.forEachIndexed { index, text ->
            val isSelected = index.compareTo(selectedIndex) == 0
            if (isSelected) {
                // The selected tab gets the surface color and 4dp elevation, so it looks raised
                // over the translucent row. Tapping it still calls onItemSelected with its own
                // index.
                Card(
                    modifier = Modifier
                        .height(36.dp)
                        .clickable { onItemSelected(index) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = ForexTheme.colors.segmentControlSurface,
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 4.dp,
                    ),
                ) {
                    TabRowContent(text = text, isSelected = isSelected)
                }
            } else {
                // Render text only if not active
                Box(
                    modifier = Modifier
                        .height(36.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { onItemSelected(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    TabRowContent(text = text, isSelected = isSelected)
                }
            }
        }
    }
}

@Composable
private fun TabRowContent(
    text: UiText,
    isSelected: Boolean,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // asString resolves the UiText during composition, and textColor picks the color from the
        // selection flag.
        Text(
            text = text.asString(),
            color = textColor(isSelected),
            style = ForexTheme.typography.body1Regular14,
        )
    }
}

/**
 * Colors are read from ForexTheme, so selected and unselected text follow the active theme's
 * palette.
 */
@Composable
private fun textColor(isSelected: Boolean) = if (isSelected) {
    ForexTheme.colors.primaryOnLight
} else {
    ForexTheme.colors.secondaryOnLight
}

/**
 * Neither preview passes onItemSelected, so the default no-op lambda ignores taps and selection
 * stays on index 0.
 */
@Preview(showSystemUi = true, showBackground = false)
@Composable
private fun Preview() {
    Column(
        modifier = Modifier.background(color = ForexTheme.colors.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val items = listOf("Performance", "Risk", "Profile").map { UiText.DynamicString(it) }
        ForexTabRow(
            items = items,
            selectedIndex = 0,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDark() {
    // darkTheme set to true makes every ForexTheme color inside this block come from the dark
    // palette.
    ForexTheme(
        darkTheme = true,
    ) {
        Column(
            modifier = Modifier.background(color = ForexTheme.colors.primaryBackground),
        ) {
            val items = listOf("Performance", "Risk", "Profile").map { UiText.DynamicString(it) }
            ForexTabRow(
                items = items,
                selectedIndex = 0,
            )
        }
    }
}

/*
 * Draws a horizontally scrollable row of text tabs, with an indicator under the selected tab and a
 * full-width divider beneath the row. The caller holds the selection: the selected index comes in,
 * ForexTab draws each TabItem, and a tap only reports its index through onTabChanged. The caller
 * must pass that index back as selectedTab for the highlight to move.
 */
package com.brilaria.designsystem.component.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * selectedTab must be a valid index into tabs, because the indicator looks up tabPositions with
 * it; with an empty list, even the default 0 is out of range.
 */
@Composable
fun ForexScrollableTabRow(
    modifier: Modifier = Modifier,
    tabs: List<TabItem>,
    onTabChanged: (Int) -> Unit,
    selectedTab: Int = 0,
) {
    Column {
        // The caller's modifier applies only to the tab row, not to the Column. The divider slot
        // is empty, so the row draws no line of its own.
        ScrollableTabRow(
            selectedTabIndex = selectedTab,
            modifier = modifier,
            containerColor = ForexTheme.colors.primaryBackground,
            edgePadding = 16.dp,
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    color = ForexTheme.colors.primary
                )
            },
            divider = {},
        ) {

            tabs.forEachIndexed { index: Int, item: TabItem ->
                ForexTab(
                    modifier = Modifier,
                    text = item.text,
                    selected = selectedTab == index,
                    onClick = { onTabChanged(index) }
                )

            }
        }
        // This divider sits below the row as a sibling in the Column rather than in the row's
        // divider slot, so the caller's modifier does not affect it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = ForexTheme.colors.dividerOnBackgroundPrimary,
        )
    }
}

@Composable
private fun ForexTab(
    modifier: Modifier = Modifier,
    text: UiText,
    selected: Boolean = false,
    onClick: () -> Unit = { },
    ) {

    // Padding comes before clickable, so the tap area is the text itself and not the 6.dp margin
    // around it. Only colour marks the selected tab.
    Text(
        text = text.asString(),
        modifier = modifier.padding(horizontal = 6.dp, vertical = 6.dp).clickable(onClick = onClick),
        color = if (selected) ForexTheme.colors.primaryOnLight
        else ForexTheme.colors.secondaryOnLight,
        textAlign = TextAlign.Center,
        style = ForexTheme.typography.subtitle1Regular16,
    )
}


@Preview
@Composable
private fun TabPreview() {
    ForexTheme {
        ForexTab (modifier = Modifier, text = UiText.DynamicString("Text"))
    }
}

@Preview
@Composable
private fun TabPreviewSelected() {
    ForexTheme {
        ForexTab (modifier = Modifier, text = UiText.DynamicString("Text"), selected = true)
    }
}

@Preview
@Composable
private fun TabsPreview() {
    ForexTheme {
        ForexScrollableTabRow (
            modifier = Modifier,
            tabs = listOf(TabItem(UiText.DynamicString("Text")), TabItem(UiText.DynamicString("Text"))),
            selectedTab = 0,
            onTabChanged = {}
        )
    }
}

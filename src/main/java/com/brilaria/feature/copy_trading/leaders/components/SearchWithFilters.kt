/*
 * Renders a search field with an optional cancel button, a horizontally scrolling row of filter
 * chips, and a result count line. It keeps no state of its own: the query, applied filter and
 * count come in as parameters, and every edit, search, cancel or chip click goes back to the
 * caller through the callbacks. The chip row lists every FilterChip value in declaration order and
 * highlights the one equal to appliedFilter. It also scrolls whenever appliedFilter changes. Two
 * previews render it with default arguments, one in the default theme and one with ForexTheme
 * given true.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexFilterButton
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.component.search.ForexSearch
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip

/**
 * The default interactionSource is remembered inside this call, so a caller that wants to observe
 * focus or press events of the search field must pass in its own.
 */
@Composable
fun SearchWithFilters(
    modifier: Modifier = Modifier,
    showCancelButton: Boolean = false,
    resultCount: Int = 0,
    query: String = "",
    onQueryChange: (String) -> Unit = {},
    onSearch: () -> Unit = {},
    onCancel: () -> Unit = {},
    onFilterClick: (FilterChip) -> Unit = {},
    placeholder: UiText = UiText.Empty,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    appliedFilter: FilterChip? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // animateContentSize makes any change in the column's measured size animate instead of
    // jumping.
    Column(
        modifier = modifier
            .background(ForexTheme.colors.primaryBackground)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field all row width left after the cancel button, so showing
            // the button narrows the field instead of pushing the button off the row.
            ForexSearch(
                modifier = Modifier
                    .weight(1f),
                value = query,
                onValueChange = onQueryChange,
                onSearch = onSearch,
                placeholder = placeholder,
                interactionSource = interactionSource,
                keyboardActions = keyboardActions
            )

            // A click only calls onCancel; clearing the query or hiding this button is up to the
            // caller.
            if (showCancelButton) {
                ForexTextButton(
                    modifier = Modifier
                        .padding(start = 16.dp),
                    onClick = onCancel,
                    text = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title)
                )
            }
        }

        // Remembering the state keeps the scroll position across recompositions and lets the
        // effect below drive it.
        val state = rememberLazyListState()
        LazyRow(
            modifier = Modifier
                .padding(
                    top = 12.dp
                ),
            state = state
        ) {
            // Item 0 is this leading spacer, so the chips follow it in the lazy list.
            item {
                Spacer(modifier = Modifier.width(12.dp))
            }

            // Count and order come from FilterChip.values(). Selection compares each value with
            // appliedFilter, so at most one chip is highlighted, and none when appliedFilter is
            // null.
            items(FilterChip.values().size) { index ->
                val filter = FilterChip.values()[index]
                ForexFilterButton(
                    modifier = Modifier
                        .padding(end = 8.dp),
                    text = filter.text,
                    startIcon = filter.icon,
                    isSelected = appliedFilter == filter,
                    onClick = { onFilterClick(filter) }
                )
            }

            // Trailing spacer, which together with the last chip's 8 dp end padding insets the row
            // end.
            item {
                Spacer(modifier = Modifier.width(12.dp))
            }
        }

        // Scrolls to the applied filter chip, or to the start when none is applied
        LaunchedEffect(appliedFilter) {
            // indexOf returns -1 when appliedFilter is null, and coerceAtLeast(0) turns that into
            // item 0. A chip at enum position 2 passes index 2 unchanged.
            state.animateScrollToItem(
                FilterChip.values().indexOf(appliedFilter).coerceAtLeast(0)
            )
        }

        // resultCount is formatted into the string resource as its argument, so the line is shown
        // even at the default of 0.
        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
            text = stringResource(
                id = R.string.leaders_search_results_found_with_arg,
                resultCount
            ),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders every default: an empty query, no cancel button, no applied filter and a count of 0.
    ForexTheme {
        SearchWithFilters()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        SearchWithFilters()
    }
}

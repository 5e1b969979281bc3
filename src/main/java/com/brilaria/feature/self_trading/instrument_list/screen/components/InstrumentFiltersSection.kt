/*
 * Shows a horizontal row of instrument category filter buttons, or placeholder shimmer chips while
 * data is loading. The caller owns the selection, the list scroll state and the reaction to a
 * click, so the row keeps no state of its own apart from the shimmer's scroll position.
 */
package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.designsystem.component.buttons.ForexFilterButton
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.instrument_list.model.groupName

@Composable
fun InstrumentFiltersSection(
    selectedFilter: InstrumentCategory?,
    allFilters: List<InstrumentCategory>,
    isLoading: Boolean,
    filtersScrollState: LazyListState,
    onFilterSelected: (InstrumentCategory) -> Unit = {}
) {
    if (isLoading) {
        // Shimmer для фильтров
        Row(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With spacedBy(4.dp) the gap also applies after this spacer, so the first placeholder
            // starts at 16 + 4 = 20dp from the edge.
            Spacer(modifier = Modifier.width(16.dp))
            // The number of placeholders is fixed at 8 and does not depend on how many filters are
            // loaded later.
            repeat(8) {
                ShimmerElement(
                    modifier = Modifier
                        .height(40.dp)
                        .width(80.dp)
                        .background(
                            forexColors.pressedOnSurface,
                            RoundedCornerShape(24.dp)
                        )
                        .forexShimmer()
                )
            }
            // This mirrors the leading spacer, so the scrolled-to-end padding is also 16dp plus
            // the 4dp gap.
            Spacer(modifier = Modifier.width(16.dp))
        }
    } else {
        // The hoisted filtersScrollState is used only here, so the caller can keep or restore the
        // scroll offset across recompositions.
        LazyRow(
            modifier = Modifier.heightIn(min = 40.dp),
            state = filtersScrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Items have no explicit key, so they are tracked by position in allFilters.
            items(allFilters) { filter ->
                val displayName = filter.groupName
                // A click only reports the filter. The highlight moves only when the caller passes
                // a new selectedFilter, and a null selection highlights nothing.
                ForexFilterButton(
                    text = displayName,
                    isSelected = selectedFilter == filter,
                    onClick = {
                        onFilterSelected(filter)
                    }
                )
            }
        }
    }
}

/*
 * Shows the instruments in the UI state as a lazy vertical list that fills the rest of the
 * enclosing column through weight. Each row is drawn by InstrumentListItem, and its callbacks are
 * adapted to this function's lambdas. A row click passes the item name, its favorite flag and
 * whether it has an order status. An orders click with a null count is passed on as 0.
 */
package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import kotlinx.coroutines.delay

/**
 * Список инструментов выбранной категории.
 * При смене фильтра список пересоздаётся и прокручивается к началу.
 */
@Composable
fun ColumnScope.InstrumentList(
    modifier: Modifier = Modifier,
    uiState: InstrumentListViewModel.UiState,
    canAnimateItems: Boolean = true,
    onOpenInstrument: (InstrumentItem) -> Unit = {},
    onCloseOrdersClick: (String, Int) -> Unit = { _, _ -> },
    onToggleSubscribe: (String, Boolean, Boolean) -> Unit = { _, _, _ -> }
) {

    // The key drops this whole subtree, including the remembered LazyListState, whenever
    // selectedFilter changes, so each filter starts with a new list state.
    key(uiState.selectedFilter) {
        val listState = rememberLazyListState()

        // Restarts for each filter value, waits 40 ms, then forces the position back to index 0.
        LaunchedEffect(uiState.selectedFilter) {
            delay(40)
            listState.scrollToItem(0)
        }

        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .weight(1f),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {

            // Copies the category items into a list so rows can be read by index below.
            val items = uiState.instrumentItemsByCategory.toList()

            // Each key is the item name followed by the filter. Keys must be unique within the
            // list, so item names must not repeat.
            items(
                items.size,
                key = { index ->
                    items[index].name + uiState.selectedFilter
                }
            ) { index ->
                val item = items[index]

                // Placement animation is added only when canAnimateItems is true; otherwise the
                // modifier stays empty.
                InstrumentListItem(
                    modifier = Modifier.then(
                        if (canAnimateItems) Modifier.animateItem()
                        else Modifier
                    ),
                    item = item,
                    tradeDirection = uiState.marketTradeDirection,
                    onClick = {
                        onToggleSubscribe(item.name, item.isFavorite, item.orderStatus != null)
                    },
                    onItemClick = onOpenInstrument,
                    onOrdersClick = { instrument, orderCount -> onCloseOrdersClick(instrument, orderCount ?: 0) },
                )
            }
        }
    }
}

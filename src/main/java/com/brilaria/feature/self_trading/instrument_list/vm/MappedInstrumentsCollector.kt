package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] that applies the latest tick data to the incoming instrument set
 * and, for the favorites filter, sorts it by the saved order before passing it downstream.
 */
internal class MappedInstrumentsCollector(
    private val downstream: FlowCollector<Set<InstrumentItem>>,
    private val viewModel: InstrumentListViewModel,
) : FlowCollector<Set<InstrumentItem>> {

    override suspend fun emit(value: Set<InstrumentItem>) {
        // Read at emission time, so a filter change alone emits nothing; it applies from the next
        // upstream set.
        val selectedFilter = viewModel.uiState.value.selectedFilter

        // Items with no latest tick pass through unchanged; items that become equal after mapping
        // merge into one set entry.
        val mappedInstruments = value
            .map { item ->
                viewModel.tickProvider.getLatestTick(item.name)?.let {
                    viewModel.instrumentsMapper.updateInstrumentItemTick(
                        instrumentItem = item,
                        tick = it
                    )
                } ?: item
            }
            .toSet()

        // The sort is stable and toSet keeps iteration order, so the saved order reaches
        // downstream.
        val finalInstruments = if (selectedFilter == FavoriteCategory) {
            val savedOrder =
                viewModel.forexPreferencesStore.getStringList("instruments_favorite_order")
            // Example: ["A", "B"] gives A→0, B→1; a repeated name keeps its last index.
            val orderIndexMap = savedOrder.withIndex().associate { (index, name) -> name to index }
            // Instruments missing from the saved order go to the end
            mappedInstruments
                .sortedBy { orderIndexMap[it.name] ?: Integer.MAX_VALUE }
                .toSet()
        } else {
            mappedInstruments
        }

        downstream.emit(finalInstruments)
    }
}

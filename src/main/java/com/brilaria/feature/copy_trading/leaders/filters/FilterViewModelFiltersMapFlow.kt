/*
 * Maps a FilterState flow to a Filters flow: each collect call collects the upstream again through
 * a FilterViewModelFiltersMapCollector, which emits each state's filters.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import com.brilaria.core.domain.filters.model.Filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterViewModelFiltersMapFlow internal constructor(
        private val upstream: Flow<FilterViewModel.FilterState>
    ) : Flow<Filters> {
    override suspend fun collect(collector: FlowCollector<Filters>) =
        upstream.collect(FilterViewModelFiltersMapCollector(collector))
}

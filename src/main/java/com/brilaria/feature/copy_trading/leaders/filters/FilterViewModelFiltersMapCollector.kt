/*
 * Lets a Filters collector take FilterState values by forwarding only each state's filters,
 * suspending until the downstream emit finishes.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import com.brilaria.core.domain.filters.model.Filters

import kotlinx.coroutines.flow.FlowCollector

class FilterViewModelFiltersMapCollector internal constructor(private val collector: FlowCollector<Filters>) :
    FlowCollector<FilterViewModel.FilterState> {
    override suspend fun emit(value: FilterViewModel.FilterState) = collector.emit(value.filters)
}

/*
 * Calls the view model's onClear once for each Unit the collected flow emits.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import kotlinx.coroutines.flow.FlowCollector

class FilterViewModelClearCollector internal constructor(private val viewModel: FilterViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = viewModel.onClear()
}

/*
 * Passes each tab index emitted by a flow, unchanged, straight to the tab-change callback.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import kotlinx.coroutines.flow.FlowCollector

internal class TabChangeCollector(
    private val onOverviewTabChanged: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onOverviewTabChanged(value)
    }
}

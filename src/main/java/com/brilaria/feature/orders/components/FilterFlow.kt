/*
 * On every collect, collects the source anew through a FilterCollector around the caller's
 * collector, so only false values arrive.
 */
package com.brilaria.feature.orders.components

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilterCollector(collector))
    }
}

/*
 * Adapts a plain callback into an Int flow collector, calling onSelectionCommitted with every
 * emitted value.
 */
package com.brilaria.feature.orders.components

import kotlinx.coroutines.flow.FlowCollector

private class TabChangeCollector(private val onSelectionCommitted: (Int) -> Unit) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onSelectionCommitted(value)
    }
}

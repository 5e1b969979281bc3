/*
 * Wraps a Boolean collector as a filtering stage, and each kept value suspends the caller until
 * downstream has handled it.
 */
package com.brilaria.feature.orders.components

import kotlinx.coroutines.flow.FlowCollector

// Passes on only false values.
class FilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}

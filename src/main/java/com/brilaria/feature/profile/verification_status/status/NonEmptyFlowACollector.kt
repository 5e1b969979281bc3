/*
 * Maps each received list to whether it is non-empty and emits that Boolean downstream; non-list
 * values throw ClassCastException.
 */
package com.brilaria.feature.profile.verification_status.status

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyFlowACollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as List<*>).isNotEmpty())
    }
}

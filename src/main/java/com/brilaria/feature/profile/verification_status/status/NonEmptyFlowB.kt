package com.brilaria.feature.profile.verification_status.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether each list from the source flow is non-empty.
internal class NonEmptyFlowB(
    private val source: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to the source again; no values are shared between
        // collectors.
        source.collect(NonEmptyFlowBCollector(collector))
    }
}

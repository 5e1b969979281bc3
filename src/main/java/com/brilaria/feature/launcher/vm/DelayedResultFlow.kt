/*
 * Turns any source flow into a Boolean flow by routing each collection through
 * DelayedResultCollector.
 */
package com.brilaria.feature.launcher.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayedResultFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DelayedResultCollector(collector))
    }
}

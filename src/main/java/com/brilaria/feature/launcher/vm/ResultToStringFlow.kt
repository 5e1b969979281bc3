/*
 * Presents any source flow as a String flow, subscribing to the source anew on each collection
 * through ResultToStringCollector.
 */
package com.brilaria.feature.launcher.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultToStringFlow(private val source: Flow<Any>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ResultToStringCollector(collector))
    }
}

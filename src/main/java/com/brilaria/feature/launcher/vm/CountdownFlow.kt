/*
 * Wraps a source flow so that each collection re-collects it, turning each value into a countdown
 * through CountdownCollector.
 */
package com.brilaria.feature.launcher.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountdownFlow(private val source: Flow<Any>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(CountdownCollector(collector))
    }
}

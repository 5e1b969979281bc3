/*
 * Maps each upstream number to five minus its integer part.
 */
package com.brilaria.feature.launcher.vm

import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector<T>(
    private val downstream: FlowCollector<Int>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Example: 2.7 truncates to 2, so 3 is emitted; non-Number values throw
        // ClassCastException.
        downstream.emit(5 - (value as Number).toInt())
    }
}

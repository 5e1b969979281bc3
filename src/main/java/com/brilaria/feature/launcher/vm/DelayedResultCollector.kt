/*
 * Reports whether each upstream DelayedResult is loading or successful, emitting one Boolean per
 * value.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.utils.result.DelayedResult

import kotlinx.coroutines.flow.FlowCollector

class DelayedResultCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null passes this cast and emits false, as does any other state; non-DelayedResult values
        // throw ClassCastException.
        val result = value as DelayedResult<*>?
        downstream.emit(result is DelayedResult.Loading || result is DelayedResult.Success)
    }
}

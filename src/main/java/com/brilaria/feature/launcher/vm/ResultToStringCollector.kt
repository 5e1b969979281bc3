/*
 * Extracts the string carried by a successful ResultObj and emits an empty string for every other
 * case.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.common.ResultObj

import kotlinx.coroutines.flow.FlowCollector

class ResultToStringCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null input and Success with null data both become an empty string; non-ResultObj values
        // throw ClassCastException.
        val result = value as ResultObj<String?, *>?
        downstream.emit(
            when (result) {
                is ResultObj.Success -> result.data.orEmpty()
                else -> ""
            }
        )
    }
}

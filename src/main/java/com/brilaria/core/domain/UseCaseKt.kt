/*
 * Wraps one UseCase call in a flow; the call runs when asFlowNullable is called, not when the flow
 * is collected.
 */
package com.brilaria.core.domain

import com.brilaria.common.ResultObj
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

suspend fun <P, R> UseCase<P, R>.asFlowNullable(params: P): Flow<R?> {
	return flowOf(invoke(params))
		.transform {
			when (it) {
				is ResultObj.Success -> {
					emit(it.data)
				}

				is ResultObj.Error -> {
					emit(null)
				}

				// Loading emits nothing, so the flow completes empty.
				ResultObj.Loading -> {}
			}
		}

}

package com.brilaria.core.domain.verification

import com.brilaria.common.ResultObj
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

// Emits the success data, or null when the use case returned an error.
suspend fun <P, R : Any, E : Any> UseCaseWithCustomError<P, R, E>.asFlowNullable(params: P): Flow<R?> = flowOf(
    invoke(params)
).transform { result ->
    if (result is ResultObj.Success) {
        // invoke already ran when asFlowNullable was called, so collecting again replays this
        // result rather than re-running the use case.
        emit(result.data)
    }
    if (result is ResultObj.Error) {
        emit(null)
    }
}

/*
 * Base for use cases with typed errors: subclasses implement execute, and callers use invoke,
 * which switches to the injected dispatcher and maps thrown exceptions to an error result;
 * asFlowNullable turns one call into a flow.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.ResultObj
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

abstract class UseCaseWithCustomError<in P, out R : Any, out E : Any>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    protected abstract suspend fun execute(parameters: P): ResultObj<R, E>

    suspend operator fun invoke(parameters: P): ResultObj<R, E> {
        return try {
            withContext(coroutineDispatcher) {
                execute(parameters)
            }
        } catch (e: Exception) {
            // Any failure is turned into an error result
            ResultObj.Error(e)
        }
    }
}

// Emits the success data, or null when the use case returned an error.
suspend fun <P, R : Any, E : Any> UseCaseWithCustomError<P, R, E>.asFlowNullable(params: P): Flow<R?> = flowOf(
    invoke(params)
).transform { result ->
    if (result is ResultObj.Success) {
        // invoke already ran when asFlowNullable was called, so collecting the flow does not
        // repeat the use case, and it emits at most one value.
        emit(result.data)
    }
    // Checked separately, so a result that is neither Success nor Error emits nothing and the flow
    // completes empty.
    if (result is ResultObj.Error) {
        emit(null)
    }
}

package com.brilaria.core.domain.verification

import com.brilaria.common.ResultObj
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCaseWithCustomError<in P, out R : Any, out E : Any>(
    private val coroutineDispatcher: CoroutineDispatcher
) {
    protected abstract suspend fun execute(parameters: P): ResultObj<R, E>

    suspend operator fun invoke(parameters: P): ResultObj<R, E> {
        return try {
            // execute runs on the injected dispatcher, so callers can invoke this from any
            // coroutine context.
            withContext(coroutineDispatcher) {
                execute(parameters)
            }
        } catch (e: Exception) {
            // Any failure is turned into an error result
            ResultObj.Error(e)
        }
    }
}

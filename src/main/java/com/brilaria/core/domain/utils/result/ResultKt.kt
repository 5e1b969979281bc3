@file:JvmName("ResultKt")

package com.brilaria.core.domain.utils.result

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs a suspending action on the given context, wrapping its value or any ordinary exception in a
 * Result.
 */
suspend fun <R> runForResult(
    context: CoroutineContext,
    action: suspend () -> R
): Result<R> {
    return try {
        withContext(context) { Result.Success(action.invoke()) }
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming an error result
        throw e
    } catch (e: Exception) {
        // Throwables that are not Exception subclasses are not caught here and propagate.
        Result.Error(e)
    }
}

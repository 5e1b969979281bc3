package com.brilaria.core.domain

import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.utils.result.runForResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A [FlowUseCase] that does not take in any parameters
 *
 * @param coroutineDispatcher coroutine dispatcher on which to execute the action
 * @param R the type of the result
 */
abstract class FlowUseCase<R>(private val coroutineDispatcher: CoroutineDispatcher) {

	/**
	 * Executes the action
	 *
	 * @param action action to execute
	 */
	protected suspend fun forResult(action: suspend () -> R): Result<R> =
		runForResult(coroutineDispatcher, action)

	/**
	 * Executes the action
	 *
	 * @param action action to execute
	 */
	protected suspend fun executeSuspend(action: suspend () -> R): R =
		withContext(coroutineDispatcher) {
			// Runs the action on the given dispatcher and lets exceptions reach the caller, unlike
			// forResult, which returns a Result instead of R.
			action()
		}
}

/*
 * Runs a subclass's execute on the injected dispatcher, turning a returned value into
 * ResultObj.Success and any thrown Exception into ResultObj.Error.
 */
package com.brilaria.core.domain

import com.brilaria.common.ResultObj
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {
	suspend operator fun invoke(parameters: P): ResultObj<R, Nothing> {
		return try {
			val result = withContext(coroutineDispatcher) {
				execute(parameters)
			}
			ResultObj.Success(result)
		} catch (e: Exception) {
			ResultObj.Error(e)
		}
	}

	@Throws(RuntimeException::class)
	protected abstract suspend fun execute(parameters: P): R
}

package com.brilaria.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/**
 * Base class for flow use cases that never fail
 *
 * @param coroutineDispatcher coroutine dispatcher
 * @param R the type of the result
 */
abstract class AlwaysSuccessFlowUseCase<R>(private val coroutineDispatcher: CoroutineDispatcher) {
	protected fun execute(action: () -> Flow<R>): Flow<R> {
		// conflate drops intermediate values when the collector is slow; any upstream exception is
		// rethrown as an Error that keeps the original cause.
		return action().conflate().catch {
			throw Error("Contract violated - subclass threw an error", it)
		}.flowOn(coroutineDispatcher)
	}
}

/*
 * Bridges TicksManager's RxJava update signal into a coroutine Flow of Unit, built through the
 * base use case with the injected IO dispatcher.
 */
package com.brilaria.core.domain.ticker.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.ticker.TicksManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class ObserveTicksUpdateUseCase @Inject constructor(
    private val ticksManager: TicksManager,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<Unit>(dispatcher) {

    operator fun invoke(): Flow<Unit> = execute {
        // asFlow subscribes to the Flowable only when the Flow is collected, and cancelling the
        // collection disposes of that subscription.
        ticksManager.observeTickUpdate().asFlow()
    }
}

package com.brilaria.core.domain.ticker.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow

class ObserveTicksUseCase @Inject constructor(
    private val ticksRepository: TicksRepository,
    private val ticksCache: TickProvider,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<Tick>(dispatcher) {

    /**
     * A null name lets every instrument's ticks through. Otherwise only ticks whose instrumentName
     * equals name are emitted.
     */
    operator fun invoke(name: String? = null): Flow<Tick> = execute {
        // The cached latest tick goes out before live ticks, so collectors see a value at once.
        // conflate keeps only the newest matching tick when the collector falls behind.
        ticksRepository.tickData()
            .asFlow()
            // the cached tick may be missing; filterNotNull drops it
            .onStart<Tick?> { emit(ticksCache.getLatestTick(name)) }
            .filterNotNull()
            .transformLatest { tick ->
                if(name == null || tick.instrumentName == name) emit(tick)
            }
            .conflate()
    }
}

/*
 * Adapts a collector of doubles so it can receive balance values, passing on each one's available
 * funds.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.balance.model.AccountBalanceEquity
import com.brilaria.core.util.Optional
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Map balance flow to available funds
 */
internal class AvailableFundsCollector<T>(
    private val downstream: FlowCollector<Double>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An empty optional, or a balance whose availableFunds is null, is sent downstream as 0.0.
        val availableFunds = (value as Optional<AccountBalanceEquity>)
            .valueOrNull()?.availableFunds ?: 0.0
        downstream.emit(availableFunds)
    }

}

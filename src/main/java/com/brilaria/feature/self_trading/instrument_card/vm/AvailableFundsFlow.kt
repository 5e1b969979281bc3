/*
 * Turns a flow of optional balances into a flow of available funds, routing every upstream value
 * through AvailableFundsCollector.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.balance.model.AccountBalanceEquity
import com.brilaria.core.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Maps the balance flow to the available funds
 */
private class AvailableFundsFlow(
    private val upstream: Flow<Optional<AccountBalanceEquity>>
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        // Each call collects upstream anew, so every collector gets its own mapping pass.
        upstream.collect(AvailableFundsCollector(collector))
    }

}

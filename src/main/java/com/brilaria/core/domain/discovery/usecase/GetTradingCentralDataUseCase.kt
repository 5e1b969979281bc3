/*
 * Bridges the Rx-based TraderCentralRepository into coroutines. It awaits the repository's Single
 * and hands the articles to forResult, producing the Result that GetLatestNewsForInstrumentUseCase
 * branches on as Success or Error.
 */
package com.brilaria.core.domain.discovery.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.discovery.repository.TraderCentralRepository
import com.brilaria.core.domain.trade.TradeArticles
import com.brilaria.core.domain.utils.result.Result

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class GetTradingCentralDataUseCase @Inject constructor(
    private val tradingCentralRepository: TraderCentralRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<TradeArticles>(dispatcher) {

    suspend operator fun invoke(
        productType: String,
        locale: String,
        timeframes: String? = null
    ): Result<TradeArticles> {
        // Timeframes pass straight through; GetLatestNewsForInstrumentUseCase never sets them, so
        // it always requests with null.
        return forResult {
            tradingCentralRepository.getTraderCentralArticles(productType, locale, timeframes).await()
        }
    }
}

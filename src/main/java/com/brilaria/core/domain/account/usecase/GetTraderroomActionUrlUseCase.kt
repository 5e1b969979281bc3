/*
 * Builds the traderroom URL for a deposit or withdraw action. It first reads the current session's
 * traderroom token, then asks the config service for the jurisdiction URL with the locale, account
 * id, action type value and that token. Both Rx calls are awaited in sequence on the injected IO
 * dispatcher.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.config.service.ConfigService
import com.brilaria.core.domain.session.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetTraderroomActionUrlUseCase @Inject constructor(
    private val configService: ConfigService,
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @LocaleQualifier private val locale: () -> String
) : UseCase<DepositWithdrawParams, String>(dispatcher) {

    override suspend fun execute(parameters: DepositWithdrawParams): String {
        // The chain yields null when the session holds no value or the value carries no traderroom
        // token.
        val traderroomToken = sessionRepository
            .getSessionRx()
            .await()
            .valueOrNull()
            ?.traderroomToken

        // locale is a function that is invoked on each execution, so the current value is used. A
        // null token is sent as an empty string.
        return configService
            .getTraderroomJurisdictionUrl(
                locale = locale(),
                id = parameters.accountId,
                type = parameters.type.value,
                token = traderroomToken.orEmpty()
            ).await()
    }

}

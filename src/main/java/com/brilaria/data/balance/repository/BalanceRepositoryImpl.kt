/*
 * Sends demo-account top-up requests to the REST service, authenticated with the trader-room token
 * from the session. Both deposit methods await the Rx result inside coroutines and fall back to
 * DEFAULT_DEMO_MONEY when no amount is given.
 */
package com.brilaria.data.balance.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.DemoDeposit
import com.brilaria.core.domain.balance.repository.BalanceRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class BalanceRepositoryImpl @Inject constructor(
    @LocaleQualifier val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val accountsRepository: AccountsRepository,
    private val rest: RestService
) : BalanceRepository {

    companion object {
        const val DEFAULT_DEMO_MONEY = "10000"
    }

    /**
     * This does nothing when there is no demo account, and it awaits the response but discards it.
     */
    override suspend fun demoDeposit(amount: String?) {
        accountsRepository.getDemoAccount()?.let { account ->
            rest.depositDemo(
                locale(),
                account.id,
                getToken(),
                amount ?: DEFAULT_DEMO_MONEY
            ).await()
        }
    }

    /**
     * A null account id throws IllegalArgumentException before any request is sent. Otherwise the
     * response is mapped to a DemoDeposit.
     */
    override suspend fun demoDepositTest(amount: String?, accountId: String?): DemoDeposit {
        return rest.depositDemo(
            locale(),
            requireNotNull(accountId),
            getToken(),
            amount ?: DEFAULT_DEMO_MONEY
        ).await().toModel()
    }

    private suspend fun getToken(): String {
        // The cast throws ClassCastException if the session returns a different kind of TokenInfo.
        val tokenInfo = sessionRepository.getTraderRoomToken().await() as TokenInfo.TraderRoom
        return tokenInfo.token
    }

}

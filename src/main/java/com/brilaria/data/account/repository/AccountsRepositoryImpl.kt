/*
 * Keeps a cached current account state and handles account operations using the session repository
 * and the REST service. Account state comes from two sources: account-state messages on the trade
 * web socket, and changes to the marketplace session. Both sources push into one behavior relay
 * that starts from a default state. Account lists, the active account and demo checks are read
 * from the current session. Adding, removing and renaming are delegated to the session repository,
 * while archiving, fetching and demo creation call the REST API with the session's trader-room
 * token.
 */
package com.brilaria.data.account.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.Accounts
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.utils.extension.toModel
import com.brilaria.remote_config.FireBaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.await

class AccountsRepositoryImpl(
    schedulers: Schedulers,
    rxWebSocket: RxWebSocket,
    private val statistics: StatisticsRepository,
    private val sessionRepository: SessionRepository,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val api: RestService,
    @LocaleQualifier private val locale: () -> String
) : AccountsRepository {
    /**
     * Starting from the default state means the relay always holds a value, so getAccountState
     * returns at once even before any message arrives.
     */
    private val accountStateRelay = BehaviorRelay.createDefault(AccountState.DEFAULT_ACCOUNT_STATE)
    /**
     * Drops every other socket message type and converts account-state payloads to domain models.
     */
    private val accountsFlowable = rxWebSocket.data
        .filter { it is TradeSocketData.AccountStateMessageData }
        .map { (it as TradeSocketData.AccountStateMessageData).accountState.toModel() }

    init {
        // Each socket state is delivered on the io scheduler and becomes the relay's current
        // value.
        accountStateData()
            .observeOn(schedulers.io())
            .subscribe(accountStateRelay)

        // A session whose marketplace sid equals the previous one is skipped, including when both
        // are null.
        sessionRepository.observeSession()
            // only react when the marketplace session id changes
            .distinctUntilChanged { a, b ->
                a.session?.marketplaceSession?.sid == b.session?.marketplaceSession?.sid
            }
            .subscribe { info ->
                val session = info.session ?: return@subscribe
                val active = session.marketplaceSession.active
                // When the session carries no state update, a state is built from the active
                // equity and balance, with the remaining amounts zeroed.
                val stateUpdate = active.stateUpdate ?: AccountState(
                    "accountState",
                    active.equity,
                    active.balance,
                    0.0,
                    0.0,
                    0.0,
                    null,
                    0.0,
                )

                // if the currently active account is real one and balance is greater than 0
                if (!TradeFormatter.isDemo(session.servers, session.active) && stateUpdate.balance > 0) {
                    // The flag is only ever set to true here, never cleared.
                    statistics.setHasRealDeposit(true)
                }
                // Socket messages and session changes write to the same relay, so whichever emits
                // last decides the current state.
                accountStateRelay.accept(stateUpdate)
            }
    }

    override fun addNewAccount(account: Account) {
        sessionRepository.addAccount(account)
    }

    override fun archiveAccount(accountId: String): Completable {
        // A missing session throws while the call is being made, before any Completable exists, so
        // callers see an exception rather than onError.
        val token = sessionRepository.session?.traderroomToken
            ?: throw IllegalArgumentException("No active session")
        return api.archive(locale(), token, accountId)
    }

    override fun removeAccount(id: String) {
        sessionRepository.removeAccount(id)
    }

    override fun updateUser(user: UserInfo) {
        sessionRepository.updateUser(user)
    }

    /**
     * The rename runs only when the Completable is subscribed.
     */
    override fun updateName(id: String, name: String): Completable = Completable.fromCallable {
        sessionRepository.updateAccountName(id, name)
    }

    override fun accountStateData(): Flowable<AccountState> {
        return accountsFlowable
    }

    override fun getAccountState(): AccountState {
        return accountStateRelay.blockingFirst()
    }

    override fun getAvailableAccounts(): List<Account> {
        return sessionRepository.session?.accounts.orEmpty()
    }

    override fun getActiveAccount(): Account? {
        return sessionRepository.session?.active
    }

    /**
     * The token is obtained by blocking on its Single, and then the account request is awaited.
     */
    override suspend fun getAccountData(accountId: String): Account {
        return api.getAccountData(
            locale(),
            accountId,
            sessionRepository.getTraderRoomToken().blockingGet().token
        ).await().toModel()
    }

    override suspend fun getActiveAccountReactive(): Account? {
        return sessionRepository.getSessionRx().await().get()?.active
    }

    override fun isCurrentAccountDemo(): Boolean {
        return Accounts.isDemo(
            getTradeServers(),
            sessionRepository.session?.active
        )
    }

    override fun isDemoAccount(account: Account?): Boolean {
        return Accounts.isDemo(getTradeServers(), account)
    }

    override fun getDemoAccount(): Account? {
        // Returns the first demo account in session order, or null if there is none or no session.
        return getAvailableAccounts().firstOrNull { Accounts.isDemo(getTradeServers(), it) }
    }

    override fun observeMarketplaceAccounts(): Flowable<List<Account>> {
        return observeAccounts().map { it.filter { it.isFxPro } }
    }

    override fun observeAccounts(): Flowable<List<Account>> {
        // Inactive or null sessions are filtered out rather than emitted as empty lists.
        return sessionRepository.observeSession()
            .filter { it.sessionStatus is SessionStatus.Active && it.session != null }
            .map { requireNotNull(it.session).accounts }
    }

    override fun createDefaultDemoAccount(): Completable {
        return sessionRepository.getSessionRx()
            .flatMapCompletable { info ->
                val token = info.get()?.traderroomToken
                    ?: throw IllegalArgumentException("No active session")

                api.createDefaultDemoAccount(
                    locale(), token, fireBaseRemoteConfig.getAccountCreateType()
                )
                    .flatMapCompletable { Completable.fromAction {
                        // The new demo account is added to the session only after the API
                        // responds.
                        sessionRepository.addAccount(it.toModel())
                    }}
            }
    }

    /**
     * With no session this gives an empty list, which every demo check here then uses.
     */
    private fun getTradeServers(): List<TradeServer> = sessionRepository.session?.servers.orEmpty()
}

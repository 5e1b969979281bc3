/*
 * Renews the marketplace part of a session while keeping its trader room token, accounts, servers
 * and active account. The chain logs out the old marketplace sid and then fetches a marketplace
 * token from the auth repository. It points the REST service at the URL that token carries, logs
 * in with the token, and builds a new Session from the result. A private State value carries the
 * token, and then the login session, between the steps.
 */
package com.brilaria.data.session.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.authorization.model.AuthState
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.domain.session.model.MarketplaceToken
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.utils.extension.toModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class RenewMarketPlaceUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val accessManager: AccessManager,
    private val sessionRepository: SessionRepository,
    @ClientQualifier private val client: String,
    @MarketplaceError private val marketplaceError: String,
    private val api: RestService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Single<Session>>(dispatcher) {

    fun execute(): Single<Session> {
        // Reads the stored session; if it holds none, requireNotNull throws inside map and the
        // Single fails.
        return sessionRepository.getSessionRx().map { requireNotNull(it.get()) }.flatMap { execute(it) }
    }

    fun execute(currentSession: Session): Single<Session> {
        val logoutSingle = api.logout(currentSession.marketplaceSession.sid)
        // getMarketplaceToken runs here when execute is called, not on subscription, so a null
        // repository session throws straight to the caller.
        return getMarketplaceToken(currentSession.active.id, currentSession.traderroomToken)
            .flatMap { setMarketplaceUrl(it.marketplaceToken) }
            .flatMap { getMarketplaceSession(it, currentSession.active) }
            .let {
                // andThen subscribes to the token chain only after logout completes, so a logout
                // error skips the renewal entirely.
                logoutSingle.andThen(it)
                    .map {
                        // Accounts and servers are copied into new lists; only the marketplace
                        // token and session change.
                        Session(
                            currentSession.username,
                            requireNotNull(it.marketplaceToken) { "MarketPlace token is null" },
                            currentSession.traderroomToken,
                            requireNotNull(it.marketplaceSession) { "MarketPlace session is null" },
                            ArrayList(currentSession.accounts),
                            ArrayList(currentSession.servers),
                            currentSession.active,
                            currentSession.user,
                            currentSession.kycStatus
                        )
                    }
            }
    }

    private fun getMarketplaceToken(accountId: String, traderroomToken: String): Single<AuthState> {
        val authState = AuthState()
        authState.toLoadAccountId = accountId
        authState.traderroomToken = traderroomToken
        authState.oldSession = requireNotNull(sessionRepository.session)

        return authRepository.getMarketplaceToken(authState)
    }

    private fun setMarketplaceUrl(marketplaceToken: MarketplaceToken?): Single<State> {
        // Deferred to subscription so the URL is set before getMarketplaceSession issues the
        // login.
        return Completable.fromAction {
            api.setMarketplaceUrl(requireNotNull(marketplaceToken).marketplaceUrl)
        }.andThen(Single.just(State(marketplaceToken)))
    }

    private fun getMarketplaceSession(marketplaceState: State, account: Account): Single<State> =
        api.login(requireNotNull(marketplaceState.marketplaceToken).token, account.userAccountId, accessManager.hashMarketplaceData(requireNotNull(marketplaceState.marketplaceToken).token), client)
            .onErrorReturn {
                // Any login error becomes a plain Exception with the marketplaceError message; the
                // original throwable is not attached.
                throw Exception(marketplaceError)
            }.map { marketplaceState.copy(marketplaceSession = it.toModel()) }

    /**
     * Both fields start null and are filled in step by step along the chain.
     */
    private data class State(
        val marketplaceToken: MarketplaceToken? = null,
        val marketplaceSession: MarketplaceSession? = null
    )
}

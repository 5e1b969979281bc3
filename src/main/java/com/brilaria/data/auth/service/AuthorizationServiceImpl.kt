/*
 * Signs a user in by chaining network calls and cache lookups, where each step copies an immutable
 * AuthorizationState and passes it on; the final state becomes a Session. The chain gets a
 * traderroom token from authenticate, then loads servers, accounts, a selected account with its
 * marketplace token, the user and a marketplace session. Servers, the selected account and the
 * user are read from AccountCache when present. Cached values and the account-selection steps set
 * recache, which triggers a full recache once login succeeds. Logout ends the marketplace session
 * and then clears stored messages.
 */
package com.brilaria.data.auth.service

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.authorization.service.AuthorizationService
import com.brilaria.core.domain.cache.service.CacheService
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.auth.model.AuthorizationState
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.utils.extension.toModel
import hu.akarnokd.rxjava2.expr.StatementFlowable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BooleanSupplier
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

/**
 * Keeps no mutable fields of its own; state between calls lives in AccountCache, Settings and the
 * rest API, whose marketplace URL login sets.
 */
class AuthorizationServiceImpl constructor(
    private val sessionRepository: SessionRepository,
    private val schedulers: Schedulers,
    private val api: RestService,
    private val messagesRepository: MessagesRepository,
    private val cacheService: CacheService,
    private val cache: AccountCache,
    private val settings: Settings,
    private val accessManager: AccessManager,
    private val appsFlyerEventLogger: AppsFlyerEventLogger,
    @ClientQualifier private val client: String,
    @MarketplaceError private val marketplaceError: String
) : AuthorizationService {

    /**
     * The steps must run in this order: later steps call requireNotNull on fields filled earlier,
     * such as traderroomToken for the account calls and marketplaceToken for setMarketplaceUrl, so
     * a missing value fails the Single with IllegalArgumentException.
     */
    override fun login(
        locale: String,
        username: String,
        password: String
    ): Single<Session> {
        // Clearing runs first so that, on a username change, every cache read below happens after
        // cache.clear().
        return clearCache(username)
                .toSingleDefault(AuthorizationState(locale, username, password))
                .flatMap(::requestTraderroomToken)
                .flatMap { state -> cache.getTraderServers().flatMap { cachedServer -> if (cachedServer is Optional.None) requestServers(state) else Single.just(state.copy(servers = requireNotNull(cachedServer.get()).toMutableList(), recache = true)) } }
                .flatMap(::requestAccounts)
                .flatMap { state -> cache.getSelectedAccount().flatMap { cachedAccount -> if (cachedAccount is Optional.None) Single.just(state) else Single.just(state.copy(selectedAccount = requireNotNull(cachedAccount.get()), recache = true)) } }
                .flatMap(::findSelectedAccount)
                .flatMap(::checkSelectedAccount)
                .doOnSuccess { state -> cache.cacheAccounts(state.accounts) }
                .flatMap(::setMarketplaceUrl)
                .flatMap { state -> cache.getUser().flatMap { cachedUser -> if (cachedUser is Optional.None) getUser(state).doOnSuccess { it.user?.let { user -> cache.cacheUser(user) } } else Single.just(state.copy(user = requireNotNull(cachedUser.get()), recache = true)) } }
                .flatMap(::getMarketplaceSession)
                .doOnSuccess { state ->
                    if (state.recache) {
                        // Runs only when some step marked the state with recache; the traderroom
                        // token and the selected account id must both be present, or the success
                        // path throws.
                        cacheService.recacheAuthorizationData(requireNotNull(state.traderroomToken), requireNotNull(state.selectedAccount?.id))
                    }

                    // Stores the chosen account per username so getPaId tries it first on the next
                    // login; an empty string is stored when nothing is selected, and getPaId
                    // treats it as no preference.
                    settings.setPreferredAccount(state.username, state.selectedAccount?.id ?: "")

                    // A missing user or user id is sent as an empty string.
                    appsFlyerEventLogger.login(state.user?.id?.toString() ?: "")
                }.map { state ->
                    Session(
                        state.username,
                        requireNotNull(state.marketplaceToken) { "MarketPlace token is null" },
                        requireNotNull(state.traderroomToken) { "TraderRoom token is null" },
                        requireNotNull(state.marketplaceSession) { "MarketPlace session is null" },
                        state.accounts,
                        state.servers,
                        requireNotNull(state.selectedAccount) { "Selected account is null" },
                        requireNotNull(state.user) { "User is null" }
                    )
                }
    }

    /**
     * Runs lazily on subscription; with the same username as last time the cache is kept,
     * otherwise it is cleared and tagged with the new username.
     */
    private fun clearCache(username: String): Completable {
        return Completable.fromAction {
            if (cache.username != username) {
                cache.clear()
                cache.username = username
            }
        }
    }

    /**
     * A null or blank token is only logged, not rejected; a null one fails later where
     * requireNotNull(state.traderroomToken) runs, and a blank one is passed on.
     */
    private fun requestTraderroomToken(state: AuthorizationState): Single<AuthorizationState> {
        return api.authenticate(state.locale, state.username, state.password)
                .map { response ->
                    if (response.token.isNullOrBlank()) {
                        Timber.e("Received null / empty token")
                    }
                    state.copy(traderroomToken = response.token)
                }
    }

    /**
     * Called only when no servers are cached; on success the fetched list is also written to the
     * cache.
     */
    private fun requestServers(state: AuthorizationState): Single<AuthorizationState> {
        return api.getServers(state.locale)
                .map { response -> state.copy(servers = response.toModel().toMutableList()) }
                .doOnSuccess { state -> cache.cacheTradeServers(state.servers) }
    }

    /**
     * With a non-empty response the first account becomes defAccount; with none, a created account
     * becomes both defAccount and the only entry in accounts.
     */
    private fun requestAccounts(state: AuthorizationState): Single<AuthorizationState> {
        return api.accounts(state.locale, requireNotNull(state.traderroomToken))
                .map { response -> state.copy(accounts = response.toModel().toMutableList()) }
                .flatMap { resp ->
                    // Without any account a default one is created; a non-FxPro default is delayed before use
                    StatementFlowable.ifThen({ resp.accounts.isEmpty() },
                        createDefaultAccount(resp, true)
                            .toFlowable()
                            .flatMap { result ->
                                if (result.defAccount?.isFxPro != false) {
                                    // A null defAccount, or one whose isFxPro is true, goes on at
                                    // once, since the check is != false.
                                    Flowable.just(result)
                                } else {
                                    // An account whose isFxPro is false is emitted 3000 ms later,
                                    // which delays the whole login by three seconds.
                                    Flowable.just(result)
                                        .delay(
                                            3000,
                                            TimeUnit.MILLISECONDS
                                        )
                                }
                            },
                        Flowable.fromCallable { resp.copy(defAccount = resp.accounts[0]) }).singleOrError()

                }

    }

    /**
     * Tries account ids one at a time, preferred first, until one yields both a selected account
     * and a marketplace token or the ids run out. lastOrError keeps only the final round's state
     * and fails if the loop emitted nothing.
     */
    private fun findSelectedAccount(state: AuthorizationState): Single<AuthorizationState> {
        var selectedAccount = state.selectedAccount
        var marketplaceToken = state.marketplaceToken

        var paId = getPaId(state.username, state.accounts, state.defAccount?.id ?: "")

        // The preferred account is checked first
        val ids = state.accounts.asSequence().map { it.id }.toMutableSet().toMutableList()
        // Removing and then inserting at index 0 moves paId to the front without a duplicate: with
        // accounts A1, A2, A3 and paId A2, the list becomes A2, A1, A3.
        ids.remove(paId)
        ids.add(0, paId)

        // The mutable ids list is shared with checkAccount and checkIfAccountIsFxPro, which remove
        // rejected ids from it, so each round tests the new first id. Each round starts again from
        // the incoming state, not from the previous round's result.
        return checkCurrentAccount(
            state,
            ids,
            { (selectedAccount == null || marketplaceToken == null) && ids.isNotEmpty() })
            .map { s -> s.copy(recache = true) }
            .doOnNext { s ->
                selectedAccount = s.selectedAccount
                // These writes end the loop: once both values are non-null, the condition turns
                // false.
                marketplaceToken = s.marketplaceToken
            }.lastOrError()
            .doOnSuccess { state -> state.selectedAccount?.let { cache.cacheSelectedAccount(it) } }
    }

    /**
     * Fallback when the account search left no selected account or no marketplace token. It
     * creates a new account without changing defAccount, loads the account with the defAccount id
     * as the selected one, then fetches its marketplace token. Otherwise the state passes through
     * unchanged.
     */
    private fun checkSelectedAccount(state: AuthorizationState): Single<AuthorizationState> {
        return StatementFlowable.ifThen({ state.selectedAccount == null || state.marketplaceToken == null },
            createDefaultAccount(state.copy(recache = true), addDefaultAccount = false)
                .flatMap { resp -> api.account(resp.locale, requireNotNull(resp.defAccount).id, requireNotNull(resp.traderroomToken))
                    .map { response -> resp.copy(selectedAccount = response.toModel()) }
                }.flatMap { resp -> api.getMarketPlaceToken(resp.locale, requireNotNull(resp.selectedAccount).id, requireNotNull(resp.traderroomToken))
                    .map { response -> resp.copy(marketplaceToken = response.toModel()) }
                }.toFlowable(), Flowable.just(state)).singleOrError()
    }

    /**
     * Appends the created account to accounts and sets recache; the flags decide whether it also
     * replaces defAccount and selectedAccount. For example, addDefaultAccount true with
     * makeSelected false sets defAccount to the new account and keeps the current selection.
     */
    private fun createDefaultAccount(state: AuthorizationState, addDefaultAccount: Boolean, makeSelected: Boolean = false): Single<AuthorizationState> {
        return api.createDefaultAccount(state.locale, requireNotNull(state.traderroomToken)).map { response ->
            val newAccount = response.toModel()

            val default = if (addDefaultAccount) newAccount else state.defAccount
            val selected = if (makeSelected) newAccount else state.selectedAccount

            state.copy(
                    defAccount = default,
                    accounts = (state.accounts + newAccount).toMutableList(),
                    selectedAccount = selected, recache = true
            )
        }
    }

    // Repeats the check of the first remaining account id while the condition holds
    private fun checkCurrentAccount(state: AuthorizationState, accountIds: MutableList<String>, condition: BooleanSupplier): Flowable<AuthorizationState> {
        // Flowable.fromArray receives the list itself, so each round emits that one list and
        // checkAccount reads its current first element; whileDo re-checks the condition before
        // each round.
        return StatementFlowable.whileDo(Flowable.fromArray(accountIds).switchMap { checkAccount(state, it).toFlowable() }, condition)
    }

    /**
     * Looks up the first id. A 404 drops that id and emits the unchanged state so the loop moves
     * on, while any other error ends the login.
     */
    private fun checkAccount(state: AuthorizationState, accountIds: MutableList<String>): Single<AuthorizationState> {
        return api.account(state.locale, accountIds[0], requireNotNull(state.traderroomToken))
                .flatMap { resp -> checkIfAccountIsFxPro(state.copy(selectedAccount = resp.toModel()), accountIds[0], accountIds) }
                .onErrorResumeNext { error -> if (error.toApiExceptionError().code == 404) {
                    accountIds.remove(accountIds[0])
                    Single.just(state)
                } else {
                    throw error
                }
                }
    }

    /**
     * Resolves an isFxPro account for the state and, when there is one, fetches its marketplace
     * token. Otherwise it removes id from the shared list and emits the state as it came in.
     */
    private fun checkIfAccountIsFxPro(state: AuthorizationState, id: String, accountIds: MutableList<String>): Single<AuthorizationState> {
        return checkAccountOnMarketplace(state)
                .singleOrError()
                .onErrorResumeNext {
                    // A failure while finding or creating an isFxPro account is ignored, and the
                    // looked-up account stays selected.
                    Single.just(state)
                }.flatMap { updatedState ->
                    val marketPlaceToken = api.getMarketPlaceToken(state.locale, updatedState.selectedAccount!!.id, requireNotNull(state.traderroomToken))
                    // The token Single is built above but subscribed only in the true branch, so
                    // no token request is made for an account that is not isFxPro.
                    StatementFlowable.ifThen({ updatedState.selectedAccount?.isFxPro == true },
                            marketPlaceToken.map { response ->
                                if (response.token.isBlank()) {
                                    Timber.e("Received null / empty marketplace token")
                                }
                                updatedState.copy(marketplaceToken = response.toModel())
                            }.toFlowable(), Flowable.fromCallable { accountIds.remove((id)); return@fromCallable state }).singleOrError()
                }
    }

    /**
     * An account already flagged isFxPro is kept; otherwise getTraderAccountOrCreateDemo picks or
     * creates a replacement.
     */
    private fun checkAccountOnMarketplace(state: AuthorizationState): Flowable<AuthorizationState> {
        return StatementFlowable.ifThen(
                { state.selectedAccount?.isFxPro != true },
                getTraderAccountOrCreateDemo(state),
                Flowable.just(state)
        )
    }

    /**
     * Selects the first isFxPro entry in accounts; with none, a new account is created, made
     * default and selected.
     */
    private fun getTraderAccountOrCreateDemo(state: AuthorizationState): Flowable<AuthorizationState> {
        return StatementFlowable.ifThen({ state.accounts.any { it.isFxPro } },
                Flowable.just(state.copy(selectedAccount = state.accounts.firstOrNull { it.isFxPro })),
                createDefaultAccount(state, true, true).toFlowable())
    }

    /**
     * Example: a saved "A2" with accounts A1 and A2 returns "A2"; a saved "X" not in the list, or
     * a blank saved value, returns defAccountId.
     */
    private fun getPaId(username: String, accounts: List<Account>, defAccountId: String): String {
        val preferredAccount = settings.getPreferredAccount(username)

        return if (preferredAccount.isBlank()) {
            defAccountId
        } else accounts.any { it.id == preferredAccount }.let {
            return@let if (it) preferredAccount else defAccountId
        }
    }

    /**
     * Points the rest API at the URL carried by the marketplace token before the marketplace login
     * call; the call happens when the Completable is subscribed.
     */
    private fun setMarketplaceUrl(state: AuthorizationState): Single<AuthorizationState> {
        return Completable.fromAction { api.setMarketplaceUrl(requireNotNull(state.marketplaceToken).marketplaceUrl) }
                .andThen(Single.just(state))
    }

    /**
     * Called only when no user is cached; login then caches the result.
     */
    private fun getUser(state: AuthorizationState): Single<AuthorizationState> {
        return api.user(state.locale, requireNotNull(state.traderroomToken)).map { response -> state.copy(user = response.toModel()) }
    }

    private fun getMarketplaceSession(state: AuthorizationState): Single<AuthorizationState> {
        // Any login failure ends in an Exception carrying the injected marketplaceError message.
        // Because the onErrorReturn function throws, RxJava reports it together with the original
        // error as a CompositeException.
        return api.login(requireNotNull(state.marketplaceToken).token, requireNotNull(state.selectedAccount).userAccountId, accessManager.hashMarketplaceData(requireNotNull(state.marketplaceToken).token), client)
                .onErrorReturn { throw Exception(marketplaceError) }
                .map { response -> state.copy(marketplaceSession = response.toModel()) }
    }

    /**
     * Reads the stored marketplace token and destructures its first component for the logout
     * request. Messages are cleared through a coroutine only after logout completes, so a failed
     * logout leaves them in place. The whole chain subscribes on the io scheduler.
     */
    override fun logout(): Completable {
        return sessionRepository
                .marketPlaceToken()
                .flatMapCompletable { (token) -> api.logout(token) }
                .andThen(rxCompletable { messagesRepository.clear() })
                .subscribeOn(schedulers.io())
    }
}

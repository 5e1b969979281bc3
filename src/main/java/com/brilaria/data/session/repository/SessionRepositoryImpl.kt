/*
 * Keeps the signed-in session as a state stream built by folding commands. Each public mutator
 * only pushes an Action into a relay. The sessionInfo pipeline reduces those actions, starting
 * from an inactive state, into SessionInfo values, drops consecutive equal states, and replays the
 * latest one to new subscribers. Readers take the first item of that stream, either blocking, as a
 * Single, or from a coroutine. Account actions also write the changed list through to AccountCache
 * inside the fold, so the cache is updated only when the stream is being consumed.
 */
package com.brilaria.data.session.repository

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.util.Optional

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.reactive.awaitFirstOrNull

import timber.log.Timber

internal class SessionRepositoryImpl(
    private val accountCache: AccountCache
) : SessionRepository {

    /**
     * Serialized so that accept calls from different threads reach the scan one at a time. A
     * PublishRelay keeps nothing, so an action accepted while sessionInfo has no subscriber never
     * reaches the fold.
     */
    private val actionRelay: Relay<Action> = PublishRelay.create<Action>().toSerialized()

    // Folds every incoming action into the current session state
    private val sessionInfo: Flowable<SessionInfo> =
        actionRelay
            .toFlowable(BackpressureStrategy.BUFFER)
            .scan(SessionInfo(SessionStatus.Inactive, null)) { sessionInfo, action ->
                when (action) {
                    is Action.ActiveSession -> {
                        // Every ActiveSession variant replaces the whole state, including any
                        // accounts or user set earlier. Only RenewSession yields isRenewed = true;
                        // InitSession and SwapSession both yield false.
                        SessionInfo(
                            sessionStatus = when (action) {
                                is Action.ActiveSession.RenewSession -> SessionStatus.Active(isRenewed = true)
                                is Action.ActiveSession.InitSession,
                                is Action.ActiveSession.SwapSession -> SessionStatus.Active(
                                    isRenewed = false
                                )
                            },
                            session = action.session
                        ).also {
                            Timber.d("[RxSocket] SessionRepository url: ${action.session.marketplaceToken.marketplaceUrl}")
                            Timber.d("[RxSocket] SessionRepository ssid updated")
                        }
                    }

                    is Action.RemoveSession -> {
                        // Returns to the same inactive, session-less value used as the scan seed.
                        SessionInfo(SessionStatus.Inactive, null)
                    }

                    is Action.UpdateUser -> {
                        // With no session, the safe call keeps session null, so the user update is
                        // dropped.
                        sessionInfo.copy(session = sessionInfo.session?.copy( user = action.user))
                    }

                    is Action.Accounts.AddAccount -> {
                        // Appends to the end with no duplicate-id check. The cache receives the
                        // full new list before the new state is emitted.
                        sessionInfo.session?.let { session ->
                            val list = session.accounts.toMutableList()
                            list.add(action.account)
                            accountCache.cacheAccounts(list)
                            sessionInfo.copy(session = session.copy(accounts = list))
                        } ?: sessionInfo
                    }

                    is Action.Accounts.RemoveAccount -> {
                        sessionInfo.session?.let { session ->
                            val active = session.active
                            val accounts = session.accounts

                            // The list is filtered only when it holds more than one account, so
                            // the last remaining account is never removed. For example, [A, B]
                            // minus A gives [B], but [A] minus A stays [A]. An id that matches
                            // nothing leaves the list unchanged.
                            val updatedAccounts = when {
                                accounts.count() > 1 -> {
                                    accounts.asSequence().filterNot { it.id == action.id }.toList()
                                }
                                else -> accounts.toList()
                            }

                            // If the removed account was the active one, the first remaining
                            // account takes its place. For example, [A, B, C] with B active, minus
                            // B, gives [A, C] with A active. Otherwise the previous active account
                            // is kept.
                            val selected = when {
                                updatedAccounts.isNotEmpty() && session.active.id == action.id -> {
                                    updatedAccounts[0]
                                }
                                else -> active
                            }

                            // Only the account list is written to the cache here; the selected
                            // account is passed to the session copy but not to
                            // cacheSelectedAccount.
                            accountCache.cacheAccounts(updatedAccounts)
                            sessionInfo.copy(
                                session = session.copy(
                                    accounts = updatedAccounts,
                                    active = selected
                                )
                            )
                        } ?: sessionInfo
                    }

                    is Action.Accounts.UpdateName -> {
                        sessionInfo.session?.let { session ->
                            val accounts = session.accounts
                            val accountsList = accounts.toMutableList()
                            // If no account has this id, the let yields null and the outer
                            // fallback keeps the state and cache untouched.
                            accounts.firstOrNull { it.id == action.id }?.let { account ->
                                accountsList.remove(account)
                                // Rebuilt field by field from the old account, with only the name
                                // replaced by action.name.
                                val updatedAccount = Account(
                                    account.id,
                                    action.name,
                                    account.userAccountId,
                                    account.type,
                                    account.shareStatus,
                                    account.currency,
                                    account.group,
                                    account.insertDate,
                                    account.isFxPro,
                                    account.tradeAccount,
                                    account.mLeverage,
                                    account.mTradeServer,
                                    account.mIsCent,
                                    account.mIsSwapFree,
                                    account.currencySymbol,
                                    account.serverType
                                )

                                // Removing the old entry and appending the new one moves the
                                // renamed account to the end of the list. For example, renaming A
                                // in [A, B, C] gives [B, C, A'].
                                accountsList.add(updatedAccount)

                                accountCache.cacheAccounts(accountsList)

                                val updated = when {
                                    // The active account is replaced by the renamed copy and
                                    // cached as selected only when its id matches. A rename of any
                                    // other account leaves active as it was.
                                    session.active.id == action.id -> {
                                        accountCache.cacheSelectedAccount(updatedAccount)
                                        session.copy(
                                            accounts = accountsList,
                                            active = updatedAccount
                                        )
                                    }
                                    else -> {
                                        session.copy(accounts = accountsList)
                                    }
                                }
                                sessionInfo.copy(session = updated)
                            } ?: sessionInfo
                        } ?: sessionInfo
                    }

                    is Action.Accounts.UpdateAccounts -> {
                        // Replaces the list wholesale without touching the cache or the active
                        // account. When there is no session, session stays null.
                        sessionInfo.copy(session = sessionInfo.session?.copy(accounts = action.accounts))
                    }

                    is Action.AddKycData -> {
                        // Ignored while there is no session.
                        sessionInfo.session?.let{ session ->
                            sessionInfo.copy(session = session.copy(kycStatus = action.kycStatus))
                        } ?: sessionInfo
                    }

                    is Action.AddTradingCentralToken -> {
                        // Ignored while there is no session, like the KYC update above.
                        sessionInfo.session?.let{ session ->
                            sessionInfo.copy(session = session.copy(tradingCentralToken = action.token))
                        } ?: sessionInfo
                    }
                }
            }
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /**
     * Each mutator is fire-and-forget. The resulting state is seen only through observeSession or
     * the readers below.
     */
    override fun initSession(session: Session) {
        actionRelay.accept(Action.ActiveSession.InitSession(session))
    }

    override fun renewSession(session: Session) {
        actionRelay.accept(Action.ActiveSession.RenewSession(session))
    }

    override fun swapSession(session: Session) {
        actionRelay.accept(Action.ActiveSession.SwapSession(session))
    }

    override fun removeSession() {
        actionRelay.accept(Action.RemoveSession)
    }

    override fun addAccount(account: Account) {
        actionRelay.accept(Action.Accounts.AddAccount(account))
    }

    override fun removeAccount(id: String) {
        actionRelay.accept(Action.Accounts.RemoveAccount(id))
    }

    override fun updateAccountName(id: String, name: String) {
        actionRelay.accept(Action.Accounts.UpdateName(id, name))
    }

    override fun updateAccounts(accounts: List<Account>) {
        actionRelay.accept(Action.Accounts.UpdateAccounts(accounts))
    }

    override fun setKycStatus(kycData: String?) {
        actionRelay.accept(Action.AddKycData(kycData))
    }

    override fun setTradingCentralToken(token: String) {
        actionRelay.accept(Action.AddTradingCentralToken(token))
    }

    override fun updateUser(user: UserInfo) {
        actionRelay.accept(Action.UpdateUser(user))
    }

    /**
     * Blocks the calling thread until the stream yields its first item. A first subscriber
     * receives whatever replay and scan emit first, the seed included.
     */
    override val session: Session? get() {
        return observeSession().firstOrError().blockingGet().session
    }

    /**
     * Maps a missing session to Optional.none() instead of emitting null, which an Rx Single
     * cannot carry.
     */
    override fun getSessionRx(): Single<Optional<Session>> {
        return observeSession()
            .firstOrError()
            .map { sessionInfo ->
                sessionInfo.session?.let { session ->
                    Optional.of(session)
                } ?: Optional.none()

            }
    }

    /**
     * Every caller gets the same shared, replayed Flowable rather than a new pipeline.
     */
    override fun observeSession(): Flowable<SessionInfo> {
        return sessionInfo
    }

    /**
     * Suspends until the first emitted state arrives. Null means no session, no user, or a stream
     * that ended without an item. Each getter below makes its own separate subscription.
     */
    override suspend fun getUserId(): Int? {
        return observeSession().awaitFirstOrNull()?.session?.user?.id
    }

    override suspend fun getUserJurisdiction(): String? {
        return observeSession().awaitFirstOrNull()?.session?.user?.jurisdiction
    }

    override suspend fun getUserIsVerified(): Boolean? {
        return observeSession().awaitFirstOrNull()?.session?.user?.isVerified
    }

    override suspend fun getUserIsReverificationNeeded(): Boolean? {
        return observeSession().awaitFirstOrNull()?.session?.user?.isReverification
    }

    override suspend fun getUserIsKycQuestionnaire(): Boolean? {
        return observeSession().awaitFirstOrNull()?.session?.user?.isKycQuestionnaire
    }

    override suspend fun getUserIsKycDocuments(): Boolean? {
        return observeSession().awaitFirstOrNull()?.session?.user?.isKycDocuments
    }

    override suspend fun getUserAccounts(): List<Account>? {
        return observeSession().awaitFirstOrNull()?.session?.accounts
    }

    override suspend fun getUserKycStatus(): String? {
        return observeSession().awaitFirstOrNull()?.session?.kycStatus
    }

    override suspend fun getUserName(): String? {
        return observeSession().awaitFirstOrNull()?.session?.user?.name
    }

    /**
     * Email and phone fall back to an empty string rather than null, unlike the other getters.
     */
    override suspend fun getUserEmail(): String {
        return observeSession().awaitFirstOrNull()?.session?.user?.email ?: ""
    }

    override suspend fun getUserPhone(): String {
        return observeSession().awaitFirstOrNull()?.session?.user?.phone ?: ""
    }

    override suspend fun getUserCountryOfResidence(): Country? {
        return observeSession().awaitFirstOrNull()?.session?.user?.country
    }

    /**
     * A missing session maps to the placeholder, and first(default) also returns the placeholder
     * if the stream completes before emitting.
     */
    override fun getTraderRoomToken(): Single<TokenInfo.TraderRoom> {
        return sessionInfo.map { value ->
            value.session?.let {
                TokenInfo.TraderRoom(token = it.traderroomToken)
            } ?: DEFAULT_TRADERROM_INFO
        }.first(DEFAULT_TRADERROM_INFO)
    }

    /**
     * Blocking wrapper around marketPlaceToken(), so it waits on the calling thread for the first
     * state.
     */
    override fun getMarketPlaceToken(): TokenInfo.MarketPlace {
        return marketPlaceToken().blockingGet()
    }

    /**
     * Token and URL come from marketplaceToken, while ssid comes from marketplaceSession.sid.
     */
    override fun marketPlaceToken(): Single<TokenInfo.MarketPlace> {
        return sessionInfo.map { sessionInfo ->
            sessionInfo.session?.let { session ->
                TokenInfo.MarketPlace(
                    token = session.marketplaceToken.token,
                    url = session.marketplaceToken.marketplaceUrl,
                    ssid = session.marketplaceSession.sid
                )
            } ?: DEFAULT_MARKETPLACE_INFO
        }.first(DEFAULT_MARKETPLACE_INFO)
    }

    /**
     * Sealed, so the when inside the scan must handle every subtype. Any new action must get a
     * branch there.
     */
    private sealed class Action {
        /**
         * Subtypes share the session property so the fold can read action.session without knowing
         * which variant arrived.
         */
        sealed class ActiveSession(open val session: Session) : Action() {
            data class InitSession(override val session: Session) : ActiveSession(session)
            data class SwapSession(override val session: Session) : ActiveSession(session)
            data class RenewSession(override val session: Session) : ActiveSession(session)
        }

        object RemoveSession : Action()

        data class UpdateUser(
            val user: UserInfo
        ) : Action()

        data class AddKycData(
            val kycStatus: String?
        ) : Action()

        data class AddTradingCentralToken(
            val token: String
        ) : Action()

        sealed class Accounts : Action() {
            data class AddAccount(
                val account: Account
            ) : Accounts()

            data class UpdateAccounts(
                val accounts: List<Account>
            ) : Accounts()

            data class RemoveAccount(
                val id: String
            ) : Accounts()

            data class UpdateName(
                val id: String,
                val name: String
            ) : Accounts()
        }
    }

    companion object {
        /**
         * Placeholder values returned by the token readers while no session exists.
         */
        private val DEFAULT_TRADERROM_INFO = TokenInfo.TraderRoom("INVALID")
        private val DEFAULT_MARKETPLACE_INFO = TokenInfo.MarketPlace("INVALID", "INVALID", "INVALID")
    }
}

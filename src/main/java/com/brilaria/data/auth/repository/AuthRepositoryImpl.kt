/*
 * Implements the authorization repository by combining a local authorization store with REST
 * calls. Local credential state (passcode, stored password, fingerprint flag, incorrect attempt
 * count and authorization status) is read and written straight through the store. Account
 * switching starts from an AuthState built from the current session and passes it through three
 * network steps. Each step returns a copy with one more field filled: account details, then
 * marketplace token, then marketplace session. The result becomes a new Session that keeps the old
 * session's user, accounts and servers.
 */
package com.brilaria.data.auth.repository

import androidx.biometric.BiometricManager

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthState
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.country.model.Jurisdiction
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.extension.canUseBiometrics
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.di.qualifier.LoginLogsInterceptorQualifier
import com.brilaria.core.network.interceptors.LoginLogsInterceptor
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.dates.DatesHelper
import com.brilaria.data.auth.storage.AuthorizationStore
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.utils.extension.toModel

import io.reactivex.Single

class AuthRepositoryImpl(
    @LocaleQualifier private val locale: () -> String,
    @MarketplaceError private val marketplaceError: String,
    private val authorizationStore: AuthorizationStore,
    private val api: RestService,
    private val accessManager: AccessManager,
    private val sessionRepository: SessionRepository,
    private val settings: Settings,
    private val accountCache: AccountCache,
    private val biometricManager: BiometricManager,
    private val datesHelper: DatesHelper,
    @ClientQualifier private val client: String,
    @LoginLogsInterceptorQualifier private val loginLogsInterceptor: LoginLogsInterceptor
) : AuthRepository {

    /**
     * Returns an empty string when no passcode is stored.
     */
    override val passcode: String get() = authorizationStore.getPasscode().orEmpty()

    override fun savePasscode(passcode: String) {
        authorizationStore.setPasscode(passcode)
        // A newly saved passcode starts with its incorrect attempt counter reset to zero.
        authorizationStore.setIncorrectAttempts(0)
    }

    /**
     * Inside defer, the session is read and checked only when the Single is subscribed, so a
     * missing session surfaces as an error of the Single with "No active session" rather than as a
     * throw at call time.
     */
    override fun switchAccount(accountId: String) = Single.defer {
        AuthState().apply {
            toLoadAccountId = accountId
            traderroomToken = requireNotNull(sessionRepository.session?.traderroomToken) {
                "No active session"
            }
            // The old session supplies the username, accounts, servers, user and KYC status that
            // the new Session reuses.
            oldSession = requireNotNull(sessionRepository.session)
        }.let { state ->
            return@defer checkAccount(state)
                .flatMap { getMarketplaceToken(it).toFlowable() }
                .flatMap { getMarketplaceSession(it) }
                .doOnNext { it.also { st ->
                    st.currentAccount?.let { accountCache.cacheSelectedAccount(it) }
                    // This runs for each emitted state before the mapping below, so the cached
                    // account and preferred account are stored even if a later null check fails
                    // while building the Session.
                    settings.setPreferredAccount(requireNotNull(st.oldSession).username, requireNotNull(st.currentAccount).id)
                } }
                .map {
                    // The loaded account becomes the active one. singleOrError afterwards fails if
                    // the chain emits nothing or more than one state.
                    Session(
                        username = requireNotNull(it.oldSession) { "Username is null ! " }.username,
                        marketplaceToken = requireNotNull(it.marketplaceToken) { "MarketPlace token is null ! " },
                        traderroomToken = requireNotNull(it.traderroomToken) { "TraderRoom is null ! " },
                        marketplaceSession = requireNotNull((it.marketplaceSession)) { "MarketPlace session is null ! " },
                        accounts = requireNotNull(it.oldSession) { "Old session for accounts is null ! " }.accounts,
                        servers = requireNotNull(it.oldSession) { "Old session for servers is null ! " }.servers,
                        active = requireNotNull(it.currentAccount) { "Current accout null ! " },
                        user = requireNotNull(it.oldSession) { "Old session for user is null ! " }.user,
                        kycStatus = it.oldSession?.kycStatus
                    )
                }
                .singleOrError()

        }
    }


    override fun getAuthorizationStatus(): Boolean {
        // A missing stored status counts as not authorized.
        return authorizationStore.getAuthorizationStatus() ?: false
    }

    /**
     * This needs the marketplace token and current account already set, so checkAccount and
     * getMarketplaceToken must run first. It sends the account's userAccountId, and the signature
     * is hashed from the token. Any login failure is replaced by an Exception carrying only the
     * marketplaceError message.
     */
    private fun getMarketplaceSession(state: AuthState) = api.login(
        token = requireNotNull(state.marketplaceToken).token,
        accountId = requireNotNull(state.currentAccount).userAccountId,
        sig = accessManager.hashMarketplaceData(requireNotNull(state.marketplaceToken).token),
        client = client,
    )
        .onErrorReturn { throw Exception(marketplaceError) }
        .map { state.copy(marketplaceSession = it.toModel()) }
        .toFlowable()

    override fun isFingerprintEnabled(): Boolean {
       // Both the stored preference and the device's biometric capability must hold.
       return authData.useFingerprint
               && biometricManager.canUseBiometrics()
    }

    override val canUseFingerprint: Boolean get() {
        // A missing stored value counts as false.
        return authorizationStore.getCanUseFingerprint() ?: false
    }

    override fun setUseFingerprint(isUse: Boolean) {
        authorizationStore.setUseFingerprint(isUse)
    }

    /**
     * Only the password is blanked; the other stored fields stay, and isUserAuthorized then
     * returns false.
     */
    override fun removePassword() = authorizationStore.saveData(
         authorizationStore.data.copy(password = ""))

    /**
     * Replaces only the password, keeping the rest of the stored AuthData.
     */
    override fun changeStoredUserPassword(password: String) {
        authorizationStore.saveData(authorizationStore.getAuthData().copy(password = password))
    }

    override fun saveCredentials(credentials: AuthData) {
        authorizationStore.saveData(credentials)
    }

    override fun getIncorrectAttempts(): Int = authorizationStore.getIncorrectAttempts()

    override fun setIncorrectAttempts(count: Int) =
        authorizationStore.setIncorrectAttempts(count)

    /**
     * Loads the account named by toLoadAccountId with the traderroom token and current locale, and
     * stores it as currentAccount.
     */
    private fun checkAccount(state: AuthState) = api.account(
        locale = locale(),
        id = requireNotNull(state.toLoadAccountId),
        token = requireNotNull(state.traderroomToken)
    ).map { state.copy(currentAccount = it.toModel() )}.toFlowable()

    /**
     * Uses the loaded account's id when present, otherwise toLoadAccountId. It also points the api
     * at the returned marketplace URL, which the later marketplace login depends on.
     */
    override fun getMarketplaceToken(state: AuthState) = api.getMarketPlaceToken(
        locale(),
        requireNotNull(state.currentAccount?.id ?: state.toLoadAccountId),
        requireNotNull(state.traderroomToken)
    ).map { response ->
        api.setMarketplaceUrl(response.marketplaceUrl)
        state.copy(marketplaceToken = response.toModel())
    }

    override fun getLogsEmailText(username: String, lastLoginError: String?): String {
        // When there is no error the text shows "none", and it ends with the last login log
        // captured by the interceptor.
        return "Login issue was detected for the following user: $username at ${datesHelper.currentInIso()}\n Error: ${lastLoginError ?: "none"}\n \n --> ${loginLogsInterceptor.lastLoginLog}"
    }

    override val authData: AuthData get() {
        return authorizationStore.data
    }

    override val isPasscodeActive: Boolean get() {
        return authorizationStore.isPasscodeActive()
    }

    override fun setAuthorizationStatus(isAuthComplete: Boolean) {
        authorizationStore.setAuthorizationStatus(isAuthComplete)
    }

    override fun getJurisdictionCode(locale: String, countryCode: String, affid: String?): Single<Jurisdiction> {

        // Converts the network response into the domain Jurisdiction.
        return api.getJurisdictionByCountry(locale, countryCode, affid).map { it.toModel() }
    }

    override fun clearTestAuthData() = authorizationStore.clearTestAuthData()

    /**
     * A null or empty stored password means the user is not authorized.
     */
    override fun isUserAuthorized() = authData.password.orEmpty().isNotEmpty()
}

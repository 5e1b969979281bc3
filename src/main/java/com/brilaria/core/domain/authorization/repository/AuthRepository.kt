/*
 * Declares the contract for locally held sign-in state: stored credentials, passcode,
 * failed-attempt count, fingerprint settings and the authorization-complete flag. It also declares
 * a few Rx calls that fetch a jurisdiction or a marketplace token, or switch accounts.
 */
package com.brilaria.core.domain.authorization.repository

import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthState
import com.brilaria.core.domain.country.model.Jurisdiction
import com.brilaria.core.domain.session.model.Session

import io.reactivex.Single

interface AuthRepository {
    val authData: AuthData
    /**
     * Nullable, so callers must handle a missing passcode.
     */
    val passcode: String?
    fun getIncorrectAttempts(): Int
    fun setIncorrectAttempts(count: Int)

    fun getAuthorizationStatus(): Boolean
    fun setAuthorizationStatus(isAuthComplete: Boolean)

    fun isUserAuthorized(): Boolean

    fun isFingerprintEnabled(): Boolean

    val canUseFingerprint: Boolean

    val isPasscodeActive: Boolean

    fun savePasscode(passcode: String)

    fun saveCredentials(credentials: AuthData)

    fun changeStoredUserPassword(password: String)

    /**
     * affid may be null; GetJurisdictionCodeUseCase awaits this Single and keeps only its
     * jurisdiction field.
     */
    fun getJurisdictionCode(locale: String, countryCode: String, affid: String?): Single<Jurisdiction>

    fun getMarketplaceToken(state: AuthState): Single<AuthState>

    fun getLogsEmailText(username: String, lastLoginError: String?): String

    fun removePassword()

    fun switchAccount(accountId: String): Single<Session>

    fun setUseFingerprint(isUse: Boolean)

    fun clearTestAuthData()
}

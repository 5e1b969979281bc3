/*
 * Declares storage and access for the current login session, the trader room and marketplace
 * tokens, the signed-in user's profile fields and the user's account list. Sessions can be read as
 * an RxJava Single wrapping an Optional, and changes are observed as a Flowable of SessionInfo.
 * User getters suspend, while writes are plain synchronous calls.
 */
package com.brilaria.core.domain.session.repository

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.util.Optional

import io.reactivex.Flowable
import io.reactivex.Single

interface SessionRepository {

    // session
    fun getSessionRx(): Single<Optional<Session>>
    /**
     * This is a nullable synchronous read. The annotation steers callers toward getSessionRx,
     * which reports absence as an empty Optional instead of null.
     */
    @get:Deprecated("Use, if possible, RX option for session getting from repo")
    val session: Session?
    fun initSession(session: Session)
    fun removeSession()
    fun observeSession(): Flowable<SessionInfo>
    fun renewSession(session: Session)
    fun swapSession(session: Session)

    // trader room
    fun getTraderRoomToken(): Single<TokenInfo.TraderRoom>
    fun setTradingCentralToken(token: String)

    // marketplace
    fun marketPlaceToken(): Single<TokenInfo.MarketPlace>
    /**
     * Synchronous counterpart of marketPlaceToken, returning the token directly instead of through
     * a Single.
     */
    fun getMarketPlaceToken(): TokenInfo.MarketPlace

    // user
    fun updateUser(user: UserInfo)
    /**
     * Suspending user getters: each gives null when there is no session.
     */
    suspend fun getUserId(): Int?
    suspend fun getUserName(): String?
    suspend fun getUserEmail(): String?
    suspend fun getUserPhone(): String?
    suspend fun getUserCountryOfResidence(): Country?
    suspend fun getUserJurisdiction(): String?
    suspend fun getUserIsKycQuestionnaire(): Boolean?
    suspend fun getUserIsKycDocuments(): Boolean?
    suspend fun getUserIsVerified(): Boolean?
    suspend fun getUserIsReverificationNeeded(): Boolean?
    suspend fun getUserKycStatus(): String?
    fun setKycStatus(kycStatusData: String?)

    // user list
    suspend fun getUserAccounts(): List<Account>?
    fun addAccount(account: Account)
    fun removeAccount(id: String)
    fun updateAccounts(accounts: List<Account>)
    fun updateAccountName(id: String, name: String)
}

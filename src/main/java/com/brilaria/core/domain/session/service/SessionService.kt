/*
 * Defines login, logout and session checks, plus renewal of the trader room and marketplace
 * sessions. Renewal progress is published through state, whose Flowable emits RenewingResult
 * values.
 */
package com.brilaria.core.domain.session.service

import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.util.Optional

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface SessionService {

    val state: State

    fun login(locale: String, username: String, password: String): Single<Session>

    fun logout(force: Boolean): Completable

    fun checkSession(sid: String, login: String): Completable

    val session: Session?

    val sessionRx: Single<Optional<Session>>

    val isSessionValid: Boolean

    fun observeSession(): Flowable<SessionInfo>

    fun checkMarketPlaceSession()

    // marketplace
    fun renewMarketPlaceSession()

    // traderRoom
    val lastTraderroomRequestTime: Long
    fun renewTraderRoomSession()
    fun renewTraderroomToken(locale: String, token: String): Single<String>

    // marketPlace
    val lastMarketplaceRequestTime: Long

    fun resetRenewing()

    /**
     * Wraps the stream of renewal outcomes so callers subscribe to it through the state property.
     */
    data class State(val renewingResult: Flowable<RenewingResult>)

    /**
     * Four fixed renewal outcomes. Each is a singleton object, so they compare by identity.
     */
    sealed class RenewingResult {
        object Idle : RenewingResult()
        object InProgress : RenewingResult()
        object Success : RenewingResult()
        object Failed : RenewingResult()
    }
}

/*
 * Two tests around session renewal. The first follows SessionRepositoryImpl through init, renew
 * and remove, checking the emitted statuses and the tokens it hands out. The second runs
 * RenewMarketPlaceUseCase with a failing login. It checks the order of calls: log out the old sid,
 * switch the marketplace URL, then log in with the new token. It also checks the error the use
 * case reports. Domain objects that the code only passes along are allocated without constructors,
 * and the file-level suppression opens members not otherwise visible to the test.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brilaria.data.session

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.authorization.model.AuthState
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.marketplace.model.MarketplaceAccountInfo
import com.brilaria.core.domain.marketplace.model.MarketplaceSession
import com.brilaria.core.domain.marketplace.model.PersonInfo
import com.brilaria.core.domain.session.model.MarketplaceToken
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.allocate
import com.brilaria.data.fake
import com.brilaria.data.session.repository.SessionRepositoryImpl
import com.brilaria.data.session.usecase.RenewMarketPlaceUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException

class SessionRenewalTest {

    /**
     * Only the identity of these instances matters, as the final assertSame shows.
     */
    private val account = allocate(Account::class.java)
    private val user = allocate(UserInfo::class.java)

    /**
     * Sid, marketplace token and URL vary per call; the trader-room token is always "tr-token" and
     * the one account is also the active one.
     */
    private fun session(sid: String, token: String, url: String) = Session(
        username = "user",
        marketplaceToken = MarketplaceToken(token, url),
        traderroomToken = "tr-token",
        marketplaceSession = MarketplaceSession(sid, "login", allocate(MarketplaceAccountInfo::class.java), allocate(PersonInfo::class.java), emptyList()),
        accounts = listOf(account),
        servers = emptyList(),
        active = account,
        user = user,
    )

    @Test
    fun renewedSessionIsMarkedAndReplacesTheTokens() {
        // The AccountCache fake fails on any call, so these repository methods must not use it.
        val repository = SessionRepositoryImpl(fake<AccountCache>())
        // The test subscriber records every status from subscription on, starting with Inactive
        // before initSession.
        val states = repository.observeSession().test()

        repository.initSession(session("sid-1", "mp-1", "https://mp1/"))
        repository.renewSession(session("sid-2", "mp-2", "https://mp2/"))

        val statuses = states.values().map { it.sessionStatus }
        // Init gives Active(false) and renew gives Active(true), the flag marking a renewed
        // session.
        assertEquals(listOf(SessionStatus.Inactive, SessionStatus.Active(false), SessionStatus.Active(true)), statuses)
        // The sid comes from the marketplace session and the token and URL from the renewed
        // session's marketplace token.
        assertEquals(TokenInfo.MarketPlace("sid-2", "mp-2", "https://mp2/"), repository.getMarketPlaceToken())
        assertEquals(TokenInfo.TraderRoom("tr-token"), repository.getTraderRoomToken().blockingGet())

        repository.removeSession()
        // After removal the trader-room token reads "INVALID" and the session is null.
        assertEquals(TokenInfo.TraderRoom("INVALID"), repository.getTraderRoomToken().blockingGet())
        assertEquals(null, repository.session)
        states.dispose()
    }

    @Test
    fun renewalLogsOutTheOldSidAndReportsAFailedLoginAsTheMarketplaceError() {
        val current = session("sid-1", "mp-1", "https://mp1/")
        val calls = mutableListOf<String>()
        // Records each call as the method name and its first argument; logout succeeds and login
        // fails with "offline".
        val api = fake<RestService> { name, args ->
            calls += "$name ${args.firstOrNull()}"
            when (name) {
                "logout" -> Completable.complete()
                "setMarketplaceUrl" -> Unit
                "login" -> Single.error<Any>(IOException("offline"))
                else -> error(name)
            }
        }
        val authRepository = fake<AuthRepository> { name, args ->
            val state = args[0] as AuthState
            assertEquals("getMarketplaceToken", name)
            assertEquals("tr-token", state.traderroomToken)
            Single.just(state.copy(marketplaceToken = MarketplaceToken("mp-2", "https://mp2/")))
        }
        val useCase = RenewMarketPlaceUseCase(
            authRepository,
            fake<AccessManager> { _, args -> "hash-${args[0]}" },
            fake<SessionRepository> { name, _ -> if (name == "getSession") current else error(name) },
            "client",
            "Marketplace is unavailable",
            api,
            Dispatchers.Unconfined,
        )

        val result = useCase.execute(current).test()

        // onErrorReturn throws inside the handler, so RxJava reports both errors together.
        val errors = (result.errors().single() as CompositeException).exceptions
        assertEquals(listOf("offline", "Marketplace is unavailable"), errors.map { it.message })
        // The old sid is logged out first, then the new URL is set before logging in with the new
        // token.
        assertEquals(listOf("logout sid-1", "setMarketplaceUrl https://mp2/", "login mp-2"), calls)
        // The failed renewal leaves the current session's active account as the same instance.
        assertSame(account, current.active)
    }
}

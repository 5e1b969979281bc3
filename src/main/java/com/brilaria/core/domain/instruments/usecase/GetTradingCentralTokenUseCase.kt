/*
 * Returns the Trading Central token for the current session, using the one already stored on the
 * session when present. Otherwise it fetches a token from the calendar events service using the
 * user's id as a string, then saves it through the session repository so later calls find it on
 * the session.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.calendar.service.CalendarEventsService
import com.brilaria.core.domain.session.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class GetTradingCentralTokenUseCase @Inject constructor(
    private val calendarEventsService: CalendarEventsService,
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Unit, String>(dispatcher) {

    override suspend fun execute(parameters: Unit): String {
        // If the awaited session value's get() yields null, checkNotNull throws
        // IllegalStateException with the message "No session".
        val session = checkNotNull(sessionRepository.getSessionRx().await().get()) { "No session" }

        // also stores the fetched token before returning it, so the save happens only on the fetch
        // path, never when a token was already present.
        return session.tradingCentralToken ?: calendarEventsService.getTradingCentralToken(session.user.id.toString())
            .await()
            .also { token -> sessionRepository.setTradingCentralToken(token) }
    }

}

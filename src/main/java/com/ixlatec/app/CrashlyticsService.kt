/*
 * Listens to session updates and sets the Crashlytics user id when a session becomes active.
 * Renewed active sessions are ignored. A missing session on an active status only logs an error.
 */
package com.ixlatec.app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import timber.log.Timber

class CrashlyticsService(
    sessionRepository: SessionRepository,
    crashlytics: FirebaseCrashlytics

) {
    init {
        sessionRepository.observeSession()
            .subscribe { session ->
                if (session.sessionStatus is SessionStatus.Active && !(session.sessionStatus as SessionStatus.Active).isRenewed) {
                    val userSession = session.session
                    if (userSession != null) {
                        crashlytics.setUserId(userSession.user.id.toString())
                    } else {
                        Timber.e("Failed to setUserIdentifier! Session == null")
                    }
                }
            }
    }
}

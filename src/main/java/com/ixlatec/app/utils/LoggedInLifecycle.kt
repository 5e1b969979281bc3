/*
 * Drives a Scarlet LifecycleRegistry from the login session, and delegates every Lifecycle call to
 * it. It starts in Stopped with the SESSION_FINISHED code. It then subscribes to the session
 * stream on the single scheduler and maps each emission to a state: an Active status becomes
 * Started and an Inactive status becomes Stopped with that same code. The registry itself is the
 * subscriber, so every mapped state reaches it directly.
 */
package com.ixlatec.app.utils

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.util.rx.Schedulers
import timber.log.Timber

class LoggedInLifecycle(
    schedulers: Schedulers,
    private val lifecycleRegistry: LifecycleRegistry,
    sessionRepository: SessionRepository,
) : Lifecycle by lifecycleRegistry {

    init {
        Timber.i("[RxSocket] SocketLifecycle (LoggedIn): Initial Logged")

        // Starting as Stopped keeps this lifecycle from allowing a connection until the session
        // stream reports Active.
        lifecycleRegistry.onNext(
            Lifecycle.State.Stopped.WithReason(
                ShutdownReason(
                    code = ShutdownReasons.SESSION_FINISHED.code,
                    reason = "Session is not active"
                )
            )
        )

        sessionRepository.observeSession()
            .observeOn(schedulers.single())
            .map {
                when (it.sessionStatus) {
                    is SessionStatus.Active -> {
                        Timber.i("[RxSocket] SocketLifecycle (LoggedIn): Started")

                        Lifecycle.State.Started
                    }

                    is SessionStatus.Inactive -> {
                        Timber.i("[RxSocket] SocketLifecycle (LoggedIn): Stopped")

                        Lifecycle.State.Stopped.WithReason(
                            ShutdownReason(
                                code = ShutdownReasons.SESSION_FINISHED.code,
                                reason = "Session is not active"
                            )
                        )
                    }
                }
            }
            .subscribe(lifecycleRegistry)
    }
}

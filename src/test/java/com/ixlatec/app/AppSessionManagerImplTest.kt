/*
 * Checks which session-service calls AppSessionManagerImpl.checkSession makes, based on how long
 * ago the last trader room and marketplace requests were made. RecordingSessionService sets both
 * timestamps back from the current clock. It appends a name to calls for each logout, check or
 * renew, and its other members return Rx sources that never emit. check builds a fresh service and
 * manager for each case and returns what was recorded. An activity is checked only when it
 * implements SessionDependable.
 */
package com.ixlatec.app

import android.app.Activity
import com.brilaria.common.SessionDependable
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.util.Optional
import com.brilaria.feature.launcher.Markets4YouLinkingLauncherActivity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The session watchdog: how long ago the last trader room and marketplace requests were made
 * decides between logging out, renewing, checking or nothing.
 */
@RunWith(RobolectricTestRunner::class)
// As in AppStartHarness: Firebase's session service is bound in the app's process, and Instabug's
// screenshots are drawn natively on the main thread. Else either fails off the main thread, and
// Crashlytics' uncaught-exception handler ends the JVM.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStartHarness.InProcessSessionService::class, AppStartHarness.MainThreadPixelCopy::class],
    instrumentedPackages = ["com.google.firebase.sessions"]
)
class AppSessionManagerImplTest {

    /**
     * Implementing SessionDependable is the only thing that sets this activity apart from the
     * plain Activity in the last test.
     */
    class WatchedActivity : Activity(), SessionDependable

    /**
     * Both arguments are ages in milliseconds before construction.
     */
    private class RecordingSessionService(traderroomAgo: Long, marketplaceAgo: Long) : SessionService {
        /**
         * A copy-on-write list, because logout appends on an io thread while the test thread reads
         * the list.
         */
        val calls = CopyOnWriteArrayList<String>()
        /**
         * Computed once at construction, so the ages grow a little by the time checkSession reads
         * them.
         */
        override val lastTraderroomRequestTime = System.currentTimeMillis() - traderroomAgo
        override val lastMarketplaceRequestTime = System.currentTimeMillis() - marketplaceAgo
        /**
         * Never-emitting sources keep any subscriber waiting without recording a call.
         */
        override val state = SessionService.State(Flowable.never())
        override val session: Session? = null
        override val sessionRx: Single<Optional<Session>> = Single.never()
        override val isSessionValid = true
        override fun login(locale: String, username: String, password: String): Single<Session> = Single.never()
        // Completes on the io scheduler, as the real logout does.
        override fun logout(force: Boolean): Completable =
            Completable.fromAction { calls += "logout($force)" }.subscribeOn(Schedulers.io())
        override fun checkSession(sid: String, login: String): Completable = Completable.never()
        override fun observeSession(): Flowable<SessionInfo> = Flowable.never()
        override fun checkMarketPlaceSession() { calls += "checkMarketPlace" }
        override fun renewMarketPlaceSession() { calls += "renewMarketPlace" }
        override fun renewTraderRoomSession() { calls += "renewTraderRoom" }
        override fun renewTraderroomToken(locale: String, token: String): Single<String> = Single.never()
        override fun resetRenewing() {}
    }

    /**
     * By default each case gets a fresh watched activity.
     */
    private fun check(traderroomAgo: Long, marketplaceAgo: Long, activity: Activity = watched()): List<String> {
        val service = RecordingSessionService(traderroomAgo, marketplaceAgo)
        AppSessionManagerImpl(service).checkSession(activity)
        // The list is returned live, so a logout that finishes later on the io thread can still
        // appear in it afterwards.
        return service.calls
    }

    /**
     * setup() drives the activity through create, start and resume before the check.
     */
    private fun watched() = Robolectric.buildActivity(WatchedActivity::class.java).setup().get()

    @Test
    fun aDayWithoutTraderRoomRequestsLogsOutAndRestartsFromTheLauncher() {
        val activity = watched()

        // Twenty-five hours since the last trader room request, and zero for the marketplace.
        val calls = check(TimeUnit.HOURS.toMillis(25), 0, activity)
        // Polls for the started activity up to 50 times, sleeping 100 ms between tries (about 5 s
        // in all), because the restart follows the logout that runs on the io thread.
        val restart = (1..50).firstNotNullOfOrNull { shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(100) } }
        // logout is called with force false.
        assertEquals(listOf("logout(false)"), calls)
        assertEquals(Markets4YouLinkingLauncherActivity::class.java.name, restart?.component?.className)
    }

    @Test
    fun olderRequestsRenewOrCheckTheSessionsInOrderOfAge() {
        // 23 h 30 min since the last trader room request leads only to a trader room renewal.
        assertEquals(listOf("renewTraderRoom"), check(TimeUnit.MINUTES.toMillis(23 * 60 + 30), 0))
        // With the trader room fresh, 11 minutes of marketplace age renews the marketplace, 6
        // minutes only checks it, and 1 minute does nothing.
        assertEquals(listOf("renewMarketPlace"), check(0, TimeUnit.MINUTES.toMillis(11)))
        assertEquals(listOf("checkMarketPlace"), check(0, TimeUnit.MINUTES.toMillis(6)))
        assertEquals(emptyList<String>(), check(0, TimeUnit.MINUTES.toMillis(1)))
    }

    @Test
    fun activitiesThatDoNotDependOnTheSessionAreNotChecked() {
        // A plain Activity does not implement SessionDependable.
        val plain = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Even an age that logs out a watched activity records no call here and starts no
        // activity.
        assertEquals(emptyList<String>(), check(TimeUnit.HOURS.toMillis(25), 0, plain))
        assertNull(shadowOf(plain).nextStartedActivity)
    }
}

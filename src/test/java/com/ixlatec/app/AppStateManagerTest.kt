/*
 * Drives an AppStateManager through two pause-and-resume cycles of one activity with fake
 * collaborators, and checks the order of the calls they record. Time moves only on the test
 * scheduler returned for "cpu", so the four-second and five-second gaps are exact. One fake
 * records the names of methods called on it, another the first argument of each call, and both
 * write into one shared list.
 */
package com.ixlatec.app

import android.app.Activity
import android.app.Application
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.ticker.model.TicksEvent
import com.brilaria.core.domain.utils.SocketServiceDependable
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.allocate
import com.brilaria.data.fake
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The socket lifecycle: a pause stops the ticks, a socket screen's resume starts them again, and
 * only a pause of five seconds or more makes that resume refetch the open orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateManagerTest {

    /**
     * Implements SocketServiceDependable so that its resume counts as a socket screen's resume.
     */
    class SocketActivity : Activity(), SocketServiceDependable

    @Test
    fun pausesStopTicksAndResumingAfterFiveSecondsRefetchesOpenOrders() {
        val calls = mutableListOf<Any?>()
        // Only "cpu" gets this virtual scheduler; any other name gets trampoline, which runs work
        // at once on the calling thread.
        val cpu = TestScheduler()
        val activity = Robolectric.buildActivity(SocketActivity::class.java).setup().get()
        val manager = AppStateManager(
            activity,
            fake<Schedulers> { name, _ -> if (name == "cpu") cpu else io.reactivex.schedulers.Schedulers.trampoline() },
            fake<SessionService> { name, _ -> name == "isSessionValid" },
            fake(),
            fake { name, _ -> calls += name },
            allocate(RxWebSocket::class.java),
            fake { _, args -> calls += args[0] },
            fake()
        )

        manager.onActivityPaused(activity)
        cpu.advanceTimeBy(4, TimeUnit.SECONDS)
        manager.onActivityStarted(activity)
        manager.onActivityResumed(activity)
        manager.onActivityPaused(activity)
        // Unlike the first, four-second pause, this one reaches the five-second threshold, so only
        // the following resume adds "fetchOpenOrders".
        cpu.advanceTimeBy(5, TimeUnit.SECONDS)
        manager.onActivityStarted(activity)
        manager.onActivityResumed(activity)

        assertEquals(
            listOf(TicksEvent.OnStop, TicksEvent.OnStart, TicksEvent.OnStop, TicksEvent.OnStart, "fetchOpenOrders"),
            calls
        )
    }
}

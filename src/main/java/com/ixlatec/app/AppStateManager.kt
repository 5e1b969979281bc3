/*
 * Registers itself for activity lifecycle callbacks and ties the socket, ticks and orders to
 * foreground state. On init it forwards ticker heartbeats to the web socket. After each later
 * reconnect it switches back to the active account. A pause starts a 5 s timer that marks open
 * orders as stale. The next resume of a SocketServiceDependable activity refetches them if the
 * session is valid, and restarts the app if it is not.
 */
package com.ixlatec.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.NetworkInfo
import android.os.Bundle
import com.ixlatec.app.utils.restartApplication
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.model.TicksEvent
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.utils.SocketServiceDependable
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.util.rx.Schedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AppStateManager(
    private val context: Context,
    private val schedulers: Schedulers,
    private val sessionService: SessionService,
    internal val accountsService: AccountService,
    private val ordersService: OrdersService,
    private val rxWebSocket: RxWebSocket,
    private val ticksManager: TicksManager,
    private val ticksRepository: TicksRepository
) : Application.ActivityLifecycleCallbacks {

    private object Timeout {
        /**
         * Delay, in milliseconds, after a pause before open orders are treated as needing a
         * refetch.
         */
        val ORDERS_UPDATE = TimeUnit.SECONDS.toMillis(5)
    }

    private var mLastActivityStopTime: Long = 0
    /**
     * Set by the pause timer and cleared only after a successful refetch on resume.
     */
    private var mNeedsOrdersUpdate = false
    /**
     * Pending pause timer; disposing it before it fires keeps the orders flag unchanged.
     */
    private var disposeTimer: Disposable? = null
    private var isHasResumedActivity = false

    /**
     * Call once: each call registers the callbacks again and opens new subscriptions that are
     * never disposed.
     */
    fun init() {
        App.from(context).registerActivityLifecycleCallbacks(this)

        // forward heartbeat messages to the socket
        ticksRepository
            .heartBeat()
            .observeOn(schedulers.io())
            .subscribe { heartBeat -> rxWebSocket.sendMessage(heartBeat) }

        // subscribe to network connectivity changes.
        ReactiveNetwork
            .observeNetworkConnectivity(context)
            .subscribeOn(schedulers.io())
            //skip first notification, as we always have an event just after subscription
            .skip(1)
            .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
            .doOnNext { connectivity ->
                Timber.i("[RxSocket] AppStateManager: ${connectivity.state()} Type: ${connectivity.typeName()}")
            }
            .flatMapCompletable {
                // Errors from the switch are logged and then swallowed by onErrorComplete, so one
                // failed switch does not terminate the connectivity stream. runBlocking holds the
                // io thread until the suspend switchAccount returns.
                Completable.fromAction {
                    // switch to the active account again after reconnecting
                    accountsService.activeAccount()?.let {
                        // Nothing happens when there is no active account.
                        runBlocking { accountsService.switchAccount(it.id) }
                    }
                }
                    .doOnError { Timber.e(it, "[RxSocket] AppStateManager: account switch failed") }
                    .onErrorComplete()
            }
            .observeOn(schedulers.single())
            .subscribe()
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Cancels the timer from the last pause. Example: paused at 0 s and resumed at 3 s, the
        // timer never fires and no fetch happens. Resumed at 7 s, the flag is set and orders are
        // fetched.
        disposeTimer?.dispose()
        // Finishing activities and ones that do not depend on the socket skip ticker start, the
        // orders refetch and the session check.
        if (!activity.isFinishing && activity is SocketServiceDependable) {
            ticksManager.handleEvent(TicksEvent.OnStart)
            if (sessionService.isSessionValid) {
                // If the activity resumed is not SocketServiceDependable, the flag stays set until
                // such an activity resumes with a valid session.
                if (mNeedsOrdersUpdate) {
                    ordersService.fetchOpenOrders()
                    mNeedsOrdersUpdate = false
                }
            } else {
                Timber.w("AppStateManager Session is missing on resume of socket dependant service")
                activity.restartApplication()
            }
        }
        // Set for every resumed activity, including ones skipped above.
        isHasResumedActivity = true
    }

    override fun onActivityPaused(activity: Activity) {
        mLastActivityStopTime = System.currentTimeMillis()
        isHasResumedActivity = false
        // Ticks are stopped on every pause. Only SocketServiceDependable activities restart them
        // on resume.
        ticksManager.handleEvent(TicksEvent.OnStop)
        disposeTimer?.dispose()
        // The timer counts on the cpu scheduler, but the flag is written on the ui scheduler.
        disposeTimer = Flowable.timer(Timeout.ORDERS_UPDATE, TimeUnit.MILLISECONDS, schedulers.cpu())
            .observeOn(schedulers.ui())
            .subscribe { mNeedsOrdersUpdate = true }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}

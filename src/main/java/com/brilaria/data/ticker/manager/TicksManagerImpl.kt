/*
 * Turns start, stop and restart events into two periodic Unit signals for subscribers. handleEvent
 * passes each event to a two-state machine. Entering Start picks intervals from the optimized-mode
 * setting and starts two interval timers whose emissions are delivered on the ui scheduler. One
 * timer only pulses tickUpdateProcessor; the other calls accountBalanceCache.recalculate() and
 * then pulses tickUpdateRecalculationProcessor. Events with no handler in the current state, such
 * as OnStart while started, leave the timers as they are.
 */
package com.brilaria.data.ticker.manager

import com.tinder.StateMachine
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.model.TicksEvent
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.ticker.model.TicksState
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import timber.log.Timber

class TicksManagerImpl(
    private val schedulers: Schedulers,
    private val settings: Settings,
    private val accountBalanceCache: AccountBalanceCache
) : TicksManager {

    /**
     * Hot, non-replaying sources, so a subscriber gets only pulses emitted after it subscribes.
     */
    private val tickUpdateRecalculationProcessor = PublishProcessor.create<Unit>()
    private val tickUpdateProcessor = PublishProcessor.create<Unit>()
    /**
     * Overwritten on every onStart, so a restart picks up a changed optimized-mode setting.
     */
    private var intervalRecalculate: Long = INTERVAL_UPDATE_RECALCULATE
    private var intervalTick: Long = INTERVAL_UPDATE_TICK
    /**
     * Null while stopped; disposing ends the matching timer.
     */
    private var updateTickDisposable: Disposable? = null
    private var updateRecalculateDisposable: Disposable? = null

    private val stateMachine = StateMachine.create<TicksState, TicksEvent, Unit> {
        initialState(TicksState.Stop)

        state<TicksState.Stop> {
            on<TicksEvent.OnStart> {
                println("[TicksManager] TicksState.Stop -> TicksEvent.OnStart -> TicksState.Start")
                onStart()
                transitionTo(TicksState.Start)
            }
        }

        state<TicksState.Start> {
            on<TicksEvent.OnStop> {
                println("[TicksManager] TicksState.Start -> TicksEvent.OnStop -> TicksState.Stop")
                onStop()
                transitionTo(TicksState.Stop)
            }

            // Restarting keeps the Start state but re-reads the interval settings
            on<TicksEvent.OnRestart> {
                println("[TicksManager] TicksState.Start -> TicksEvent.OnRestart -> TicksState.Start")
                // Stopping first disposes both timers, so the restart never leaves the old timers
                // running beside the new ones.
                onStop()
                onStart()
                dontTransition()
            }
        }
    }


    /**
     * With optimized mode on, ticks come every 250 ms and recalculation every 2000 ms; otherwise
     * every 50 ms and 250 ms. The zero initial delay fires both timers at once.
     */
    private fun onStart() {

        if (settings.optimizedModeSelected) {
            intervalRecalculate = INTERVAL_UPDATE_RECALCULATE_LONG
            intervalTick = INTERVAL_UPDATE_TICK_LONG
        } else {
            intervalRecalculate = INTERVAL_UPDATE_RECALCULATE
            intervalTick = INTERVAL_UPDATE_TICK
        }

        updateTickDisposable?.dispose()
        // onBackpressureLatest drops queued timer values if the ui thread falls behind, so slow
        // handling never causes a burst of pulses.
        updateTickDisposable = Flowable
            .interval(0, intervalTick, TimeUnit.MILLISECONDS, schedulers.cpu())
            .onBackpressureLatest()
            .subscribeOn(schedulers.cpu())
            .observeOn(schedulers.ui())
            .subscribe(
                { tickUpdateProcessor.onNext(Unit) },
                { e ->
                    Timber.e(e, "Failed to process emitted data in TicksManager")
                }
            )

        updateRecalculateDisposable?.dispose()
        updateRecalculateDisposable = Flowable
            .interval(0, intervalRecalculate, TimeUnit.MILLISECONDS, schedulers.cpu())
            .onBackpressureLatest()
            .subscribeOn(schedulers.cpu())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    // Recalculating before the pulse lets recalculation subscribers read the
                    // updated cache. If it throws, RxJava routes the error to the logger and ends
                    // this timer until the next start.
                    accountBalanceCache.recalculate()
                    tickUpdateRecalculationProcessor.onNext(Unit)
                },
                { e ->
                    Timber.e(e, "Failed to recalculate emitted data in TicksManager")
                }
            )
    }

    /**
     * Clearing the fields to null marks both timers as stopped.
     */
    private fun onStop() {
        updateRecalculateDisposable?.dispose()
        updateRecalculateDisposable = null
        updateTickDisposable?.dispose()
        updateTickDisposable = null
    }

    override fun handleEvent(event: TicksEvent) {
        stateMachine.transition(event)
    }

    /**
     * hide() keeps callers from casting back to the processor and emitting into it;
     * onBackpressureLatest drops surplus pulses for slow subscribers.
     */
    override fun observeTickUpdate(): Flowable<Unit> {
        return tickUpdateProcessor
            .hide()
            .onBackpressureLatest()
            .subscribeOn(schedulers.cpu())
    }

    /**
     * Unlike tick updates, surplus recalculation pulses are buffered rather than dropped.
     */
    override fun observeTickUpdateRecalculation(): Flowable<Unit> {
        return tickUpdateRecalculationProcessor
            .hide()
            .subscribeOn(schedulers.cpu())
            .onBackpressureBuffer()
    }

    /**
     * All intervals are in milliseconds.
     */
    companion object {
        private const val INTERVAL_UPDATE_RECALCULATE = 250L
        private const val INTERVAL_UPDATE_RECALCULATE_LONG = 2000L
        private const val INTERVAL_UPDATE_TICK = 50L
        private const val INTERVAL_UPDATE_TICK_LONG = 250L
    }
}

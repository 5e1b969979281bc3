/*
 * Chart settings are written through a queue and read directly. saveData and clear only push an
 * action onto a relay; a single subscriber replays the actions on the UI scheduler, in the order
 * they were accepted. A read made just after saveData may still return the old value until the
 * queued write has run.
 */
package com.brilaria.data.chart.storage

import com.jakewharton.rxrelay2.PublishRelay
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.util.rx.Schedulers

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.flow.MutableSharedFlow

class TradingChartSettingsLocalStorage(
    private val settings: Settings,
    schedulers: Schedulers,
    override val saveDataTrigger: MutableSharedFlow<() -> Unit>
) : SettingsLocalStorage {

    private val actionRelay = PublishRelay.create<Action>()

    init {
        // BUFFER keeps every queued action when they arrive faster than the UI thread handles
        // them. serialize keeps emissions in sequence when actions are accepted from several
        // threads.
        actionRelay.toFlowable(BackpressureStrategy.BUFFER)
            .serialize()
            .observeOn(schedulers.ui())
            .subscribe { action ->
                when (action) {
                    is Action.Save -> {
                        settings.saveChartData(action.instrumentName, action.data)
                        // The callback runs only after the write finishes, on the UI scheduler.
                        action.onSaveCallback?.invoke()
                    }

                    is Action.Clear -> settings.clearChartData()
                }
            }
    }

    override fun saveData(instrumentName: String, data: String, onSaveCallback: (() -> Unit)?) {
        actionRelay.accept(Action.Save(instrumentName, data, onSaveCallback))
    }

    override fun clear() {
        actionRelay.accept(Action.Clear)
    }

    override fun data(instrumentName: String): String {
        // Missing data yields an empty string rather than null.
        return settings.getChartData(instrumentName).orEmpty()
    }

    override fun containData(instrumentName: String): Boolean {
        return settings.containChartData(instrumentName)
    }

    sealed class Action {
        data class Save(val instrumentName: String, val data: String, val onSaveCallback: (() -> Unit)?) : Action()

        data object Clear : Action()
    }
}

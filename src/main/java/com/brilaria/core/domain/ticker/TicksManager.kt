/*
 * Takes TicksEvent lifecycle signals and exposes RxJava Flowables that signal tick updates and
 * recalculations.
 */
package com.brilaria.core.domain.ticker

import com.brilaria.core.domain.ticker.model.TicksEvent
import io.reactivex.Flowable

interface TicksManager {
    fun handleEvent(event: TicksEvent)

    fun observeTickUpdate(): Flowable<Unit>
    fun observeTickUpdateRecalculation(): Flowable<Unit>
}

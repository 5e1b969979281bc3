/*
 * Keeps the calendar event filters as a stream that always has a current value. It starts from
 * stored settings when present, otherwise from defaults with no volatility or country restriction
 * and expired events included.
 */
package com.brilaria.data.calendar.repository

import com.brilaria.core.domain.calendar.model.EventFilters
import com.brilaria.core.domain.calendar.repository.EventFiltersRepository
import com.brilaria.core.domain.storage.settings.repository.Settings

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

class EventFiltersRepositoryImpl @Inject constructor(settings: Settings) : EventFiltersRepository {

    private val defaultEventFilters = EventFilters(
            volatility = emptySet(),
            country = emptySet(),
            includeExpiredEvents = true,
    )

    /**
     * A BehaviorProcessor replays the latest filters to each new subscriber of getFilters, so
     * callers get a value immediately.
     */
    private val eventFilters = BehaviorProcessor.createDefault(defaultEventFilters)

    init {
        settings.eventFilters?.let {
            setFilters(it)
        }
    }

    override fun getFilters(): Flowable<EventFilters> =
        eventFilters

    override fun setFilters(eventFilters: EventFilters) {
        // Only updates the in-memory stream; nothing here writes the filters back to Settings.
        this.eventFilters.onNext(eventFilters)
    }
}

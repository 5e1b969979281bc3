/*
 * Declares the contract for reading event filters as a Flowable stream and for replacing them.
 */
package com.brilaria.core.domain.calendar.repository

import com.brilaria.core.domain.calendar.model.EventFilters
import io.reactivex.Flowable

interface EventFiltersRepository {

    fun getFilters(): Flowable<EventFilters>

    fun setFilters(eventFilters: EventFilters)
}

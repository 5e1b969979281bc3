/*
 * Parcelable economic-event filter holding volatility levels, country strings and whether expired
 * events are included.
 */
package com.brilaria.core.domain.calendar.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventFilters(
    val volatility: Set<Int>,
    val country: Set<String>,
    val includeExpiredEvents: Boolean
) : Parcelable

/*
 * Maps a calendar event's date-time response to EventDateTime, carrying over only its date.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.calendar.model.EventDateTime
import com.brilaria.core.network.model.calendar.EventDateTimeResponse

fun EventDateTimeResponse.toModel(): EventDateTime = EventDateTime(
    date = date,
)

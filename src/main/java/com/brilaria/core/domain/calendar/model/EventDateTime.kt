/*
 * Holds an event's date as text, unparsed, exactly as given.
 */
package com.brilaria.core.domain.calendar.model

data class EventDateTime(
    val date: String
)

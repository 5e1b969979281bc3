/*
 * Wraps an event date string; the "Date" key name applies only to Gson parsing.
 */
package com.brilaria.core.network.model.calendar

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class EventDateTimeResponse(
    @SerializedName("Date") val date: String
)

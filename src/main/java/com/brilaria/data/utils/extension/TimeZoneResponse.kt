/*
 * Wraps the response's zones, converted by their own toModel, into a TimeZoneData.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.timezone.TimeZoneData
import com.brilaria.core.network.model.timezone.TimeZoneResponse

fun TimeZoneResponse.toModel(): TimeZoneData {
    return TimeZoneData(timeZones = zones.toModel())
}

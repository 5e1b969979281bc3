/*
 * Converts time zone responses to domain FxTimeZoneData, one at a time or as a list, keeping the
 * offset and all three name fields.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.timezone.FxTimeZoneData
import com.brilaria.core.network.model.timezone.FxTimeZoneResponse

fun FxTimeZoneResponse.toModel() = FxTimeZoneData(
    offset = offset,
    displayName = displayName,
    standardName = standardName,
    fxName = fxName
)

fun List<FxTimeZoneResponse>.toModel() = map { it.toModel() }

package com.brilaria.core.network.model.notifications

import com.squareup.moshi.Json

/**
 * Same shape as the email and SMS bodies, under the internal key.
 */
data class InternalNotificationsBody(
    @Json(name = "internal") val internal: InternalEvents
)

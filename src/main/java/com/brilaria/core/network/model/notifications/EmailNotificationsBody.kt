package com.brilaria.core.network.model.notifications

import com.squareup.moshi.Json

/**
 * Serialises the email events under the email_subscription key, not emailSubscription.
 */
data class EmailNotificationsBody(
    @Json(name = "email_subscription") val emailSubscription: EmailEvents
)

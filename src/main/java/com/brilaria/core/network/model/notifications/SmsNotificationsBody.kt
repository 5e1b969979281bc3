package com.brilaria.core.network.model.notifications

import com.squareup.moshi.Json

/**
 * Serialises the SMS events under the sms_subscription key, not smsSubscription.
 */
data class SmsNotificationsBody(
    @Json(name = "sms_subscription") val smsSubscription: SmsEvents
)

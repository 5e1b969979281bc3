/*
 * Holds one subscription event's name, whether it is enabled, and whether it is delivered by
 * email.
 */
package com.brilaria.core.network.model.user.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionEventResponse(
    val event: String,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("is_email_delivery_method") val isEmailDeliveryMethod: Boolean
)

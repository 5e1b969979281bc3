/*
 * Serializable product record; the three text fields may be null, isLive cannot.
 */
package com.brilaria.core.network.marketplace.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductResponse(
    var productName: String?,
    var description: String?,
    var status: String?,
    var isLive: Boolean,
)

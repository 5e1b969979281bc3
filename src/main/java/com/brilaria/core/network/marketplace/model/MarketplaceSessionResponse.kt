/*
 * Serializable session payload; every field is required, and allowedProducts may contain null
 * entries.
 */
package com.brilaria.core.network.marketplace.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceSessionResponse(
    var sid: String,
    var login: String,
    var active: MarketplaceAccountInfoResponse,
    var personInfo: PersonInfoResponse,
    var allowedProducts: List<ProductResponse?>
)

/*
 * Carries a token and a marketplace URL, which Gson reads from the JSON keys token and
 * marketplace_url.
 */
package com.brilaria.core.network.model.auth.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MarketplaceTokenResponse(
    @SerializedName("token")
    var token: String,
    @SerializedName("marketplace_url")
    var marketplaceUrl: String
)

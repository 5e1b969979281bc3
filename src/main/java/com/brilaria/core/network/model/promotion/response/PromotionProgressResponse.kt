/*
 * Carries a user's promotion status from a network response: eligibility, tier numbers,
 * verification, country, claim permission and nested progress.
 */
package com.brilaria.core.network.model.promotion.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PromotionProgressResponse(
    @SerializedName("user_applicable")
    val userApplicable: Boolean,
    @SerializedName("tier_count")
    val tierCount: Int,
    @SerializedName("applicable_tier")
    val applicableTier: Int,
    @SerializedName("user_verified")
    val userVerified: Boolean,
    @SerializedName("user_country_code")
    val userCountryCode: String,
    @SerializedName("can_claim")
    val canClaim: Boolean,
    val progress: PromotionProgressValueResponse,
)

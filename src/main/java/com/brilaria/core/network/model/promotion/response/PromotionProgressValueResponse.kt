/*
 * Pairs the deposit and trading-volume progress entries; their JSON keys are the property names
 * unchanged.
 */
package com.brilaria.core.network.model.promotion.response

import kotlinx.serialization.Serializable

@Serializable
data class PromotionProgressValueResponse(
    val deposit: PromotionProgressItemResponse,
    val tradingVolume: PromotionProgressItemResponse
)

/*
 * Decoded promotion progress entry; all four fields lack defaults, so each must be present when
 * deserializing.
 */
package com.brilaria.core.network.model.promotion.response

import kotlinx.serialization.Serializable

@Serializable
data class PromotionProgressItemResponse(
    val unit: String, val value: Float, val requirement: Float, val progress: Float
)

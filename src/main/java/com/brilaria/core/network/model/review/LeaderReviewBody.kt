package com.brilaria.core.network.model.review

import kotlinx.serialization.Serializable

/** 点评详情（请求体） */
@Serializable
data class LeaderReviewBody(
    val rating: Int,
    val content: String,
)

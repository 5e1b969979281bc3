/*
 * Holds one review as decoded by kotlinx.serialization; id, likesCount and hasLiked need non-null
 * values, while every other field accepts JSON null.
 */
package com.brilaria.core.network.model.review

import kotlinx.serialization.Serializable

/**
 * Serializable makes the compiler plugin generate this class's serializer.
 */
@Serializable
data class ReviewEntity(
    val id: Int,
    val authorName: String?,
    val authorProfile: String?,
    val title: String?,
    val content: String?,
    val rating: Float?,
    val likesCount: Int,
    val language: String?,
    val createdAt: String?,
    val hasLiked: Boolean,
    val isOwner: Boolean?,
    val canReview: Boolean?,
)

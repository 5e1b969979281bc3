/*
 * Holds one review with its author, content, rating and like state; most fields are nullable, but
 * id, likesCount and hasLiked are non-null.
 */
package com.brilaria.core.domain.reviews.model

@Suppress("MaxLineLength")
data class ReviewModel(
    val id: Int,
    val authorName: String?,
    val authorProfile: String?,
    val title: String?,
    val content: String?,
    val rating: Float?,
    val likesCount: Int,
    val language: String?,
    val createdAtRelative: String?,
    val hasLiked: Boolean,
    val isOwner: Boolean?,
    val canReview: Boolean?
)

/*
 * Holds a rating with its title for a leader review.
 */
package com.brilaria.core.domain.reviews.model

@Suppress("MaxLineLength")
data class LeaderReview(
    val rating: Int,
    val title: String
)

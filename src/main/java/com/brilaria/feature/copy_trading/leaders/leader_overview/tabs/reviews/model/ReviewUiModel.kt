/*
 * Holds the items of a reviews list: either a loaded review or a numbered shimmer placeholder,
 * with Review able to return an updated copy when its like state changes.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model

import com.brilaria.core.domain.reviews.model.ReviewModel

sealed class ReviewUiModel {
    data class Review(val data: ReviewModel) : ReviewUiModel() {
        fun onLikePressed(hasLiked: Boolean): Review {
            // The new like state sets the direction: true adds one and false removes one, so 5
            // likes become 6 or 4.
            val likesCount = if (hasLiked) {
                data.likesCount + 1
            } else {
                data.likesCount - 1
            }
            // Returns a new Review and leaves this instance unchanged.
            return copy(data = data.copy(likesCount = likesCount, hasLiked = hasLiked))
        }
    }

    data class ShimmerPlaceholder(val id: Int) : ReviewUiModel()
}

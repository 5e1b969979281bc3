/*
 * Turns a reviews response into a paginator result: each review entity goes through its own
 * toModel, and the response's count and canReview flag become the page metadata.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.ReviewMeta
import com.brilaria.core.domain.reviews.model.ReviewModel
import com.brilaria.core.network.model.review.ReviewEntity
import com.brilaria.core.network.model.review.ReviewsResponseEntity

fun ReviewsResponseEntity.toModel(): PaginatorResult<ReviewModel, ReviewMeta> {
    return PaginatorResult(
        items = data.map(ReviewEntity::toModel),
        meta = ReviewMeta(totalCount = count, canReview = canReview)
    )
}

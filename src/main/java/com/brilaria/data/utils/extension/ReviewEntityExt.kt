/*
 * Maps a review entity to ReviewModel, turning the creation timestamp into a relative-time label
 * through Android DateUtils.
 */
package com.brilaria.data.utils.extension

import android.text.format.DateUtils
import com.brilaria.core.domain.reviews.model.ReviewModel
import com.brilaria.core.network.model.review.ReviewEntity
import com.brilaria.core.util.extension.datetimeToLong

fun ReviewEntity.toModel(): ReviewModel {
    // A missing createdAt falls back to 0L, which DateUtils reads as the epoch instant; the label
    // is measured from the current time when mapping runs and is not updated afterwards.
    val createdAtDiff = (createdAt?.datetimeToLong() ?: 0L).let {
        DateUtils.getRelativeTimeSpanString(it).toString()
    }

    return ReviewModel(
        id = id,
        authorName = authorName,
        authorProfile = authorProfile,
        title = title,
        content = content,
        rating = rating,
        likesCount = likesCount,
        language = language,
        createdAtRelative = createdAtDiff,
        hasLiked = hasLiked,
        isOwner = isOwner,
        canReview = canReview
    )
}

/*
 * Clears the stored in-app review state through the activity's rate-us repository.
 */
package com.trading.feature.self_trading.main

internal suspend fun clearInAppReviewState(activity: MainActivity) {
    activity.run {
        rateUsRepository.clearInAppReview()
    }
}

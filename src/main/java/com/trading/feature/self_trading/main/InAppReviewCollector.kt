/*
 * Collects a Boolean flow and has the activity show an in-app review in the given scope whenever
 * true arrives.
 */
package com.trading.feature.self_trading.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class InAppReviewCollector(
    private val activity: MainActivity,
    private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.showInAppReview(scope)
        }
    }
}

/*
 * Suspends until the given pull-to-refresh indicator has animated out of view.
 */
package com.brilaria.feature.orders

import androidx.compose.material3.pulltorefresh.PullToRefreshState

private suspend fun hidePullToRefreshFirst(pullToRefreshState: PullToRefreshState) {
    pullToRefreshState.animateToHidden()
}

/*
 * Same as hidePullToRefreshFirst: suspends while animating the pull-to-refresh indicator to
 * hidden.
 */
package com.brilaria.feature.orders

import androidx.compose.material3.pulltorefresh.PullToRefreshState

private suspend fun hidePullToRefreshSecond(pullToRefreshState: PullToRefreshState) {
    pullToRefreshState.animateToHidden()
}

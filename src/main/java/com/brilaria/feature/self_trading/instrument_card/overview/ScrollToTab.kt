/*
 * Moves the pager straight to the given tab index without animation, suspending until it is done.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToTab(
    pagerState: PagerState,
    tabIndex: Int
) {
    pagerState.scrollToPage(page = tabIndex)
}

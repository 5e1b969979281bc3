/*
 * Jumps a pager straight to a fixed page without animation, suspending until
 * PagerState.scrollToPage completes.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class ScrollToPageEffect(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(index)
    }
}

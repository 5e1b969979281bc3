/*
 * Compose side effect that calls requestNewItems when the list can no longer scroll forward and
 * its last visible item is the last loaded one.
 */
package com.brilaria.common.customeffects

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PagingEffect(
    lazyListState: LazyListState,
    totalLoadedItems: Int,
    requestNewItems: () -> Unit,
) {
    val canScrollForward = lazyListState.canScrollForward
    LaunchedEffect(canScrollForward) {
        snapshotFlow { canScrollForward }
            .collectLatest { scrollForward ->
                val lastVisibleElementIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // Example: with 20 loaded items, a last visible index of 19 and no forward scroll,
                // this is true; zero loaded items never requests more.
                val reachedEndOfList = !scrollForward && totalLoadedItems != 0 && lastVisibleElementIndex >= totalLoadedItems - 1
                if (reachedEndOfList) requestNewItems()
            }
    }
}

package com.brilaria.feature.orders.components

import androidx.compose.runtime.State

private class ShouldLoadMoreEffect(
    private val shouldLoadMore: () -> Unit,
    private val shouldLoadMoreVal: State<Boolean>
) : suspend (Boolean) -> Unit {
    // The emitted value is ignored; the current state decides whether to load.
    override suspend operator fun invoke(shouldLoad: Boolean) {
        // Reads the state when invoked, so an emission that arrives after the state changed cannot
        // trigger a load.
        if (shouldLoadMoreVal.value) {
            shouldLoadMore()
        }
    }
}

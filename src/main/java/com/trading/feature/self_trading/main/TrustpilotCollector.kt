/*
 * Sets the shared bottom-sheet flag to true on each true emission; false emissions never reset it.
 */
package com.trading.feature.self_trading.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class TrustpilotCollector(
    private val showTrustpilotBottomSheet: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            showTrustpilotBottomSheet.value = true
        }
    }
}

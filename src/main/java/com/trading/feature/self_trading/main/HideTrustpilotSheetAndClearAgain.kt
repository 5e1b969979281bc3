@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.trading.feature.self_trading.main

import androidx.compose.material3.SheetState

/**
 * Runs the same steps as hideTrustpilotSheetAndClear, also logged as maybe-later.
 */
internal suspend fun MainActivity.hideTrustpilotSheetAndClearAgain(
    sheetState: SheetState,
) {
    sheetState.hide()
    trustpilotAnalyticsInteractor.onTrustpilotMaybeLaterPressed()
    rateUsRepository.clearTrustpilot()
}

/*
 * Handles the Trustpilot "maybe later" choice by hiding the sheet, recording the press for
 * analytics, then clearing the stored Trustpilot state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.trading.feature.self_trading.main

import androidx.compose.material3.SheetState

internal suspend fun MainActivity.hideTrustpilotSheetAndClear(
    sheetState: SheetState,
) {
    // Suspends until the sheet is hidden, so the later steps run only after that.
    sheetState.hide()
    trustpilotAnalyticsInteractor.onTrustpilotMaybeLaterPressed()
    rateUsRepository.clearTrustpilot()
}

/*
 * Handles the Trustpilot "rate us" choice by hiding the sheet, recording the press for analytics,
 * then passing trustpilotUrl to the main state's web-view navigation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.trading.feature.self_trading.main

import androidx.compose.material3.SheetState

internal suspend fun MainActivity.hideTrustpilotSheetAndNavigate(
    sheetState: SheetState,
    state: SelfTradingMainState,
) {
    // Suspends until the sheet is hidden, so navigation never starts while the sheet is still
    // showing.
    sheetState.hide()
    trustpilotAnalyticsInteractor.onTrustpilotRateUsPressed()
    state.navigateToTrustpilotWebView(trustpilotUrl)
}

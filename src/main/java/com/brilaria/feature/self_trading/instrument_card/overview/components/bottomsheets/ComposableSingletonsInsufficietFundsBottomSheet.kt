/*
 * Holds a composable lambda showing the insufficient-funds sheet content with no-op button
 * handlers.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets

import androidx.compose.runtime.Composable

internal val `lambda-1` = @Composable {
    InsufficientFundsBottomSheetContent(onCancel = { }, onDeposit = { })
}

/*
 * Suspends until the given sheet state has finished hiding, so callers must run it inside a
 * coroutine.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.material3.SheetState

/**
 * Hide bottom sheet
 * */
private suspend fun hideInvestmentSheet(investmentBottomState: SheetState) {
    investmentBottomState.hide()
}

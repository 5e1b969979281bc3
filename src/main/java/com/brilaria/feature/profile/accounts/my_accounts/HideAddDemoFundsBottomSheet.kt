/*
 * Suspends while animating the given sheet state to hidden; private here.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.material3.SheetState

private suspend fun hideAddDemoFundsBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}

package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.material3.SheetState

/**
 * Suspends while animating the given sheet state to hidden; private here.
 */
private suspend fun hideRenameAccountBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}

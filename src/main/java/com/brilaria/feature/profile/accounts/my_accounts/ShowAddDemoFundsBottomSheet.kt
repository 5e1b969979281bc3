/*
 * Marks the add-demo-funds sheet as shown, then suspends while the sheet state animates open.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

private suspend fun showAddDemoFundsBottomSheet(
    sheetState: SheetState,
    isAddDemoFundsBottomSheetShown: MutableState<Boolean>,
) {
    // The flag is set before show, so it stays true even if the animation is cancelled.
    isAddDemoFundsBottomSheetShown.value = true
    sheetState.show()
}

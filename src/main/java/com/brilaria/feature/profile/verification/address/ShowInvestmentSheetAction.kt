/*
 * Suspends until the given sheet state has finished showing, so callers must run it inside a
 * coroutine.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.material3.SheetState

/**
 * Show bottom sheet
 * */
private suspend fun showInvestmentSheet(investmentBottomState: SheetState){
    investmentBottomState.show()
}

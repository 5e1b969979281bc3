/*
 * Hides a bottom sheet; callers must invoke it from a coroutine.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.material3.SheetState

internal suspend fun hideSheetState(state: SheetState) {
    state.hide()
}

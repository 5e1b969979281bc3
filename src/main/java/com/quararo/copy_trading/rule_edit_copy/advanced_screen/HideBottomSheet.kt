/*
 * Hides the given Material 3 sheet state; because it suspends, it must run in a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.compose.material3.SheetState

suspend fun hideBottomSheet(bottomState: SheetState) {
	bottomState.hide()
}

/*
 * Shows the design-system ForexBottomSheet with a drag handle, passing the caller's sheet state
 * and dismiss callback through; the opt-in covers Material 3's experimental SheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.brilaria.designsystem.component.sheet.ForexBottomSheet

@Composable
fun MarginBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true
    ){

    }
}

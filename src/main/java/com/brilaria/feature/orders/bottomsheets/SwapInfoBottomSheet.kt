/*
 * Shows a fixed title and explanation inside the design system's bottom sheet, whose visibility
 * the caller drives through sheetState. The file-wide opt-in is needed because SheetState is an
 * experimental Material 3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Explains the swap charged on an order held overnight. It only closes through onDismiss.
 */
@Composable
fun SwapInfoBottomSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit = {},
) {
    // A dismiss request goes straight to onDismiss. With the default empty lambda, nothing in this
    // function reacts to it.
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true,
    ) {
        // Only horizontal padding is set here. The spacers below give the vertical rhythm: 8dp
        // between title and text, 24dp after the text.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(
                text = stringResource(R.string.orders_label_swap),
                style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.primaryOnLight),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.create_account_swap_fee_description),
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            )
            // This trailing gap keeps the description clear of the sheet's bottom edge.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/*
 * Shows a bottom sheet where the user picks one overnight swap option from a list of radio rows.
 * OvernightSwapBottomSheet places the list inside ForexBottomSheet, passing through the caller's
 * sheet state and dismiss callback. The caller holds the selection: a row is marked when its value
 * equals selectedSwap, and a click only reports that value through onSwapOptionClicked. The caller
 * must therefore update selectedSwap for the mark to move.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.list.ForexRadioItem
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.SwapOption

/**
 * The default onDismiss does nothing, so the caller must hide the sheet through modalSheetState or
 * its own state.
 */
@Composable
fun OvernightSwapBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState,
    swapChoices: List<SwapOption>,
    selectedSwap: String,
    onSwapOptionClicked: (String) -> Unit = { _ -> }
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true
    ) {
        OvernightSwapBottomSheetContent(
            swapChoices = swapChoices,
            selectedSwap = selectedSwap,
            onSwapOptionClicked = onSwapOptionClicked
        )
    }
}

/**
 * Split from the sheet wrapper so the list can be shown without a modal sheet, for example inside
 * a different container.
 */
@Composable
fun OvernightSwapBottomSheetContent(
    modifier: Modifier = Modifier,
    swapChoices: List<SwapOption>,
    selectedSwap: String,
    onSwapOptionClicked: (String) -> Unit = { _ -> }
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.create_account_swap_overnight_title),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Matching is by string equality, so if no option's value equals selectedSwap, no row is
        // selected, and two options with the same value would both appear selected.
        swapChoices.forEach { option: SwapOption ->
            ForexRadioItem(
                modifier = Modifier.clip(RoundedCornerShape(20.dp)),
                title = option.title,
                description = option.description,
                selected = option.value == selectedSwap,
                onClick = {
                    onSwapOptionClicked(option.value)
                }
            )
            // The gap follows every row, including the last, so the list ends with 8dp of space.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The theme block is empty, so this preview shows no sheet content.
    ForexTheme {
    }
}

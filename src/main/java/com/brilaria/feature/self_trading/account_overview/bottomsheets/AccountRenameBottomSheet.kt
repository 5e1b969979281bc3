/*
 * Shows a modal bottom sheet for renaming an account, binding a view model's state to a stateless
 * content composable. The outer composable collects uiState with lifecycle awareness, sends each
 * text edit and the rename click to the view model, and watches navigateBack. When that flag
 * becomes true, it resets the name through the view model and then dismisses. The content
 * composable only renders what it is given.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.account_overview.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AccountRenameBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState,
    vm: AccountRenameViewModel = hiltViewModel(),
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // The effect restarts only when navigateBack changes value. It also runs on first composition,
    // when the flag may be false, so the check inside is needed.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            // The view model is reset first and the caller's onDismiss runs second.
            vm.accountNameReset()
            onDismiss()
        }
    }

    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
    ) {
        AccountRenameBottomSheetContent(
            value = uiState.accountName,
            maxSize = uiState.maxNameSize,
            onRename = {
                vm.updateAccountName(
                    name = uiState.accountName,
                    accountId = uiState.accountId,
                )
            },
            onValueChange = {
                vm.onAccountNameChange(it)
            },
        )
    }
}

/**
 * A non-null placeholderValue puts the field in its error state and shows that text under it. Null
 * means no error.
 */
@Composable
fun AccountRenameBottomSheetContent(
    value: String,
    placeholderValue: String? = null,
    maxSize: Int,
    onRename: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.account_overview_rename_sheet_title),
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight),
        )

        Spacer(Modifier.height(24.dp))

        ForexBasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = value,
            placeholder = UiText.StringResource(R.string.placeholder_enter_account_name),
            maxLength = maxSize,
            onValueChange = onValueChange,
            isError = placeholderValue != null,
            supportingText = placeholderValue?.let { UiText.DynamicString(it) },
        )

        Spacer(Modifier.height(16.dp))

        // Empty or whitespace-only text disables the button, so onRename cannot fire with a blank
        // name.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            text = UiText.StringResource(R.string.account_menu_rename),
            enabled = value.isNotBlank(),
            onClick = onRename,
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    ForexTheme {
        // Int.MAX_VALUE keeps the length limit from cutting the sample text. Without
        // placeholderValue, the preview shows no error state.
        AccountRenameBottomSheetContent(
            value = "Forex (0154ttt)",
            maxSize = Int.MAX_VALUE,
        )
    }
}

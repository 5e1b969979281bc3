/*
 * Shows a bottom sheet for renaming an account, driven by the shared view model's UI state. The
 * outer composable collects that state, closes the sheet once the state reports navigateBack, and
 * hands the view model's callbacks to a stateless form. Each edit goes to the view model, and the
 * field shows only what comes back as new state.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R as DesignSystemR
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.my_accounts.SelfMyAccountsViewModel

@Composable
internal fun RenameAccountBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    vm: SelfMyAccountsViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // show on return.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on onHide, so the same lambda serves as the dismiss request and the effect's action
    // across recompositions.
    val onDismissSheet = remember(onHide) { { onHide() } }

    // Dismiss the sheet when the state asks to navigate back
    LaunchedEffect(state.navigateBack) {
        if (state.navigateBack) onDismissSheet()
    }

    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismissSheet,
    ) {
        RenameAccountSettings(
            onUpdateName = vm::onUpdateName,
            onAccountNameChange = vm::onAccountNameChange,
            state = state,
        )
    }
}

/**
 * Has no state of its own, and its defaults let the previews render it with no arguments.
 */
@Composable
private fun RenameAccountSettings(
    modifier: Modifier = Modifier,
    onUpdateName: () -> Unit = {},
    onAccountNameChange: (String) -> Unit = {},
    state: SelfMyAccountsViewModel.MyAccountsState = SelfMyAccountsViewModel.MyAccountsState(),
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(DesignSystemR.string.account_overview_rename_sheet_title),
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
        )
        Spacer(Modifier.height(24.dp))
        // The field shows state.accountNameInput.input, so typed text appears only after
        // onAccountNameChange updates the state; error and supporting text come from the same
        // validation result.
        ForexBasicTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.accountNameInput.input,
            placeholder = UiText.StringResource(DesignSystemR.string.placeholder_enter_account_name),
            maxLength = state.maxNameSize,
            onValueChange = onAccountNameChange,
            isError = state.accountNameInput.validationResult.isInvalid(),
            supportingText = state.accountNameInput.validationResult.errorText()
        )
        Spacer(Modifier.height(16.dp))
        // Enabled only for non-blank input, so "   " keeps it disabled; a validation error alone
        // does not disable it.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.accountNameInput.input.isNotBlank(),
            text = UiText.StringResource(DesignSystemR.string.account_menu_rename),
            onClick = onUpdateName
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        RenameAccountSettings()
    }
}

/**
 * Same form as above, passing true to the theme.
 */
@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        RenameAccountSettings()
    }
}

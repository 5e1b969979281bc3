/*
 * Shows a modal bottom sheet for renaming an account, driven by CopyMyAccountsViewModel. The sheet
 * collects the view model's uiState with lifecycle awareness and hands it to
 * RenameAccountSettings. Text edits go to onAccountNameChange and the button goes to onUpdateName.
 * The sheet closes through onHide when the state's navigateBack flag becomes true, so closing
 * follows that flag rather than the button click. RenameAccountSettings takes plain callbacks and
 * a default state, so the previews can render it without a view model.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.copy_my_accounts.CopyMyAccountsViewModel

@Composable
internal fun CopyRenameAccountBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    vm: CopyMyAccountsViewModel
) {

    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on navigateBack, the effect reruns only when the flag changes, so recompositions while
    // it stays true do not call onHide again.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) onHide()
    }

    // Dismissing the sheet by swiping it away or tapping outside it also goes through onHide.
    ForexBottomSheet(
        onDismissRequest = { onHide() },
        sheetState = modalSheetState
    ) {
        RenameAccountSettings(
            onUpdate = vm::onUpdateName,
            onNameChange = vm::onAccountNameChange,
            state = uiState,
        )
    }
}

@Composable
internal fun RenameAccountSettings(
    modifier: Modifier = Modifier,
    onUpdate: () -> Unit = {  },
    onNameChange: (String) -> Unit = {  },
    state: CopyMyAccountsViewModel.MyAccountsState = CopyMyAccountsViewModel.MyAccountsState()
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
) {


    Text(
        text = stringResource(com.brilaria.designsystem.R.string.account_overview_rename_sheet_title),
        style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
    )

    Spacer(Modifier.height(24.dp))


    // Read once, so the field's shown value and the button's enabled check use the same text.
    val accountName = state.accountNameInput.input

    // Both the error flag and the supporting text come from the same validation result, so they
    // always agree.
    ForexBasicTextField(
        modifier = Modifier.fillMaxWidth(),
        value = accountName,
        placeholder = UiText.StringResource(com.brilaria.designsystem.R.string.placeholder_enter_account_name),
        maxLength = state.maxNameSize,
        onValueChange = onNameChange,
        isError = state.accountNameInput.validationResult.isInvalid(),
        supportingText = state.accountNameInput.validationResult.errorText()
    )

    Spacer(Modifier.height(16.dp))

    // Enabled only if the name has a non-whitespace character, so input such as "   " keeps it
    // disabled.
    ForexButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = accountName.isNotBlank(),
        text = UiText.StringResource(com.brilaria.designsystem.R.string.account_menu_rename),
        onClick = onUpdate
    )
}

/**
 * Renders with the default MyAccountsState and no-op callbacks.
 */
@Composable @Preview(showSystemUi = true)
private fun Preview() {
    ForexTheme {
        RenameAccountSettings()
    }
}


@Composable @Preview(showSystemUi = true)
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        RenameAccountSettings()
    }
}

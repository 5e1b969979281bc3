/*
 * Shows a bottom sheet where the user enters an amount of demo funds to add to an account, driven
 * by AddDemoFundsViewModel. The outer composable collects the view model's UI state, asks it to
 * load account data for the given id, and passes state fields and callbacks down to a stateless
 * body. Typing goes to setCurrentValue and the button calls addDemoMoney with the same account id.
 * When the state reports isFinished, or the user dismisses the sheet, onDismiss runs and then the
 * view model is reset.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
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
fun DepositDemoBottomSheet(
    onDismiss: () -> Unit = {},
    modalSheetState: SheetState,
    vm: AddDemoFundsViewModel = hiltViewModel(),
    accountId: String
) {

    // Collection follows the lifecycle, so state updates are only received while the host is at
    // least STARTED.
    val uiState = vm.uiState.collectAsStateWithLifecycle()

    val isFinished = uiState.value.isFinished
    // Keyed on the flag, so this effect restarts only when isFinished changes value; a true value
    // dismisses first and then resets the view model.
    LaunchedEffect(isFinished) {
        if (isFinished) {
            onDismiss.invoke()
            vm.reset()
        }
    }

    // Runs on first composition and again whenever accountId changes, so switching accounts
    // reloads the data.
    LaunchedEffect(accountId) {
        vm.getAccountData(accountId)
    }

    // Both exit paths, drag or tap outside here and the finished flag above, call onDismiss before
    // vm.reset.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = {
            onDismiss.invoke()
            vm.reset()
        },
        showDragHandle = true
    ) {
        DepositDemoBottomSheetBody(
            onDeposit = {
                vm.addDemoMoney(accountId)
            },
            availableAmount = uiState.value.availableForDemoFundsAmount,
            amount = uiState.value.demoFundsAmount,
            onAmountChange = vm::setCurrentValue,
            error = uiState.value.error,
            errorText = uiState.value.errorText,
            currencySymbol = uiState.value.currencySymbol,
            progress = uiState.value.progress
        )
    }
}

/**
 * Holds no state of its own; every value comes from the caller, and the defaults let it render
 * without a view model.
 */
@Composable
private fun DepositDemoBottomSheetBody(
    onDeposit: () -> Unit = {},
    availableAmount: Int = 0,
    amount: String = "",
    onAmountChange: (String) -> Unit = {},
    error: Exception? = null,
    errorText: UiText = UiText.Empty,
    currencySymbol: String = "",
    progress: Boolean = false
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = UiText.StringResource(R.string.account_overview_demo_funds_popup_title)
                .asString(),
            style = ForexTheme.typography.title3SemiBold16
                .copy(
                    color = ForexTheme.colors.primaryOnLight
                )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The available amount is formatted into the subtitle resource as its argument.
        Text(
            text = UiText.StringResource(
                R.string.account_overview_demo_funds_popup_subtitle,
                availableAmount
            )
                .asString(),
            style = ForexTheme.typography.body1Regular14
                .copy(
                    color = ForexTheme.colors.secondaryOnLight
                )
        )

        // The red error look needs both an exception and a non-empty resolved text, while the
        // supporting text appears whenever an exception exists.
        ForexBasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            value = amount,
            placeholder = UiText.StringResource(R.string.placeholder_enter_amount),
            keyboardType = KeyboardType.Number,
            suffix = UiText.DynamicString(currencySymbol),
            isError = error != null && errorText.asString().isNotEmpty(),
            supportingText = if (error != null) errorText else null,
            onValueChange = onAmountChange
        )

        // The button is disabled for empty or whitespace-only input, such as "  ", and shows a
        // loading state while progress is true.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDeposit,
            enabled = amount.isNotBlank(),
            loading = progress,
            text = UiText.StringResource(
                com.brilaria.core.common.R.string.copy_rules_deposit_button_title
            )
        )
    }
}

@Preview
@Composable
private fun DepositDemoBottomSheetPreview() {
    ForexTheme {
    }
}

/*
 * Shows a bottom sheet where the user enters a stop-loss amount, backed by StopLossViewModel. The
 * public composable collects the view model's UI state, turns any error into display text and
 * passes plain values and callbacks to a stateless body. Typing goes to onStopLossChange and
 * saving goes to onSetStopLoss. When the state reports success, the sheet resets that state and
 * then dismisses itself.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss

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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.model.SlAmountError

/**
 * The default view model comes from a Hilt assisted factory seeded with initialStopLoss, so the
 * field starts with the caller's current value.
 */
@Composable
fun StopLossBottomSheet(
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    initialStopLoss: String,
    vm: StopLossViewModel = hiltViewModel(
        creationCallback = { factory : StopLossViewModel.Factory ->
            factory.create(initialStopLoss)
        }
    ),
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // This effect reruns each time the success flag changes but acts only when it is true,
    // resetting the view model's state before calling onDismiss.
    LaunchedEffect(uiState.stopLossSuccess) {
        if (uiState.stopLossSuccess) {
            vm.resetStopLossState()
            onDismiss()
        }
    }

    // The arguments are positional: modifier, sheet state, dismiss callback, then a boolean flag.
    ForexBottomSheet(
        Modifier,
        modalSheetState,
        onDismiss,
        true
    ) {

        // This is null when there is no error. An SlAmountError is read from its string resource,
        // and any other error goes through toApiExceptionError for its message. It is computed
        // inside the sheet content because stringResource must be called from a composable.
        val errorMessage =  uiState.stopLossError?.let { error ->
            if (error is SlAmountError)
                stringResource(error.stringRes)
            else
                error.toApiExceptionError().message
        }

        StopLossBottomSheetBody(
            onSave = vm::onSetStopLoss,
            stopLossValue = uiState.stopLossValue,
            onStopLossChange = vm::onStopLossChange,
            currencySymbol = uiState.currencySymbol,
            isLoading = uiState.isLoading,
            errorMessage = errorMessage
        )
    }
}

/**
 * This body holds no state and every parameter has a default, so the preview can call it with no
 * arguments.
 */
@Composable
private fun StopLossBottomSheetBody(
    onSave: () -> Unit = {},
    stopLossValue: String = "",
    onStopLossChange: (String) -> Unit = {},
    currencySymbol: String = "",
    isLoading: Boolean = false,
    errorMessage: String? = null
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.account_overview_set_stop_loss_sheet_title),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )



        // One errorMessage drives both the red error state and the supporting text under the
        // field, so the two always match.
        ForexBasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            value = stopLossValue,
            onValueChange =  onStopLossChange,
            placeholder = UiText.StringResource(R.string.account_overview_set_stop_loss_placeholder),
            suffix = UiText.DynamicString(currencySymbol),
            isError = errorMessage != null,
            keyboardType = KeyboardType.Number,
            supportingText = errorMessage?.let { UiText.DynamicString(it) }
        )


        Spacer(
            modifier = Modifier.height(16.dp)
        )

        // Save is disabled for blank input, so "" or "  " disable it while "50" enables it.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = stopLossValue.isNotBlank(),
            loading = isLoading,
            text = UiText.StringResource(R.string.edit_favorites_save),
            onClick = onSave
        )
    }
}

/**
 * With all defaults, the field is empty, no error is shown and the save button is disabled.
 */
@Preview
@Composable
private fun Preview() {
    StopLossBottomSheetBody()
}

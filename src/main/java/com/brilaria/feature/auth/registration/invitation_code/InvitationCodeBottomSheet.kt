/*
 * Shows a modal bottom sheet where the user types an invitation code. A stateless content
 * composable draws the field, an error line and a save button, fed by the view model's state flow.
 * Typing goes to setCode and saving goes to verifyInvitationCode. When the state raises
 * closeBottomSheet, the code is read, the view model is reset and the code is passed to
 * onValidCode. Dismissing the sheet also calls resetBottomSheet before onHide, so both ways out of
 * the sheet reset the view model first.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.invitation_code

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * onValidCode is not called on save directly; it fires only after the view model sets
 * closeBottomSheet. The state default lets the sheet rest partially expanded.
 */
@Composable
public fun InvitationCodeBottomSheet(
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    model: InvitationCodeBottomSheetViewModel = hiltViewModel(),
    onValidCode: (String) -> Unit,
    onHide: () -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // this function and the content below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    // remember keeps one requester across recompositions; the content attaches it to the input
    // field with the focusRequester modifier.
    val requester = remember { FocusRequester() }

    // Open the keyboard and focus the code field once when the sheet appears
    LaunchedEffect(Unit) {
        // The controller can be null when no keyboard controller is provided, hence the safe call.
        keyboardController?.show()
        requester.requestFocus()
    }

    // Hand the verified code back once the view model asks to close the sheet
    LaunchedEffect(uiState.closeBottomSheet) {
        if (uiState.closeBottomSheet) {
            // The code is copied into a local before resetBottomSheet, so the callback still gets
            // the verified value if the reset changes it.
            val invitationCode = uiState.invitationCode
            model.resetBottomSheet()
            onValidCode(invitationCode)
        }
    }


    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = {
            model.resetBottomSheet()
            onHide()
        },
        showDragHandle = true
    ) {

        InvitationCodeBottomSheetContent(
            state = uiState,
            requester = requester,
            onCodeChange = { model.setCode(it) },
            onSave = { model.verifyInvitationCode() }
        )
    }

}

@Composable
private fun InvitationCodeBottomSheetContent(
    state: InvitationCodeState,
    requester: FocusRequester,
    onCodeChange: (String) -> Unit,
    onSave: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {

        Text(
            modifier = Modifier.padding(bottom = 20.dp),
            text = stringResource(R.string.auth_register_invitation_code_title),
            style = ForexTheme.typography.title3SemiBold16,
            color = ForexTheme.colors.primaryOnLight,
        )

        // The field is disabled while loading, so the code cannot change during verification, and
        // it shows the error style whenever isCodeValid is false.
        ForexOutlinedInputText(
            modifier = Modifier.focusRequester(requester),
            value = state.invitationCode,
            onValueChange = onCodeChange,
            label = UiText.StringResource(R.string.auth_register_invitation_code_placeholder),
            isError = !state.isCodeValid,
            enabled = !state.isLoading,
            isFocusedHint = true
        )

        // This is the same flag that marks the field as an error, so the message and the red field
        // always appear together.
        if (!state.isCodeValid) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 13.dp, top = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(R.string.auth_invitation_code_error),
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault
                    )
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the single button fill the row's width; enabled and loading come
            // straight from state, and onClick only starts verification.
            ForexButton(
                modifier = Modifier.weight(1f),
                enabled = state.isButtonEnabled,
                text = UiText.StringResource(R.string.button_save),
                loading = state.isLoading,
                onClick = onSave
            )
        }
    }
}

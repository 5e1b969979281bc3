/*
 * Shows a modal bottom sheet in which the user types a decimal value, drawn entirely from an
 * InputModel the caller supplies. InputBottomSheet places InputLayout inside ForexBottomSheet and
 * forwards sheet dismissal to onHide. InputLayout keeps no text state of its own: each edit goes
 * to onInputChange, and the field changes only when the caller passes back a new model. Done hands
 * the model's current input to onDone. Two previews render the layout with a default model in
 * light and dark themes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy.advanced_screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun InputBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    inputModel: InputModel,
    onInputChange: (String) -> Unit,
    onDone: (String) -> Unit,
) {
    ForexBottomSheet(
        onDismissRequest = onHide,
        sheetState = modalSheetState,
    ) {
        InputLayout(
            inputModel = inputModel,
            onInputChange = onInputChange,
            onDone = onDone,
        )
    }
}

@Composable
private fun InputLayout(
    modifier: Modifier = Modifier,
    inputModel: InputModel = InputModel(),
    onInputChange: (String) -> Unit = {},
    onDone: (String) -> Unit = {},
) {
    // imePadding comes before verticalScroll so the scrollable area shrinks while the keyboard is
    // open, letting the field and button still be scrolled into view.
    Column(
        modifier = modifier
            .padding(vertical = 24.dp, horizontal = 16.dp)
            .imePadding()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            inputModel.title.asString().uppercase(),
            style = ForexTheme.typography.subtitle1Bold16.copy(
                color = ForexTheme.colors.primaryOnLight,
            ),
        )
        // The model's placeHolder text is used as the field label, and its error text fills the
        // placeholder slot.
        ForexOutlinedInputText(
            modifier = Modifier.padding(vertical = 24.dp),
            value = inputModel.input,
            onValueChange = onInputChange,
            label = inputModel.placeHolder,
            isError = inputModel.isError,
            placeholder = inputModel.error,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )

        // Stays disabled until the model sets canProceed, which is false by default.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = inputModel.canProceed,
            text = UiText.StringResource(com.brilaria.core.common.R.string.copy_rule_settings_done),
            onClick = {
                onDone(inputModel.input)
            },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        InputLayout()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        InputLayout()
    }
}

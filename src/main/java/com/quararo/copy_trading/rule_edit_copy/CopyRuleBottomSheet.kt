/*
 * Shows a modal bottom sheet where the user names a copy rule, enters an investment amount and
 * starts copying, with a link to an advanced settings screen. CopyRuleBottomSheet collects the
 * view model's state, passes it into the stateless CopyRuleSettings form, and routes each form
 * event back to the view model. A dismiss request from the sheet and a true navigateBack flag in
 * the state both take the same path, which resets the view model before hiding the sheet. The
 * previews render the form with its default state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.navigation.navigateToCopyRuleAdvanced
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The [CopyRuleSheetViewModel] is scoped to the previous back stack entry, so it is not bound
 * to the lifetime of the [CopyRuleBottomSheet].
 */
@Composable
fun CopyRuleBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit,
    navController: NavController,
    model: CopyRuleSheetViewModel = hiltViewModel(requireNotNull(navController.previousBackStackEntry)),
) {
    // Collection is lifecycle-aware, so state updates stop reaching the sheet while its lifecycle
    // is below the started state.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Reset runs before onHide because the view model outlives the sheet, being scoped to the
    // previous back stack entry; without it, old input and flags would still be there the next
    // time the sheet opens.
    val onDismiss = {
        model.reset()
        onHide()
    }

    // Keyed on navigateBack, the effect reruns only when the flag changes value, and the check
    // skips the false case, so only a change to true dismisses the sheet.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            onDismiss()
        }
    }

    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true
    ) {
        // The more-options path calls onHide directly rather than onDismiss, so the view model is
        // not reset before navigating to the advanced screen.
        CopyRuleSettings(
            state = uiState,
            onStartCopy = model::onStartCopy,
            onRuleNameChange = model::onRuleNameChange,
            onInvestmentChange = model::onInvestmentChange,
            onMoreOptions = {
                model.onViewCopyRuleMoreOptionEvent()
                onHide()
                navController.navigateToCopyRuleAdvanced()
            }
        )
    }
}

/**
 * A stateless form: every value arrives through state and every callback defaults to a no-op, so
 * the previews can call it with no arguments.
 */
@Composable
internal fun CopyRuleSettings(
    modifier: Modifier = Modifier,
    onStartCopy: () -> Unit = {},
    onRuleNameChange: (String) -> Unit = {},
    onInvestmentChange: (String) -> Unit = {},
    onMoreOptions: () -> Unit = {},
    state: CopyRuleSheetViewModel.CopyRuleSheetState = CopyRuleSheetViewModel.CopyRuleSheetState()
) {

    // imePadding comes before verticalScroll so the fields are padded above the keyboard and the
    // content can still scroll when the keyboard leaves little room.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .imePadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1f gives the title all width the text button does not need, so a long title
            // wraps instead of pushing the button out.
            Text(
                stringResource(R.string.copy_rules_settings_title),
                style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight),
                modifier = Modifier.weight(1f)
            )

            ForexTextButton(
                text = UiText.StringResource(R.string.copy_rules_settings_more_options),
                onClick = onMoreOptions
            )
        }

        // The error flag and supporting text both come from the same validation result, so they
        // always agree.
        ForexBasicTextField(
            value = state.ruleNameInput.input,
            placeholder = UiText.StringResource(R.string.copy_rules_settings_rule_name),
            onValueChange = onRuleNameChange,
            imeAction = ImeAction.Next,
            isError = state.ruleNameInput.validationResult.isInvalid(),
            supportingText = state.ruleNameInput.validationResult.errorText(),
            modifier = Modifier.padding(top = 20.dp, bottom = 16.dp)
        )

        ForexBasicTextField(
            value = state.investmentInput.input,
            placeholder = UiText.StringResource(R.string.copy_rules_settings_investment),
            onValueChange = { input ->
                // Keep only digits and decimal separators
                val filtered = input.filter { char -> char.isDigit() || char == ',' || char == '.' }
                onInvestmentChange(filtered)
            },
            keyboardType = KeyboardType.Decimal,
            suffix = state.investmentAmountCurrencySymbol,
            isError = state.investmentInput.validationResult.isInvalid(),
            supportingText = state.investmentInput.validationResult.errorText(),
        )

        // Enabled state, spinner and label all come from state, so the view model alone decides
        // when copying can start.
        ForexButton(
            enabled = state.canCopy,
            loading = state.loading,
            text = state.copyButtonString,
            onClick = onStartCopy,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
    }
}

/**
 * Uses the default ForexTheme with a default CopyRuleSettingsState.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        CopyRuleSettings()
    }
}

/**
 * Same form as Preview, but with true passed to ForexTheme.
 */
@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        CopyRuleSettings()
    }
}

/*
 * Shows a modal bottom sheet where the user types an investment amount, picks an investment period
 * and submits. CalculatorBottomSheet collects the view model's state and passes it to the
 * stateless InvestmentCalculator. User input goes back to the view model through callbacks, so
 * every value on screen is read from that state. The sheet closes itself once the state's
 * navigateBack flag turns true. InvestmentCalculator keeps only its scroll position, which lets
 * the previews render it from a default state with no-op callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.calculator

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toPeriodAsInt
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.defaultForexSettingSelectableOptionColors
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.calculator.components.CalculatorPriceInput
import com.brilaria.feature.copy_trading.leaders.calculator.components.ForexOptionSettingsItemFillWidth

@Composable
internal fun CalculatorBottomSheet(
    modalSheetState: SheetState,
    onButtonClick: () -> Unit,
    onDismissSheet: () -> Unit,
    model: CalculatorSheetViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the sheet.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Close the sheet once the view model requests navigation back
    LaunchedEffect(uiState.navigateBack) {
        // The effect is keyed on the flag, so it runs on first composition (when the flag is
        // usually false, hence the check) and again only when the flag's value changes.
        if (uiState.navigateBack) onDismissSheet()
    }

    // The empty dragHandle lambda draws no handle. A swipe or outside tap also reaches
    // onDismissSheet. On submit, the caller's onButtonClick runs before the view model is told
    // through onSetInvestmentCalculatorEvent.
    ForexBottomSheet(
        onDismissRequest = onDismissSheet,
        sheetState = modalSheetState,
        dragHandle = {},
        content = {
            InvestmentCalculator(
                state = uiState,
                onInvestmentChange = model::onInvestmentChange,
                onInvestmentPeriodSelected = model::onInvestmentPeriodSelected,
                onButtonClick = { onButtonClick(); model.onSetInvestmentCalculatorEvent() },
            )
        },
    )
}

@Composable
fun InvestmentCalculator(
    modifier: Modifier = Modifier,
    onInvestmentChange: (String) -> Unit = {},
    onInvestmentPeriodSelected: (Int) -> Unit = {},
    onButtonClick: () -> Unit = {},
    state: CalculatorSheetViewModel.CalculatorSheetState = CalculatorSheetViewModel.CalculatorSheetState(),
) {
    // The modifier order matters. Padding is applied first, then imePadding lifts the content
    // above the keyboard, and verticalScroll keeps the amount field and the button reachable when
    // the keyboard leaves too little height.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .imePadding()
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.leaders_calculator_title),
            style = ForexTheme.typography.title3SemiBold16,
            color = ForexTheme.colors.primaryOnLight,
            modifier = Modifier.padding(bottom = 8.dp),
        )
        Text(
            text = stringResource(R.string.leaders_calculator_content),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        ForexCard(
            modifier = Modifier.padding(bottom = 16.dp),
            color = ForexTheme.colors.secondarySurface,
            content = {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.leaders_calculator_amount_description),
                        style = ForexTheme.typography.body1Medium14,
                        color = ForexTheme.colors.primaryOnLight,
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                    // The field shows state.investmentAmount.input rather than local text. Each
                    // keystroke goes to onInvestmentChange and reappears only once the view model
                    // emits it back.
                    CalculatorPriceInput(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .fillMaxWidth(),
                        text = state.investmentAmount.input,
                        onTextChange = onInvestmentChange,
                        leadingIconText = state.investmentCurrencySymbol.asString(),
                    )
                    Text(
                        text = stringResource(R.string.leaders_calculator_period_description),
                        style = ForexTheme.typography.body1Medium14,
                        color = ForexTheme.colors.primaryOnLight,
                        modifier = Modifier.padding(bottom = 12.dp),
                    )
                    // The selected index comes from state.investmentPeriod via toPeriodAsInt, and
                    // onSelect sends the tapped index back as an Int. The order of
                    // investmentPeriodText must therefore match that mapping. For example, if
                    // toPeriodAsInt gives 1, the second label is highlighted. The unselected
                    // container is set to the card's surface colour so that unselected options sit
                    // flush with the card.
                    ForexOptionSettingsItemFillWidth(
                        list = state.investmentPeriodText,
                        selectedIndex = state.investmentPeriod.toPeriodAsInt(),
                        backgroundColor = ForexTheme.colors.secondarySurface,
                        colors = defaultForexSettingSelectableOptionColors().copy(
                            unselectedContainer = ForexTheme.colors.secondarySurface
                        ),
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .fillMaxWidth(),
                        onSelect = onInvestmentPeriodSelected
                    )
                    Text(
                        text = stringResource(R.string.leaders_calculator_disclaimer),
                        style = ForexTheme.typography.caption2Regular12,
                        color = ForexTheme.colors.secondaryOnLight,
                    )
                }
            },
        )
        // Submission is possible only while state.canCalculateExpectedProfit is true. That flag
        // comes from the view model, which sees the amount and period entered above.
        ForexButton(
            text = UiText.StringResource(R.string.leaders_calculator_submit),
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canCalculateExpectedProfit
        )
    }
}

/**
 * Renders the calculator with the default CalculatorSheetState in the light theme, with no view
 * model involved.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme(darkTheme = false) {
        InvestmentCalculator()
    }
}

/**
 * The same default-state calculator rendered in the dark theme, for comparing colours against the
 * light preview.
 */
@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        InvestmentCalculator()
    }
}

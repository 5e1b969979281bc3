/*
 * Shows the advanced copy-rule settings form and connects it to a CopyRuleSheetViewModel that is
 * shared with the copy-trading navigation entry. CopyRuleAdvancedRoute collects the view model's
 * state and its one-shot actions, drives two modal bottom sheets, handles back presses and passes
 * view-model methods down as callbacks. CopyRuleAdvancedScreen holds no state of its own: it draws
 * either a full-screen loading indicator or a scrollable form with a copy button below it, and it
 * reports each edit through a callback. The input sheet opens and closes from view-model state,
 * while the info sheet uses a local flag kept by the route.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.components.CopyMultiplier
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.components.InputBottomSheet
import com.quararo.copy_trading.rule_edit_copy.components.AlreadyOpenBottomSheet
import com.brilaria.common.navigation.CopyTradingRoutePattern
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.ForexMultipleOptionSettingsItem
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.ForexSelectSettingsItem
import com.brilaria.designsystem.component.ForexSwitchSettingsItem
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gets the view model from the back stack entry of CopyTradingRoutePattern, so every destination
 * under that entry shares one instance and its state. getBackStackEntry throws if that route is
 * not on the back stack, so this composable can only be reached from inside that graph.
 */
@Composable
fun CopyRuleAdvancedRoute(
    onBack: () -> Unit,
    navController: NavController,
    vm: CopyRuleSheetViewModel = hiltViewModel(
        navController.getBackStackEntry(
            CopyTradingRoutePattern
        )
    ),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and picks
    // up the latest state when it resumes.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val sheetState = rememberModalBottomSheetState()

    // Keyed on showSheet, so this effect restarts each time the flag flips and animates the input
    // sheet to match. The animation runs in the outer remembered scope, so the next restart of the
    // effect does not cancel it.
    LaunchedEffect(uiState.inputSheetState.showSheet) {
        coroutineScope.launch {
            if (uiState.inputSheetState.showSheet) sheetState.show() else sheetState.hide()
        }
    }

    // The constant key means this starts once and collects actions for as long as the route stays
    // composed. with makes the action a receiver, so handleUiAction resolves against both the
    // action and the snackbar delegate.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            with(action) {
                snackbarDelegate.handleUiAction()
            }
        }
    }

    // Remembered, so one lambda instance is reused while onBack and vm stay the same. It calls
    // vm.reset() before onBack(), so every way of leaving (the arrow, the system back and the
    // state flag) resets the shared view model the same way.
    val navigateBack: () -> Unit = remember(onBack, vm) {
        {
            vm.reset()
            onBack()
        }
    }

    // Lets the view model ask to leave by setting navigateBack, and the reset still happens
    // because it goes through the same lambda. The effect fires only when the flag changes to
    // true.
    LaunchedEffect(uiState.navigateBack) {
        if (uiState.navigateBack) {
            navigateBack()
        }
    }

    // State for the "already open" info sheet. The flag uses remember rather than
    // rememberSaveable, so it is lost on a configuration change.
    val sheetState2 = rememberModalBottomSheetState()
    var showBottomSheet by remember { mutableStateOf(false) }

    // Hides the sheet first and clears the flag only when the hide coroutine completes or is
    // cancelled. This keeps AlreadyOpenBottomSheet composed until its exit animation has finished.
    val closeBottomSheet: () -> Unit = {
        coroutineScope.launch { sheetState2.hide() }.invokeOnCompletion {
            showBottomSheet = false
        }
    }

    // A back press closes the info sheet if it is showing; otherwise it leaves through
    // navigateBack.
    BackHandler {
        if (sheetState2.isVisible) closeBottomSheet() else navigateBack()
    }

    // In the top bar, the refresh action only calls vm.reset() and stays on the screen, while the
    // back arrow uses navigateBack.
    Scaffold(
        topBar = {
            ForexAppBar(
                actions = {
                    IconButton(onClick = { vm.reset() }) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                },
                title = UiText.StringResource(R.string.copy_rules_settings_title),
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        CopyRuleAdvancedScreen(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            onCopyClick = vm::onStartCopy,
            onRuleNameChange = vm::onRuleNameChange,
            onInvestmentChange = vm::onInvestmentChange,
            onMultiplierDecrease = vm::onMultiplierDecrease,
            onMultiplierIncrease = vm::onMultiplierIncrease,
            onRescaleChange = vm::onIsRescaleCheckedChanged,
            onCopyOpenTradesChange = vm::onIsCopyOpenedTradesChecked,
            onCopyOpenTradesInfo = { showBottomSheet = true },
            onSelectedInput = vm::onShowInputSheet,
            onSymbolsSelected = vm::onSymbolClicked
        )
    }

    // The input sheet is composed only while the view model's showSheet is true. Dismissing it
    // calls hideInputSheet, and confirming calls onBottomSheetInputDone; both hand control back to
    // the view model.
    if (uiState.inputSheetState.showSheet) {
        InputBottomSheet(
            onHide = vm::hideInputSheet,
            modalSheetState = sheetState,
            inputModel = uiState.inputSheetState.inputModel,
            onInputChange = vm::onInputChange,
            onDone = vm::onBottomSheetInputDone
        )
    }

    // Shown when the tooltip on the copy-open-trades switch sets showBottomSheet, and removed
    // through closeBottomSheet.
    if (showBottomSheet) {
        AlreadyOpenBottomSheet(
            modalSheetState = sheetState2,
            onHide = closeBottomSheet,
        )
    }
}

/**
 * Stateless form. Every parameter has a default, so previews can render it from a default
 * CopyRuleSheetState with no-op callbacks.
 */
@Composable
internal fun CopyRuleAdvancedScreen(
    modifier: Modifier = Modifier,
    state: CopyRuleSheetViewModel.CopyRuleSheetState = CopyRuleSheetViewModel.CopyRuleSheetState(),
    onCopyClick: () -> Unit = {},
    onRuleNameChange: (String) -> Unit = {},
    onInvestmentChange: (String) -> Unit = {},
    onMultiplierDecrease: () -> Unit = {},
    onMultiplierIncrease: () -> Unit = {},
    onRescaleChange: () -> Unit = {},
    onCopyOpenTradesChange: () -> Unit = {},
    onCopyOpenTradesInfo: () -> Unit = {},
    onSelectedInput: (CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput) -> Unit = {},
    onSymbolsSelected: (Int) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While loading, the indicator replaces both the form and the copy button.
        if (state.loading) {
            LoadingIndication()
        } else {
            // weight(1f) gives the form all the height the button column below does not use, which
            // keeps the button pinned at the bottom. imePadding keeps the focused field above the
            // keyboard.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .imePadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A validation message, when present, is shown as the field's placeholder, and
                // isError marks the field as invalid.
                ForexOutlinedInputText(
                    modifier = Modifier.padding(top = 16.dp),
                    value = state.ruleNameInput.input,
                    onValueChange = onRuleNameChange,
                    label = UiText.StringResource(R.string.copy_rules_settings_rule_name),
                    placeholder = state.ruleNameInput.validationResult.errorText(),
                    isError = state.ruleNameInput.validationResult.isInvalid(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
                )
                // Investment can be entered only when creating a rule. Before the value reaches
                // the callback, every character except digits, commas and periods is removed, so
                // "1a2,5" arrives as "12,5".
                if (!state.isEditing) {
                    ForexOutlinedInputText(
                        modifier = Modifier.padding(top = 8.dp),
                        value = state.investmentInput.input,
                        onValueChange = {
                            onInvestmentChange(
                                it.filter { ch ->
                                    ch.isDigit() || ch == ',' || ch == '.'
                                }
                            )
                        },
                        label = UiText.StringResource(R.string.copy_rules_settings_investment),
                        prefix = state.investmentAmountCurrency,
                        placeholder = state.investmentInput.validationResult.errorText(),
                        isError = state.investmentInput.validationResult.isInvalid(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
                    )
                }
                // Whether the minus and plus buttons are enabled comes from state, so the view
                // model decides the multiplier's limits.
                CopyMultiplier(
                    modifier = Modifier.padding(top = 32.dp),
                    value = state.multiplier,
                    errorText = state.multiplierError,
                    decrementEnabled = state.canDecrease,
                    incrementEnabled = state.canIncrease,
                    onDecrement = onMultiplierDecrease,
                    onIncrement = onMultiplierIncrease
                )
                // The boolean from the switch is ignored and the callback takes no argument, so
                // the view model works out the toggled value itself.
                ForexSwitchSettingsItem(
                    modifier = Modifier.padding(top = 24.dp),
                    text = UiText.StringResource(R.string.copy_rule_settings_rescale_after_close),
                    checked = state.isRescaleChecked,
                    onCheckedChange = { onRescaleChange() }
                )
                // Shown only when creating a rule. Tapping its tooltip opens the local info sheet
                // instead of calling the view model.
                if (!state.isEditing) {
                    ForexSwitchSettingsItem(
                        modifier = Modifier.padding(top = 8.dp),
                        text = UiText.StringResource(R.string.copy_rule_settings_copy_open_trades),
                        checked = state.isCopyOpenedTradesChecked,
                        onCheckedChange = { onCopyOpenTradesChange() },
                        showTooltip = true,
                        onTooltipClick = onCopyOpenTradesInfo
                    )
                }
                // Each select item sends its own SelectedInput value, so the one shared input
                // sheet knows which setting it is editing.
                ForexSelectSettingsItem(
                    modifier = Modifier.padding(top = 8.dp),
                    title = UiText.StringResource(R.string.copy_rules_settings_min_trade_volume),
                    placeholder = UiText.StringResource(R.string.copy_rule_settings_set),
                    value = state.minTradeVolume,
                    onClick = {
                        onSelectedInput(CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME)
                    }
                )
                ForexSelectSettingsItem(
                    modifier = Modifier.padding(top = 8.dp),
                    title = UiText.StringResource(R.string.copy_rules_settings_max_trade_volume),
                    placeholder = UiText.StringResource(R.string.copy_rule_settings_set),
                    value = state.maxTradeVolume,
                    onClick = {
                        onSelectedInput(CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME)
                    }
                )
                // The "ANY_SYMBOL" entry is shown with the localized "any" title, and every other
                // symbol is shown as its raw text. Selection works by index into allowedSymbols,
                // so for ["ANY_SYMBOL", "EURUSD"], tapping the second option sends 1.
                ForexMultipleOptionSettingsItem(
                    modifier = Modifier.padding(top = 8.dp),
                    text = UiText.StringResource(R.string.copy_rule_settings_copy_instruments),
                    options = state.allowedSymbols.map {
                        when (it) {
                            "ANY_SYMBOL" -> UiText.StringResource(R.string.leaders_search_filters_any_title)
                            else -> UiText.DynamicString(it)
                        }
                    },
                    selectedOptions = state.selectedSymbolsIndex,
                    onOptionSelected = onSymbolsSelected
                )
                ForexSelectSettingsItem(
                    modifier = Modifier.padding(top = 8.dp),
                    title = UiText.StringResource(R.string.copy_rules_settings_trade_stop_loss),
                    placeholder = UiText.StringResource(R.string.copy_rule_settings_set),
                    value = state.tradeStopLoss,
                    onClick = {
                        onSelectedInput(CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS)
                    }
                )
                ForexSelectSettingsItem(
                    modifier = Modifier.padding(top = 8.dp),
                    title = UiText.StringResource(R.string.copy_rules_settings_max_allowed_open_volume),
                    placeholder = UiText.StringResource(R.string.copy_rule_settings_set),
                    value = state.maxAllowedVolume,
                    onClick = {
                        onSelectedInput(CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME)
                    }
                )
                // Adds a gap below the last item so it does not sit directly against the button
                // area.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Placed outside the scrolling column, so the copy button stays visible while the form
            // scrolls. Its label and enabled state both come from the view model's state.
            Column {
                ForexButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    text = state.copyButtonString,
                    enabled = state.canCopy,
                    loading = state.loading,
                    onClick = onCopyClick
                )
            }
        }
    }
}

/**
 * Public wrapper around the design system's full-screen loading indicator.
 */
@Composable
fun LoadingIndication() {
    ForexFullScreenLoadingIndicator()
}

/**
 * Preview of the form with default state in the light theme.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        CopyRuleAdvancedScreen()
    }
}

/**
 * Same preview, with true passed to ForexTheme to render the dark variant.
 */
@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        CopyRuleAdvancedScreen()
    }
}

/*
 * Shows a bottom sheet where the user chooses how much of an order to close, then asks for
 * confirmation before closing it. PartialCloseBottomSheet passes the order's id, amount, minimum,
 * step and symbol to the view model, collects its state and hands that state to the stateless
 * PartialCloseBottomSheetContent together with the view model's change handlers. The content keeps
 * its own field text and replaces it with uiState.amount only when the last edit came from the
 * step control rather than from typing. The button only opens a dialog; confirming it calls
 * partiallyCloseOrder, then onHide, then onMaxPartiallyClose.
 */
package com.brilaria.feature.orders.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.input.ForexStepInputField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import java.math.BigDecimal

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartialCloseBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit = {},
    onMaxPartiallyClose: () -> Unit = {},
    amount: BigDecimal,
    minAmount: BigDecimal,
    step: BigDecimal,
    orderSymbol: String,
    id: String,
    vm: PartialCloseBottomSheetViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so uiState can lag while the screen
    // is in the background.
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Held with remember rather than rememberSaveable, so an open dialog closes again after a
    // configuration change.
    var showCancelOrderConfirmationDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so initData runs once per entry into composition; new amount, step or id
    // arguments passed later do not reach the view model.
    LaunchedEffect(Unit) {
        vm.initData(
            id = id,
            amount = amount,
            minAmount = minAmount,
            step = step,
            orderSymbol = orderSymbol
        )
    }

    // Dismissing the sheet by drag or outside tap calls onHide alone, without closing anything.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
        showDragHandle = true
    ) {
        PartialCloseBottomSheetContent(
            uiState = uiState,
            onValueChange = vm::onValueChange,
            onStepChange = vm::onStepChange,
            onClick = {
                showCancelOrderConfirmationDialog = true
            }
        )

        if (showCancelOrderConfirmationDialog) {
            // Cancelling only clears the flag, so the sheet stays open with the entered amount.
            // Confirming does not clear it; the close request goes out before the sheet is hidden.
            ForexDialog(
                title = UiText.StringResource(R.string.order_settings_close_order),
                description = UiText.StringResource(R.string.order_close_dialog_text),
                cancelButtonText = UiText.StringResource(R.string.general_cancel),
                confirmButtonText = UiText.StringResource(R.string.order_settings_close_order),
                onConfirm = {
                    vm.partiallyCloseOrder()
                    onHide()
                    onMaxPartiallyClose()
                },
                onDismiss = {
                    showCancelOrderConfirmationDialog = false
                }
            )
        }
    }
}

@Composable
fun PartialCloseBottomSheetContent(
    uiState: PartialCloseBottomSheetViewModel.PartialCloseState = PartialCloseBottomSheetViewModel.PartialCloseState(),
    onValueChange: (String) -> Unit = {},
    onStepChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // Seeded once from the state at first composition; later amounts arrive through the effect
    // below.
    var amountText by remember { mutableStateOf(uiState.amount.toPlainString()) }
    // True while the field holds text the user typed, which must not be overwritten by the view
    // model's amount.
    var amountTyped by remember { mutableStateOf(false) }
    // Re-runs only when uiState.amount changes. After a step press amountTyped is false, so an
    // amount going from 0.10 to 0.11 shows "0.11"; after typing "0.5" the text stays "0.5"
    // whatever amount the view model reports. If a step leaves the amount unchanged, the key is
    // the same and the typed text remains.
    LaunchedEffect(uiState.amount) {
        if (!amountTyped) amountText = uiState.amount.toPlainString()
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.order_settings_label_partial_close),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(28.dp))
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(
                containerColor = ForexTheme.colors.secondarySurface
            ),
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the label changes with displayInLots. The field keeps typed text as entered
                // and shows uiState.amount after a step change, in both cases.
                if (uiState.displayInLots) {
                    Text(
                        text = stringResource(R.string.amount_lots),
                        style = ForexTheme.typography.subtitle2Medium14.copy(
                            color = ForexTheme.colors.primaryOnLight
                        )
                    )
                } else {
                    Text(
                        text = stringResource(R.string.amount),
                        style = ForexTheme.typography.subtitle2Medium14.copy(
                            color = ForexTheme.colors.primaryOnLight
                        )
                    )
                }
                Spacer(Modifier.height(8.dp))
                // Typed text goes to the view model unparsed; the step handler clears amountTyped
                // before forwarding, so the amount it produces is shown.
                ForexStepInputField(
                    value = amountText,
                    onValueChange = {
                        amountText = it
                        amountTyped = true
                        onValueChange(it)
                    },
                    onStepChange = {
                        amountTyped = false
                        onStepChange(it)
                    }
                )
                Spacer(Modifier.height(8.dp))
                // An empty string means no error, and no space is reserved for the message.
                if (uiState.error.isNotEmpty()) {
                    Text(
                        text = uiState.error,
                        style = ForexTheme.typography.caption2Regular12.copy(
                            color = ForexTheme.colors.dangerousPrimaryButtonDefault
                        )
                    )
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // Enabling is decided by the view model; the click only raises the confirmation dialog.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            text = UiText.StringResource(R.string.button_partial_close),
            variant = ColorVariant.DANGEROUS,
            enabled = uiState.isButtonEnabled,
            onClick = onClick
        )
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    ForexTheme {
        // Uses the default state and no-op handlers, so the preview needs no view model.
        PartialCloseBottomSheetContent()
    }
}

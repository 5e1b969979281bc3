/*
 * Shows a bottom sheet for editing one order's take profit. The stateful entry point passes the
 * order's data to its view model once, observes the view model's state and sends user input back
 * to it. A stateless content composable draws that state. On Select, the view model's check runs
 * first. If it passes, the take profit is saved and the sheet hides; if not, an error dialog opens
 * and the sheet stays up. The file-wide opt-in is needed because SheetState belongs to
 * experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders.bottomsheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TpSlItem
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexStepInputField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Wires the sheet to the view model. The tpSlItem, orderDirection, orderId, orderType and
 * triggerType arguments only seed the view model on first composition; afterwards the view model's
 * uiState is the single source of what is shown.
 */
@Composable
fun TakeProfitBottomSheet(
    sheetState: SheetState,
    tpSlItem: TpSlItem,
    orderDirection: OrderDirection,
    orderId: String,
    orderType: OrderType,
    triggerType: TriggerType,
    vm: TpSlBottomSheetViewModel = hiltViewModel(),
    onHide: () -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // view model recomposes the sheet.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // This is plain remember, not rememberSaveable, so an open error dialog is lost if the
    // activity is recreated.
    var showTPValidationDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so initData runs only once per entry into composition. If the arguments
    // change while the sheet is showing, the view model is not re-seeded.
    LaunchedEffect(Unit) {
        vm.initData(
            item = tpSlItem,
            orderDirection = orderDirection,
            id = orderId,
            orderType = orderType,
            triggerType = triggerType
        )
    }

    // Swiping or tapping outside calls onHide directly, so no take profit is saved on dismissal.
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
    ) {

        // error dialog
        if (showTPValidationDialog) {
            // With confirmButtonText set to null, the dialog only offers a way out. Dismissing it
            // just clears the flag, and the user keeps editing the current value.
            ForexDialog(
                title = UiText.StringResource(R.string.order_settings_error_wrong_take_profit),
                description = UiText.StringResource(R.string.order_settings_error_wrong_take_profit_description),
                cancelButtonText = UiText.StringResource(R.string.general_cancel),
                confirmButtonText = null,
                onDismiss = {
                    showTPValidationDialog = false
                }
            )
        }

        // content
        TakeProfitBottomSheetContent(
            state = uiState,
            onValueChange = vm::onValueChange,
            onStepChange = vm::onStepChange,
            onRemove = {
                vm.onRemove(triggerType)
                onHide()
            },
            onSelect = {
                if (vm.checkIfTpGreaterThanCurrentPrice()) {
                    // The value is saved before onHide runs, so the parent never sees the sheet
                    // close without the save having been requested.
                    vm.setTakeProfit()
                    onHide()
                } else {
                    // The sheet stays open here so the user can correct the value behind the
                    // dialog.
                    showTPValidationDialog = true
                }
            }
        )
    }

}

/**
 * Holds no state and only forwards events, and every parameter has a default. That lets it be
 * rendered with a bare TakeProfitState.
 */
@Composable
fun TakeProfitBottomSheetContent(
    state: TpSlBottomSheetViewModel.TakeProfitState = TpSlBottomSheetViewModel.TakeProfitState(),
    onValueChange: (String) -> Unit = {},
    onStepChange: (isDown: Boolean) -> Unit = {},
    onRemove: () -> Unit = {},
    onSelect: () -> Unit = {},
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.order_settings_title_take_profit),
                style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
            )

            // The weighted spacer takes the leftover width, which pushes the Remove label to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))

            // Remove is shown only when the state allows it. Tapping it clears the trigger in the
            // view model and hides the sheet, with no confirmation step.
            if (state.isRemoveButtonVisible) {
                Text(
                    text = stringResource(id = R.string.general_remove),
                    style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.secondary),
                    modifier = Modifier.noIndicationClickable(onClick = onRemove),
                )
            }
        }

        Spacer(modifier = Modifier.height(28.dp))

        Card(
            colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.secondarySurface),
            shape = RoundedCornerShape(20.dp)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = if (state.displayInPrice) {
                        stringResource(id = R.string.instrument_price)
                    } else {
                        stringResource(id = R.string.order_settings_label_distance)
                    },
                    style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.primaryOnLight)
                )

                Spacer(modifier = Modifier.height(8.dp))

                // One onValueChange serves both modes. The view model must read the typed text as
                // a price or a distance according to its own displayInPrice.
                ForexStepInputField(
                    value = if (state.displayInPrice) state.priceDisplay else state.distanceDisplay,
                    onValueChange = onValueChange,
                    onStepChange = onStepChange
                )

                Spacer(modifier = Modifier.height(20.dp))

                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.title_take_profit),
                        style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // As an expression this when must cover every PlState. A new PlState value
                    // will not compile until it is given a colour here.
                    val tpSlColor = when (state.tpSlState) {
                        PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
                        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
                        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
                    }
                    Text(
                        text = state.tpSl,
                        style = ForexTheme.typography.buttonLargeMedium14.copy(color = tpSlColor)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        text = stringResource(id = R.string.orders_label_result),
                        style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = state.resultDisplay,
                        style = ForexTheme.typography.buttonLargeMedium14.copy(color = ForexTheme.colors.primaryOnLight)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The enabled flag comes from the view model. Even when the button is enabled, tapping it
        // still goes through the parent's take-profit check before anything is saved.
        ForexButton(
            enabled = state.isButtonEnabled,
            modifier = Modifier.fillMaxWidth(),
            text = UiText.StringResource(R.string.general_select),
            onClick = onSelect
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {

    }
}

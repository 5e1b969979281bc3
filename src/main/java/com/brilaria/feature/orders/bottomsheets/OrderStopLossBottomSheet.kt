/*
 * Shows a bottom sheet for editing an order's stop loss. OrderStopLossBottomSheet seeds
 * TpSlBottomSheetViewModel once with the order's data, collects its uiState and hands it, with
 * view-model callbacks, to the stateless OrderStopLossBottomSheetContent. The content draws the
 * title, an input field with step controls, two summary rows and a select button. On select the
 * view model's check runs first: if it passes, the stop loss is stored and the sheet hides; if
 * not, a dialog whose visibility is held in this composable is shown. The preview renders the
 * content with its default state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders.bottomsheets

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Surface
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
 * Stateful entry point. onHide runs on a dismiss request, after remove and after a select that
 * passes the check, so the caller should use it to take the sheet out of composition.
 */
@Composable
fun OrderStopLossBottomSheet(
    sheetState: SheetState,
    tpSlItem: TpSlItem,
    orderDirection: OrderDirection,
    orderId: String,
    orderType: OrderType,
    triggerType: TriggerType,
    viewModel: TpSlBottomSheetViewModel = hiltViewModel(),
    onHide: () -> Unit = {},
) {
    // The lifecycle-aware collector stops collecting while the host is below STARTED, and each new
    // state recomposes the content.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The dialog flag lives here rather than in the view model; remember keeps it across
    // recompositions but not across configuration changes.
    var showTPValidationDialog by remember { mutableStateOf(false) }

    // The constant key runs initData only once, when the sheet enters composition. Later changes
    // to tpSlItem, orderId or the other arguments do not re-seed the view model while the sheet
    // stays composed.
    LaunchedEffect(Unit) {
        viewModel.initData(
            item = tpSlItem,
            orderDirection = orderDirection,
            id = orderId,
            orderType = orderType,
            triggerType = triggerType,
        )
    }

    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
    ) {
        // Only a cancel button is offered because confirmButtonText is null. Dismissing clears the
        // flag, so the next failed select can show the dialog again.
        if (showTPValidationDialog) {
            ForexDialog(
                title = UiText.StringResource(R.string.order_settings_error_wrong_stop_loss),
                description = UiText.StringResource(R.string.order_settings_error_wrong_stop_loss_description),
                cancelButtonText = UiText.StringResource(R.string.general_cancel),
                confirmButtonText = null,
                onDismiss = {
                    showTPValidationDialog = false
                },
            )
        }
        // Remove passes triggerType to the view model and hides at once, with no check.
        OrderStopLossBottomSheetContent(
            state = uiState,
            onValueChange = viewModel::onValueChange,
            onStepChange = viewModel::onStepChange,
            onRemove = {
                viewModel.onRemove(triggerType)
                onHide()
            },
            onSelect = {
                if (viewModel.checkIfTpGreaterThanCurrentPrice()) {
                    // Storing happens before onHide, so the value is saved even if hiding removes
                    // this composable.
                    viewModel.setStopLoss()
                    onHide()
                } else {
                    // A failed check leaves the sheet open and the typed value unchanged so the
                    // user can correct it.
                    showTPValidationDialog = true
                }
            },
        )

    }
}

/**
 * Stateless, and every parameter has a default so the preview can call it bare. All edits go out
 * through the callbacks, and nothing here changes state itself.
 */
@Composable
fun OrderStopLossBottomSheetContent(
    state: TpSlBottomSheetViewModel.TakeProfitState = TpSlBottomSheetViewModel.TakeProfitState(),
    onValueChange: (String) -> Unit = {},
    onStepChange: (Boolean) -> Unit = {},
    onRemove: () -> Unit = {},
    onSelect: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.order_settings_title_stop_loss),
                style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight),
            )
            // The weighted spacer takes the leftover width, pushing Remove to the far end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            // Remove is hidden when the view model reports it as not visible, so onRemove cannot
            // be triggered then.
            if (state.isRemoveButtonVisible) {
                Text(
                    text = stringResource(R.string.general_remove),
                    modifier = Modifier.noIndicationClickable { onRemove() },
                    style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.secondary),
                )
            }
        }

        Spacer(modifier = Modifier.height(28.dp))
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.secondarySurface)
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The label and the field value below both follow displayInPrice, so the heading
                // always matches the number shown.
                Text(
                    text = if (state.displayInPrice)
                        stringResource(R.string.instrument_price)
                    else
                        stringResource(R.string.order_settings_label_distance),
                    style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.primaryOnLight),
                )
                Spacer(Modifier.height(8.dp))
                // Raw text and step events go straight to the view model, which returns the
                // reformatted priceDisplay or distanceDisplay through state.
                ForexStepInputField(
                    value = if (state.displayInPrice) state.priceDisplay else state.distanceDisplay,
                    onValueChange = onValueChange,
                    onStepChange = onStepChange,
                )
                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.order_settings_label_stop_loss),
                        style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The colour depends on tpSlState rather than on parsing the tpSl text.
                    Text(
                        text = state.tpSl,
                        style = ForexTheme.typography.buttonLargeMedium14.copy(
                            color = when (state.tpSlState) {
                                // The when is used as an expression with no else, so a new PlState
                                // value will not compile until it gets a colour here.
                                PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
                                PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
                                PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
                            }
                        ),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.orders_label_result),
                        style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // resultDisplay is shown as given, always in the neutral colour.
                    Text(
                        text = state.resultDisplay,
                        style = ForexTheme.typography.buttonLargeMedium14.copy(
                            color = ForexTheme.colors.primaryOnLight,
                        ),
                    )
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // enabled only gates the tap. The view-model check in onSelect still runs on every click
        // that gets through.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            text = UiText.StringResource(R.string.general_select),
            onClick = onSelect,
            enabled = state.isButtonEnabled,
        )
    }
}

/**
 * Uses the default TakeProfitState, so it shows the empty layout with no view model.
 */
@Composable
@Preview
private fun Preview() {
    ForexTheme {
        Surface(color = ForexTheme.colors.primaryBackground) {
            OrderStopLossBottomSheetContent()
        }
    }
}

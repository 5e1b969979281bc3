/*
 * Shows a modal bottom sheet for editing the one order condition currently being configured, with
 * a title row, a stepper input, a results block and a select button. OrderConditionBottomSheet
 * wraps the content in ForexBottomSheet and passes the dismiss request to onHide. The content
 * holds no state of its own and reads everything from InstrumentViewModelUiState. Each user action
 * goes back through a callback tagged with the condition being edited, so the caller updates the
 * state and the sheet recomposes with the new input string and results. The file-level opt-in
 * covers experimental Material3 API such as SheetState.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.orders.model.SlTpResult
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexStepInputField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition
import com.brilaria.feature.self_trading.instrument_card.overview.model.title
import com.brilaria.feature.self_trading.instrument_card.overview.model.label
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

/**
 * The caller creates and owns sheetState, so it decides when the sheet is shown or hidden; this
 * function only wires onHide to the sheet's dismiss request and forwards the remaining callbacks
 * unchanged.
 */
@Composable
fun OrderConditionBottomSheet(
    sheetState: SheetState,
    uiState: InstrumentViewModelUiState,
    onHide: () -> Unit,
    onValueChange: (OrderCondition, String) -> Unit,
    onStepChange: (OrderCondition, increase: Boolean) -> Unit,
    onRemove: (OrderCondition) -> Unit,
    onSelect: (OrderCondition) -> Unit,
) {
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
    ) {
        OrderConditionBottomSheetContent(
            uiState,
            onValueChange,
            onStepChange,
            onRemove,
            onSelect,
        )
    }
}

@Composable
private fun OrderConditionBottomSheetContent(
    state: InstrumentViewModelUiState,
    onValueChange: (OrderCondition, String) -> Unit,
    onStepChange: (OrderCondition, increase: Boolean) -> Unit,
    onRemove: (OrderCondition) -> Unit,
    onSelect: (OrderCondition) -> Unit,
) {
    val orderSettingsState = state.orderSettingsState
    // When orderConditionInConfiguration is null the function returns before emitting anything, so
    // the sheet opens with an empty body; the state must name a condition before the sheet is
    // shown.
    val orderCondition = orderSettingsState.orderConditionInConfiguration ?: return
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = orderCondition.title.asString(),
                style = ForexTheme.typography.title3SemiBold16.copy(
                    color = ForexTheme.colors.primaryOnLight,
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // The remove link appears only when the state allows it. Tapping it only reports the
            // condition through onRemove; nothing here hides the sheet, so the caller decides
            // whether it closes.
            if (orderSettingsState.isConditionRemoveAvailable) {
                Text(
                    modifier = Modifier.noIndicationClickable {
                        onRemove(orderCondition)
                    },
                    text = stringResource(R.string.general_remove),
                    style = ForexTheme.typography.subtitle2Medium14.copy(
                        color = ForexTheme.colors.secondary,
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.height(28.dp))
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(
                containerColor = ForexTheme.colors.secondarySurface,
            ),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Branch order matters: isTi is checked before the isSlTpInPrice flag. A condition
                // with isTi true always gets the trigger-price label, even when isSlTpInPrice is
                // also true. Any other condition gets the price label when the flag is true and
                // the distance label when it is false.
                val titleResId = when {
                    orderCondition.isTi -> {
                        R.string.orders_label_trigger_price
                    }

                    orderSettingsState.isSlTpInPrice -> {
                        R.string.instrument_price
                    }

                    else -> {
                        R.string.order_settings_label_distance
                    }
                }
                Text(
                    text = stringResource(titleResId),
                    style = ForexTheme.typography.subtitle2Medium14.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The field is controlled: it shows conditionString from the state, or an empty
                // string when that is null. Typed text and step presses are sent upward with the
                // condition, and the displayed value changes only after the caller writes a new
                // conditionString.
                ForexStepInputField(
                    value = orderSettingsState.conditionString.orEmpty(),
                    onValueChange = { text ->
                        onValueChange(orderCondition, text)
                    },
                    onStepChange = { increase ->
                        onStepChange(orderCondition, increase)
                    },
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The result, distance text and price are taken already computed from the state; nothing
        // is calculated here.
        ResultsSection(
            orderCondition,
            orderSettingsState.tpSlConditionResult,
            orderSettingsState.tpSlConditionDistance,
            state.currentPrice,
        )
        // Select only hands the condition back through onSelect; any validation or closing of the
        // sheet happens in the caller.
        ForexButton(
            text = UiText.StringResource(R.string.general_select),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            onClick = {
                onSelect(orderCondition)
            },
        )
    }
}

/**
 * isTpSl is tested first, so a condition flagged both ways takes the isTpSl branch. That branch
 * needs both result and text, and if either is null the whole block is skipped. The isTi branch
 * needs currentPrice. Any other condition renders nothing.
 */
@Composable
private fun ResultsSection(
    condition: OrderCondition,
    result: SlTpResult?,
    text: UiText?,
    currentPrice: Double?,
) {
    when {
        condition.isTpSl -> {
            if (result == null || text == null) {
                return
            }
            TpSlResults(
                condition = condition,
                result = result,
                text = text,
            )
        }

        condition.isTi -> {
            if (currentPrice == null) return
            TiResults(currentPrice)
        }

        else -> {
        }
    }
}

/**
 * Draws two label/value rows. In the first row the value's colour is looked up with colorResource
 * from result.color, so that field must hold a colour resource id.
 */
@Composable
private fun TpSlResults(
    condition: OrderCondition,
    result: SlTpResult,
    text: UiText
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = condition.label.asString(),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight,
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = result.text.asString(),
            style = ForexTheme.typography.buttonLargeMedium14.copy(
                color = colorResource(id = result.color)
            )
        )
    }
    // Emits siblings with no wrapping container, so the rows and the gap between them are laid out
    // by the caller's Column.
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.orders_label_result),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight,
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = text.asString(),
            style = ForexTheme.typography.buttonLargeMedium14.copy(
                color = ForexTheme.colors.primaryOnLight,
            )
        )
    }

}


/**
 * The price is printed with Double.toString and no formatting. For example, 1.2345 shows as
 * "1.2345", while 0.00001 shows in exponent form as "1.0E-5".
 */
@Composable
private fun TiResults(currentPrice: Double) {

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.orders_label_current_price),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight,
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = currentPrice.toString(),
            style = ForexTheme.typography.buttonLargeMedium14.copy(
                color = ForexTheme.colors.primaryOnLight,
            )
        )
    }
}

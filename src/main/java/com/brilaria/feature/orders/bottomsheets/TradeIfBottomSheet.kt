/*
 * Shows a bottom sheet where the user sets a trigger price for a trade-if order, with the current
 * price shown beside it. TradeIfBottomSheet collects the view model's state, seeds it once with
 * the caller's values, and passes that state and the view model's callbacks to the stateless
 * TradeIfBottomSheetContent. Typed text and step presses go to the view model. Pressing select
 * calls updateTakeIfPrice and then hides the sheet. The content keeps its own text copy of the
 * price, so text being typed is not replaced by state updates.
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexStepInputField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.orders.bottomsheets.TradeIfBottomSheetViewModel.TradeIfState
import java.math.BigDecimal

/**
 * The view model comes from hiltViewModel by default, scoped to the nearest ViewModelStoreOwner.
 * Because onHide defaults to a no-op, a caller that omits it gets a select button that updates the
 * price but leaves the sheet open.
 */
@Composable
fun TradeIfBottomSheet(
    modalSheetState: SheetState,
    onHide: () -> Unit = {},
    currentPrice: BigDecimal,
    step: BigDecimal,
    tradeIfPrice: BigDecimal,
    id: String,
    tp: BigDecimal,
    sl: BigDecimal,
    vm: TradeIfBottomSheetViewModel = hiltViewModel()
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so initData runs once each time the sheet enters composition. If the caller
    // later passes a new id or new prices while the sheet stays shown, the view model is not given
    // them.
    LaunchedEffect(Unit) {
        vm.initData(id, step, tradeIfPrice, currentPrice, tp, sl)
    }

    // Inside onSelect, updateTakeIfPrice is called before onHide, so the view model's update is
    // started before the sheet is dismissed.
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onHide,
        content = {
            TradeIfBottomSheetContent(
                currentPrice = currentPrice,
                uiState = uiState,
                onValueChange = vm::onValueChange,
                onStepChange = vm::onStepChange,
                onSelect = {
                    vm.updateTakeIfPrice()
                    onHide()
                },
            )
        }
    )
}

@Composable
fun TradeIfBottomSheetContent(
    currentPrice: BigDecimal,
    uiState: TradeIfState = TradeIfState(),
    onValueChange: (String) -> Unit = { },
    onStepChange: (Boolean) -> Unit = { },
    onSelect: () -> Unit = { },
) {
    // This is remembered without a key, so it survives recomposition and is set from uiState.price
    // only on the first composition. After that, only the effect below or typing changes it.
    var priceText by remember { mutableStateOf(uiState.price.toPlainString()) }
    // Set to true by any keystroke and cleared only by a step press. While it is true, price
    // changes from the view model do not reach the field.
    var priceTyped by remember { mutableStateOf(false) }
    // Runs again whenever uiState.price changes. For example, if the state starts at a default
    // price and initData then sets 3458.22, the field shows 3458.22 because nothing has been typed
    // yet. After the user types "345", a new price from the view model leaves "345" in place until
    // a step press clears priceTyped.
    LaunchedEffect(uiState.price) {
        if (!priceTyped) priceText = uiState.price.toPlainString()
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.order_settings_title_trade_if),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            ),
        )

        Spacer(Modifier.height(28.dp))

        Card(
            shape = RoundedCornerShape(
                20.dp
            ),
            colors = CardDefaults.cardColors(ForexTheme.colors.secondarySurface),
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.orders_label_trigger_price),
                    style = ForexTheme.typography.subtitle2Medium14.copy(
                        color = ForexTheme.colors.primaryOnLight
                    ),
                )

                Spacer(Modifier.height(8.dp))

                // toPlainString avoids exponent notation: BigDecimal("1E+3") shows "1000", not
                // "1E+3". The field keeps typed text as entered and shows the view model's price
                // after a step change.
                ForexStepInputField(
                    value = priceText,
                    onValueChange = {
                        priceText = it
                        priceTyped = true
                        onValueChange(it)
                    },
                    onStepChange = {
                        priceTyped = false
                        onStepChange(it)
                    },
                )

                Spacer(Modifier.height(20.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier,
                ) {
                    Text(
                        text = stringResource(R.string.orders_label_current_price),
                        style = ForexTheme.typography.body1Regular14.copy(
                            color = ForexTheme.colors.secondaryOnLight
                        ),
                    )

                    Spacer(Modifier.weight(1f))

                    // The current price comes from the parameter, not from uiState, so it always
                    // shows the caller's value.
                    Text(
                        text = currentPrice.toPlainString(),
                        style = ForexTheme.typography.buttonLargeMedium14.copy(
                            color = ForexTheme.colors.primaryOnLight
                        ),
                    )
                }
            }
        }

        Spacer(Modifier.height(24.dp))

        // Whether the button is enabled is decided entirely by the view model's state. The loading
        // spinner is never shown here.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = uiState.isSelectButtonEnabled,
            text = UiText.StringResource(R.string.general_select),
            loading = false,
            onClick = onSelect,

        )
    }
}

/**
 * Renders with a default TradeIfState and no-op callbacks. Typing only changes the local text, and
 * step presses change nothing.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    ForexTheme {
        TradeIfBottomSheetContent(
            currentPrice = BigDecimal("3458.22"),
        )
    }
}

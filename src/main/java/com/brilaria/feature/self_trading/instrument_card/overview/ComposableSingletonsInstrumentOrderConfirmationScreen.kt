/*
 * Holds two fixed composable lambdas for the order confirmation flow. One draws a tinted settings
 * icon, and the other renders the confirmation screen from a default InstrumentViewModelUiState
 * with no-op callbacks.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentViewModelUiState

internal object ComposableSingletonsInstrumentOrderConfirmationScreen {

    /**
     * Draws the design-system settings drawable at 32 dp, tinted with the theme's primaryOnLight
     * colour. The null content description gives it no accessibility label.
     */
    val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.v2_ic_settings),
            contentDescription = null,
            modifier = Modifier.size(
                32.dp,
            ),
            colorFilter = ColorFilter.tint(forexColors.primaryOnLight),
        )
    }

    /**
     * Every callback here is an empty lambda, including the value and step changes, so interacting
     * with this screen changes no state.
     */
    val lambda2: @Composable () -> Unit = {
        InstrumentOrderConfirmationScreen(
            uiState = InstrumentViewModelUiState(),
            onOpenFullScreenChart = {},
            onValueChange = {},
            onStepChange = {},
            onOpenSettings = {},
            onRequestOrder = {},
        )
    }
}

/*
 * Chooses which order action buttons to show from the order type. Open orders get a close button,
 * and optionally a partial-close button beside it. Pending orders get a cancel button. Any other
 * type renders nothing. Every button is disabled while isLoading is true, and each click runs only
 * the callback passed in for it. The three previews render each visible layout inside ForexTheme.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The callbacks default to no-ops, so a caller may pass only the ones its order type can trigger.
 */
@Composable
fun OrderButtons(
    orderType: OrderType,
    hidePartialClose: Boolean,
    isLoading: Boolean,
    onClose: () -> Unit = {},
    onPartialClose: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // The else branch emits no UI, so any OrderType other than these two leaves this composable
    // empty.
    when (orderType) {
        OrderType.OPEN_ORDER -> {
            // When true, a single close button fills the width, and onPartialClose is never
            // reachable.
            if (hidePartialClose) {
                ForexButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = UiText.StringResource(R.string.order_settings_close_order),
                    enabled = !isLoading,
                    variant = ColorVariant.DANGEROUS,
                    onClick = onClose
                )
            } else {
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take weight(1f), so they split the row width left after the
                    // 12dp spacer equally: a 312dp row gives each button 150dp.
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(R.string.order_settings_label_partial_close),
                        enabled = !isLoading,
                        bordered = true,
                        variant = ColorVariant.DANGEROUS_SECONDARY,
                        onClick = onPartialClose
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    ForexButton(
                        modifier = Modifier.weight(1f),
                        text = UiText.StringResource(R.string.order_settings_close_order),
                        enabled = !isLoading,
                        variant = ColorVariant.DANGEROUS,
                        onClick = onClose
                    )
                }
            }
        }

        // hidePartialClose is ignored here, so pending orders always show only the cancel button.
        OrderType.PENDING_ORDER -> {
            ForexButton(
                modifier = Modifier.fillMaxWidth(),
                text = UiText.StringResource(R.string.order_settings_cancel_order),
                enabled = !isLoading,
                variant = ColorVariant.DANGEROUS,
                onClick = onCancel
            )
        }

        else -> {}
    }
}

/**
 * Renders the open-order layout with both buttons, using the default no-op callbacks.
 */
@Composable
private fun Preview() {
    ForexTheme {
        OrderButtons(
            orderType = OrderType.OPEN_ORDER,
            hidePartialClose = false,
            isLoading = false
        )
    }
}

/**
 * Renders the open-order layout with only the full-width close button.
 */
@Composable
private fun Preview1() {
    ForexTheme {
        OrderButtons(
            orderType = OrderType.OPEN_ORDER,
            hidePartialClose = true,
            isLoading = false
        )
    }
}

/**
 * Renders the pending-order cancel button, where hidePartialClose has no effect.
 */
@Composable
private fun Preview2() {
    ForexTheme {
        OrderButtons(
            orderType = OrderType.PENDING_ORDER,
            hidePartialClose = false,
            isLoading = false
        )
    }
}

/*
 * Renders an order's share card from a MutableState of FormattedOrderDetails. The state's value is
 * read during composition, so assigning a new value redraws the card. The profit/loss value passes
 * through toShareResult, and both prices are turned into text with toPlainString.
 */
package com.brilaria.feature.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.feature.orders.components.OrderShareCard
import com.brilaria.feature.orders.utils.toShareResult

internal class OrderShareCardContent(
    private val shareData: MutableState<FormattedOrderDetails>,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The modifier arrives with each call rather than being stored, so the caller controls
        // placement.
        OrderShareCard(
            modifier = modifier,
            instrumentName = shareData.value.instrumentName,
            result = shareData.value.profitLossResult.value.toShareResult(),
            resultState = shareData.value.profitLossResult.plState,
            currentPrice = shareData.value.tpSlItem.currentPrice.toPlainString(),
            openPrice = shareData.value.tpSlItem.openPrice.toPlainString(),
        )
    }
}

/*
 * Joins an open order's direction, amount, a localized unit word and open price into one label
 * string.
 */
package com.brilaria.feature.self_trading.account_overview.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brilaria.designsystem.R

@Composable
fun formatAmountText(
    orderDirection: String,
    amount: String,
    openPrice: String,
    isApproximate: Boolean,
    isLotAmount: Boolean
): String {
    val formattedAmount = amount
    // An approximate price gets a leading tilde, so 10.5 becomes ~10.5.
    val displayPrice = if (isApproximate) "~$openPrice" else openPrice
    val valueText = if (isLotAmount) {
        stringResource(R.string.account_overview_lot_amount_text)
    } else {
        stringResource(R.string.account_overview_amount_text)
    }

    // Parts are joined with single spaces and are not otherwise formatted, so "Buy", "2" and
    // "~10.5" give "Buy 2 <unit text> ~10.5".
    return "$orderDirection $formattedAmount $valueText $displayPrice"
}

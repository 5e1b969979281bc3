/*
 * Maps each OrderDirection to its buy or sell label string resource; adding a direction breaks
 * compilation until handled.
 */
package com.brilaria.core.domain.orders.mapper

import androidx.annotation.StringRes
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R

@StringRes
fun OrderDirection.mapOrderDirection(): Int {
    return when (this) {
        OrderDirection.BUY -> R.string.orders_label_buy
        OrderDirection.SELL -> R.string.orders_label_sell
    }
}

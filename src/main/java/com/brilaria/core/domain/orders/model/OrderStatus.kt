/*
 * Groups an orders count with its profit-and-loss text and color.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.designsystem.UiText

public data class OrderStatus(
    val ordersCount: Int,
    val pl: UiText,
    val color: Int
)

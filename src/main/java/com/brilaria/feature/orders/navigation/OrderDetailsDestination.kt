/*
 * Serializable route holding the order id and order type for navigation.
 */
package com.brilaria.feature.orders.navigation

import com.brilaria.core.domain.orders.model.OrderType
import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsDestination(
    val orderId: String,
    val orderType: OrderType,
)

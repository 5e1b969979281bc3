/*
 * Serializable route for the orders list, carrying an optional preselected tab.
 */
package com.brilaria.feature.orders.navigation

import com.brilaria.core.domain.orders.model.OrderType
import kotlinx.serialization.Serializable

@Serializable
data class OrdersNavigationRoute(val initialSelectedTab: OrderType?)

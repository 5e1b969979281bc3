/*
 * Serializable singleton used as the route for the whole nested orders graph.
 */
package com.brilaria.feature.orders.navigation

import kotlinx.serialization.Serializable

@Serializable data object OrdersNavigationRoutePattern

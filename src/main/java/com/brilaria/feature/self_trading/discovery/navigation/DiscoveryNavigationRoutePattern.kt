/*
 * Serializable type-safe key that identifies the nested discovery navigation graph.
 */
package com.brilaria.feature.self_trading.discovery.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DiscoveryNavigationRoutePattern

/*
 * Serializable type-safe route for the discovery screen destination within the graph.
 */
package com.brilaria.feature.self_trading.discovery.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DiscoveryNavigationRoute

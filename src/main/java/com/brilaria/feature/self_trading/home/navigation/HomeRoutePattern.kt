/*
 * Serializable key for the nested home graph that navigateToHomeGraph targets.
 */
package com.brilaria.feature.self_trading.home.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoutePattern

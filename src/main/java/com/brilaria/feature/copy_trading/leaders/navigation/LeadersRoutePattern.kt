/*
 * Serializable route key for the whole nested leaders graph, not one screen.
 */
package com.brilaria.feature.copy_trading.leaders.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LeadersRoutePattern

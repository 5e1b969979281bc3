/*
 * Serializable route key for the leaders screen, the graph's start destination.
 */
package com.brilaria.feature.copy_trading.leaders.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LeadersRoute

/*
 * Serializable destination key for the home screen, which starts the home graph.
 */
package com.brilaria.feature.self_trading.home.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object HomeRoute

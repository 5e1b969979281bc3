/*
 * A field-less serializable singleton, so every instance serializes to the same value.
 */
package com.trading.feature.self_trading.main.navigation

import kotlinx.serialization.Serializable

@Serializable
public data object SelfTradingRoute

/*
 * A serializable object with no fields, so it carries no arguments.
 */
package com.brilaria.common.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CopyTradingRoutePattern

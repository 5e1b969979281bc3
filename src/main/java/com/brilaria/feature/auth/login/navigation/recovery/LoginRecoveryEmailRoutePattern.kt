/*
 * Declares a serializable, argument-free object usable as a type-safe navigation route.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import kotlinx.serialization.Serializable

@Serializable
data object LoginRecoveryEmailRoutePattern

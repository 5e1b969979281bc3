/*
 * A serializable singleton route that carries no arguments, unlike the phone route with its
 * fields.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import kotlinx.serialization.Serializable

@Serializable
internal data object LoginRecoveryPhoneRoutePattern

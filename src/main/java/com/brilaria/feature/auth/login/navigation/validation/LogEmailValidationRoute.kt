/*
 * Serializable route carrying one non-null username, encodable by kotlinx.serialization for
 * navigation.
 */
package com.brilaria.feature.auth.login.navigation.validation

import kotlinx.serialization.Serializable

@Serializable
data class LogEmailValidationRoute(val username: String)

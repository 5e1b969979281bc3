/*
 * Serializable route carrying a username plus a countryId that may be null.
 */
package com.brilaria.feature.auth.login.navigation.validation

import kotlinx.serialization.Serializable

@Serializable
data class LogPhoneValidationRoute(val countryId: String?, val username: String)

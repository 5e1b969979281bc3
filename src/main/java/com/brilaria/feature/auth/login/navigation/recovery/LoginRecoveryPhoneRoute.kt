/*
 * A serializable route value carrying optional phone, code and country fields; any of them may be
 * null when no value is supplied.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRecoveryPhoneRoute(
    val initialPhone: String?,
    val initialCode: String?,
    val initialCountryFlag: Int?,
    val initialCountryISO: String?,
    val initialCountryId: String?,
)

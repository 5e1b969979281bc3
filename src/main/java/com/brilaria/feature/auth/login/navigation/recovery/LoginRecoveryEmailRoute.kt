/*
 * Serializable, typed route that carries the optional email to prefill.
 */
package com.brilaria.feature.auth.login.navigation.recovery

import kotlinx.serialization.Serializable

@Serializable
data class LoginRecoveryEmailRoute(val initialEmail: String?)

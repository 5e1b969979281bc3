/*
 * Typed navigation target carrying an email address, which defaults to empty.
 */
package com.brilaria.feature.profile.verification.email.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationDestination(
    val email: String = ""
)

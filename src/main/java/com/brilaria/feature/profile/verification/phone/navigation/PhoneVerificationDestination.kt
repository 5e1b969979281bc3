/*
 * Serializable typed route carrying the phone number, empty by default.
 */
package com.brilaria.feature.profile.verification.phone.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerificationDestination(
    val phoneNumber: String = ""
)

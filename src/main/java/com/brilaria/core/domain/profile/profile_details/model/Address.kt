/*
 * Pairs the user's address text with its own verification status.
 */
package com.brilaria.core.domain.profile.profile_details.model

import com.brilaria.core.domain.verification.model.VerificationStatusWrapper

data class Address(
    val address: String,
    val verificationStatus: VerificationStatusWrapper
)

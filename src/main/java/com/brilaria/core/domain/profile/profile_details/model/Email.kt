/*
 * Pairs the user's email text with its own verification status.
 */
package com.brilaria.core.domain.profile.profile_details.model

import com.brilaria.core.domain.verification.model.VerificationStatusWrapper

data class Email(
    val email: String,
    val verificationStatus: VerificationStatusWrapper
)

/*
 * Pairs the user's phone text with its own verification status.
 */
package com.brilaria.core.domain.profile.profile_details.model

import com.brilaria.core.domain.verification.model.VerificationStatusWrapper

data class Phone(
    val phone: String,
    val verificationStatus: VerificationStatusWrapper
)

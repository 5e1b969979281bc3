/*
 * Holds a KYC signing step: a confirm flag and an optional full name.
 */
package com.brilaria.core.domain.kyc.model

data class KycSign(
    val confirm: Boolean,
    val fullName: String?
)

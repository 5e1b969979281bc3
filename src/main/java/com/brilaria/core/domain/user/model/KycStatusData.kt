/*
 * Carries a KYC status as raw text, with no parsing.
 */
package com.brilaria.core.domain.user.model

data class KycStatusData(
    val value: String
)

/*
 * Closed set of two verification kinds: VERIFICATION and KYC.
 */
package com.brilaria.core.domain.verification.model

enum class VerificationType {
    VERIFICATION, KYC
}

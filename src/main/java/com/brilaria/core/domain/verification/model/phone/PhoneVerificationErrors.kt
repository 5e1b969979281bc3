/*
 * Non-serializable holder for an optional PhoneError; null when there are no errors.
 */
package com.brilaria.core.domain.verification.model.phone

data class PhoneVerificationErrors(
    val errors: PhoneError?
)

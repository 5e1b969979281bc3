/*
 * Serializable outermost payload; errors nests EmailError, then EmailChildren, then EmailErrors
 * messages.
 */
package com.brilaria.core.domain.verification.model.email

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationErrors(
    val errors: EmailError?
)

/*
 * Serializable innermost level, holding email error messages as a plain string list.
 */
package com.brilaria.core.domain.verification.model.email

import kotlinx.serialization.Serializable

@Serializable
data class EmailErrors(
    val errors: List<String>
)

/*
 * Serializable wrapper whose nullable email field holds the EmailErrors list, if any.
 */
package com.brilaria.core.domain.verification.model.email

import kotlinx.serialization.Serializable

@Serializable
data class EmailChildren(
    val email: EmailErrors?
)

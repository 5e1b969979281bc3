/*
 * Serializable error node whose required children field nests the per-field EmailChildren.
 */
package com.brilaria.core.domain.verification.model.email

import kotlinx.serialization.Serializable

@Serializable
data class EmailError(
    val children: EmailChildren
)

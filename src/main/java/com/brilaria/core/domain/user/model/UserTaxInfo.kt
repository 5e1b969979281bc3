/*
 * Immutable wrapper around a user's optional tin, which may be null.
 */
package com.brilaria.core.domain.user.model

data class UserTaxInfo(
    val tin: String?
)

/*
 * Country value; id and name are non-null, and code may be null.
 */
package com.brilaria.core.domain.verification.model.address

data class Country(
    val id: String,
    val name: String,
    val code: String?
)

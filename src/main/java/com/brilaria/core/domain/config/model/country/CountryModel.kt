/*
 * Compact country record holding a numeric id, display name and string code.
 */
package com.brilaria.core.domain.config.model.country

public data class CountryModel(
    val id: Int,
    val name: String,
    val code: String
)

/*
 * A country row for flag lists; call, id and selection default to null, "" and false.
 */
package com.brilaria.core.domain.country.model

data class CountryWithFlagListItem(
    val iso: String,
    val name: String,
    val flagRes: Int,
    val call: CountryPhoneCode? = null,
    val countryId: String = "",
    val selected: Boolean = false
)

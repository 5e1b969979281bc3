/*
 * Declares lookups of an Int flag value and an Int country id, keyed by a String identifier or an
 * Int code.
 */
package com.brilaria.core.domain.country.repository

import android.content.Context

interface CountryFlagsRepository {
    fun init(context: Context)
    fun getFlagOf(countryIdentifier: String): Int
    fun getFlagOf(countryCode: Int): Int
    fun getCountryId(countryIdentifier: String): Int
    fun getCountryId(numericCode: Int): Int
}

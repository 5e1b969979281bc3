/*
 * Bundles locale, country code and an optional affid that defaults to null.
 */
package com.brilaria.core.domain.authorization.usecase

data class JurisdictionParams(val locale: String, val countryCode: String, val affid: String? = null)

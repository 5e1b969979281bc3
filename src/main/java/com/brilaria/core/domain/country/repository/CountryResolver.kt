/*
 * Declares queries about the user's country: its code, which may be null, and Boolean checks for
 * whether the user belongs to named countries or country groups.
 */
package com.brilaria.core.domain.country.repository

interface CountryResolver {
    fun userCountryCode(): String?
    fun userFromDoubleDepositCountries(): Boolean
    fun userFromSwapFreeCountries(): Boolean
    fun userFromVietnam(): Boolean
    fun userFromThailand(): Boolean
    fun userFromPakistan(): Boolean
    fun userFromBangladesh(): Boolean
    fun userFromTradeForRewardsCountries(): Boolean
    fun userFromReachForSuccessCountries(): Boolean
    fun userFromCisCountry(): Boolean
}

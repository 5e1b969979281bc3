/*
 * Chooses lookup by device ISO code or by a supplied country identifier.
 */
package com.brilaria.core.domain.country.usecase

sealed class Params {
    data class WithCountryData(val countryId: String, val getByCountryCode: Boolean = true) : Params()
    data object WithDeviceLocation : Params()
}

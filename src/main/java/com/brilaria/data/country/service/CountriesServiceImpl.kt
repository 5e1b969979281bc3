/*
 * Fetches the country list for a locale from the REST service, maps each entry to a domain
 * Country, and emits the whole mapped list as one Single.
 */
package com.brilaria.data.country.service

import com.brilaria.core.domain.country.service.CountriesService
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.network.rest.RestService

import io.reactivex.Single

class CountriesServiceImpl(
    private val restService: RestService
) : CountriesService {

    override fun countries(locale: String): Single<List<Country>> {
        // Each item is flattened out, mapped and collected again by toList, so order is kept; a
        // null or empty code becomes UNKNOWN_OR_UNSPECIFIED_COUNTRY.
        return restService.countries(locale).toFlowable().flatMapIterable { it }.map {
            Country(
                id = it.id,
                name = it.name,
                code = it.code?.takeIf { code -> code.isNotEmpty() } ?: UNKNOWN_OR_UNSPECIFIED_COUNTRY
            )
        }.toList()
    }

    companion object {
        const val UNKNOWN_OR_UNSPECIFIED_COUNTRY = "ZZ"
    }
}

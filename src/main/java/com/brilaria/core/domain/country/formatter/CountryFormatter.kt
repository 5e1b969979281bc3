/*
 * Turns country models into flag list items by matching each country's code against the regions
 * the phone-number library supports, then adding that region's call code and a flag from
 * CountryFlagsRepository. The public entry first converts the models to domain Country values and
 * then hands them to the private builder. That builder returns a cold flow which does the lookup
 * when collected and emits one list. Countries with no matching region are dropped, so the output
 * keeps input order but may be shorter.
 */
package com.brilaria.core.domain.country.formatter

import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.domain.country.model.CountryPhoneCode
import com.brilaria.core.domain.country.model.CountryWithFlagListItem
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.verification.model.address.Country
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CountryFormatter(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val countryFLags: CountryFlagsRepository
) {

    /**
     * Maps a list of [CountryModel] objects to a flow emitting a list of [CountryWithFlagListItem]
     * objects after processing and formatting each country's data.
     */
    fun toCountriesWithFlagsMap(countries: List<CountryModel>): Flow<List<CountryWithFlagListItem>> {
        val domainCountries = countries.map { toCountry(it) }
        return mapToCountriesWithFlags(domainCountries)
    }

    /**
     * This function extracts region codes, country names, country call codes, and flag resources for
     * each country in the input list
     */
    private fun mapToCountriesWithFlags(
        countries: List<Country>
    ): Flow<List<CountryWithFlagListItem>> {
        // The work sits inside a flow builder, so nothing is computed until a collector starts,
        // and each new collection repeats it.
        return flow {
            // Regions, call codes and flags are parallel lists built in the same order, so one
            // index from regions picks the matching entry in each.
            val regions = phoneNumberUtil.supportedRegions.toList()
            val callCodes = regions.map { phoneNumberUtil.getCountryCodeForRegion(it).toString() }
            val flags = regions.map { countryFLags.getFlagOf(it) }
            val countriesWithFlags = mutableListOf<CountryWithFlagListItem?>()
            countries.map { country ->
                val index = regions.indexOf(country.code?.uppercase())
                countriesWithFlags.add(
                    if (index != INVALID_INDEX) {
                        // A call code of 66 becomes CountryPhoneCode("66", "+66").
                        CountryWithFlagListItem(
                            iso = regions[index],
                            name = country.name,
                            flagRes = flags[index],
                            call = CountryPhoneCode(callCodes[index], "+" + callCodes[index]),
                            countryId = country.id
                        )
                    } else {
                        // An unmatched country adds a null placeholder, which filterNotNull
                        // removes before the list is emitted.
                        null
                    }
                )
            }
            emit(countriesWithFlags.filterNotNull())
        }
    }

    private fun toCountry(model: CountryModel): Country {
        // The numeric id is kept as its string form, so 5 becomes "5".
        return Country(
            id = model.id.toString(),
            name = model.name,
            code = model.code
        )
    }

    companion object {
        const val INVALID_INDEX = -1
    }

}

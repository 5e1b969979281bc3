/*
 * Supplies the set of selectable countries and the jurisdiction lookup for a country. The country
 * set is built once from libphonenumber's supported regions. Each region is paired with an id from
 * the flags repository and a locale display name, and the set is shared as a lazily started
 * StateFlow. The jurisdiction call awaits RestService's Rx response and maps it to the domain
 * model with toModel.
 */
package com.brilaria.data.country.repository

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.country.model.Jurisdiction
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.country.repository.CountryRepository
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.await

class CountryRepositoryImpl @Inject constructor(
  private val countryFlags: CountryFlagsRepository,
  private val phoneNumberUtil: PhoneNumberUtil,
  private val restService: RestService,
  @IoDispatcher
  private val dispatcher: CoroutineDispatcher
) : CountryRepository {

  /**
   * With SharingStarted.Lazily, the flow starts on the first collector, in a scope on the IO
   * dispatcher. Until the set is emitted, collectors see emptySet().
   */
  private val localCountries = flow {
    // Locale("", iso).displayName gives the region's name in the default locale, e.g. "TH" gives
    // "Thailand" on an English device. toSet drops equal Country entries.
    val countries = phoneNumberUtil.getSupportedRegions().map { iso ->
      Country(
        countryFlags.getCountryId(iso).toString(),
        Locale("", iso).displayName,
        iso
      )
    }.toSet()
    emit(countries)
  }.stateIn(CoroutineScope(dispatcher), SharingStarted.Lazily, emptySet())

  override fun allCountries(): StateFlow<Set<Country>> {
    return localCountries
  }

  override suspend fun getJurisdictionByCountry(
    locale: String,
    countryCode: String,
    affid: String
  ): Jurisdiction {
    // await suspends until the Rx source emits and rethrows its error if it fails.
    return restService.getJurisdictionByCountry(locale, countryCode, affid).await().toModel()
  }
}

/*
 * CountryFlagsRepositoryImpl hands the Context to World.init and answers every lookup by calling
 * World's static methods, returning their Int results unchanged.
 */
package com.brilaria.data.country.repository

import android.content.Context
import com.blongho.country_data.World
import com.brilaria.core.domain.country.repository.CountryFlagsRepository

class CountryFlagsRepositoryImpl : CountryFlagsRepository {

  override fun init(context: Context) {
    World.init(context)
  }

  override fun getFlagOf(countryCode: Int): Int {
    return World.getFlagOf(countryCode)
  }

  override fun getFlagOf(countryIdentifier: String): Int {
    return World.getFlagOf(countryIdentifier)
  }

  /**
   * Returns the id field of the country World resolves for the identifier; what an unknown
   * identifier yields is left to World.
   */
  override fun getCountryId(countryIdentifier: String): Int {
    return World.getCountryFrom(countryIdentifier).id
  }

  override fun getCountryId(numericCode: Int): Int {
    return World.getCountryFrom(numericCode).id
  }
}

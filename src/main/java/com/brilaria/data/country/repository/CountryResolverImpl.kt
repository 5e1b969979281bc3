/*
 * CountryResolverImpl answers region questions about the signed-in user. On every call it reads
 * the country code from SessionRepository's current session, and nothing is cached. Single-country
 * checks and group checks compare that code, ignoring case, against lowercase two-letter constants
 * grouped in a private object. A missing session, user, country or code makes every Boolean check
 * false and userCountryCode return null.
 */
package com.brilaria.data.country.repository

import com.brilaria.core.domain.country.repository.CountryResolver
import com.brilaria.core.domain.session.repository.SessionRepository

class CountryResolverImpl(
  private val repository: SessionRepository
) : CountryResolver {

  /**
   * Lowercase ISO 3166-1 alpha-2 codes. A country can sit in several groups, so several checks can
   * be true at once; e.g. "pk" is in doubleDepositCountries, reachForSuccessCountries and
   * userFromPakistan.
   */
  private object Country {
    const val THAILAND = "th"
    const val VIETNAM = "vn"
    const val BANGLADESH = "bd"
    const val INDIA = "in"
    const val PAKISTAN = "pk"
    const val MALAYSIA = "my"
    const val KAZAKHSTAN = "kz"
    const val KYRGYZSTAN = "kg"
    const val UZBEKISTAN = "uz"
    const val TAJIKISTAN = "tj"
    const val RUSSIA = "ru"
    const val UKRAINE = "ua"
    const val BELARUS = "by"
    const val ARMENIA = "am"
    const val AZERBAIJAN = "az"
    const val MOLDOVA = "md"
    const val GEORGIA = "ge"
    const val TURKMENISTAN = "tm"

    val doubleDepositCountries = listOf(THAILAND, PAKISTAN, BANGLADESH, INDIA, VIETNAM, MALAYSIA)

    val reachForSuccessCountries = listOf(PAKISTAN, BANGLADESH, INDIA)

    val tradeForRewardsCountries = listOf(MALAYSIA, VIETNAM, THAILAND)

    val swapFreeCountries = listOf(ARMENIA, RUSSIA, UKRAINE, MOLDOVA, BELARUS, GEORGIA)

    val cisCountries = listOf(
      ARMENIA, AZERBAIJAN, RUSSIA, BELARUS, KAZAKHSTAN,
      KYRGYZSTAN, UZBEKISTAN, TAJIKISTAN, MOLDOVA
    )
  }

  override fun userCountryCode(): String? {
    return repository.session?.user?.country?.code
  }

  override fun userFromThailand(): Boolean {
    // Kotlin's nullable String.equals with ignoreCase = true is used here. A code of "TH" or "th"
    // gives true, and a null code gives false instead of throwing.
    return repository.session?.user?.country?.code.equals(Country.THAILAND, true)
  }

  override fun userFromVietnam(): Boolean {
    return repository.session?.user?.country?.code.equals(Country.VIETNAM, true)
  }

  override fun userFromBangladesh(): Boolean {
    return repository.session?.user?.country?.code.equals(Country.BANGLADESH, true)
  }

  override fun userFromPakistan(): Boolean {
    return repository.session?.user?.country?.code.equals(Country.PAKISTAN, true)
  }

  override fun userFromDoubleDepositCountries(): Boolean {
    // any stops at the first group member equal to the code, ignoring case, so "VN" matches "vn".
    // The session is read again for each member compared, and a null code matches nothing.
    return Country.doubleDepositCountries.any {
      it.equals(repository.session?.user?.country?.code, true)
    }
  }

  override fun userFromReachForSuccessCountries(): Boolean {
    return Country.reachForSuccessCountries.any {
      it.equals(repository.session?.user?.country?.code, true)
    }
  }

  override fun userFromTradeForRewardsCountries(): Boolean {
    return Country.tradeForRewardsCountries.any {
      it.equals(repository.session?.user?.country?.code, true)
    }
  }

  override fun userFromCisCountry(): Boolean {
    return Country.cisCountries.any {
      it.equals(repository.session?.user?.country?.code, true)
    }
  }

  override fun userFromSwapFreeCountries(): Boolean {
    return Country.swapFreeCountries.any {
      it.equals(repository.session?.user?.country?.code, true)
    }
  }
}

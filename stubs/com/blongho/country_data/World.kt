// Stand-in for the World country-data library (com.blongho:worldCountryData, not served by
// Maven): maps ISO alpha-2/alpha-3 codes, numeric codes and English names to countries and their
// flag drawables. Codes come from android.icu Region, names from java.util.Locale; the flag is the
// app's ic_flag_<alpha-2> drawable where it has one, else a placeholder.
package com.blongho.country_data

import android.content.Context
import android.icu.util.Region
import java.util.Locale

object World {

    /** Flag shown for a country the app has no flag drawable for, or an unknown country. */
    private val PLACEHOLDER_FLAG = android.R.drawable.ic_dialog_map

    /** An unknown identifier gives this country (id 0, placeholder flag), as the library does. */
    private val UNKNOWN = Country(0, "", "", "World", PLACEHOLDER_FLAG)

    @Volatile
    private var countries: List<Country> = emptyList()

    fun init(context: Context) {
        val resources = context.applicationContext.resources
        val packageName = context.applicationContext.packageName
        countries = Region.getAvailable(Region.RegionType.TERRITORY).mapNotNull { region ->
            val alpha2 = region.toString()
            // Territories without an ISO numeric code have no country id and stay unknown.
            if (alpha2.length != 2 || region.numericCode <= 0) return@mapNotNull null
            val alpha3 = runCatching { Locale("", alpha2).isO3Country }.getOrDefault("")
            val flag = resources.getIdentifier("ic_flag_${alpha2.lowercase(Locale.ROOT)}", "drawable", packageName)
            Country(
                id = region.numericCode,
                alpha2 = alpha2,
                alpha3 = alpha3,
                name = Locale("", alpha2).getDisplayCountry(Locale.ENGLISH),
                flagResource = if (flag != 0) flag else PLACEHOLDER_FLAG,
            )
        }
    }

    fun getFlagOf(countryIdentifier: String?): Int = getCountryFrom(countryIdentifier).flagResource

    fun getFlagOf(numericCode: Int): Int = getCountryFrom(numericCode).flagResource

    /** Matches the alpha-2 code, the alpha-3 code or the English name, ignoring case. */
    fun getCountryFrom(countryIdentifier: String?): Country {
        val identifier = countryIdentifier?.trim().orEmpty()
        if (identifier.isEmpty()) return UNKNOWN
        return countries.firstOrNull {
            it.alpha2.equals(identifier, ignoreCase = true) ||
                it.alpha3.equals(identifier, ignoreCase = true) ||
                it.name.equals(identifier, ignoreCase = true)
        } ?: UNKNOWN
    }

    fun getCountryFrom(numericCode: Int): Country = countries.firstOrNull { it.id == numericCode } ?: UNKNOWN

    class Country(val id: Int, val alpha2: String, val alpha3: String, val name: String, val flagResource: Int)
}

/*
 * Derives a country code from telephony data, recomputing it on every read of the property.
 */
package com.brilaria.core.util

import android.content.Context
import android.telephony.TelephonyManager

class CountryIsoCodeUtil(private val context: Context) {
    val countryIsoCode: String?
        get() {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // The SIM country is preferred. Any value whose length is not exactly two is rejected.
            val country = tm.simCountryIso
            if (country != null && country.length == COUNTRY_ISO_CODE_LENGTH) {
                return country
            }

            // The network country is consulted only on non-CDMA phones. On CDMA, a SIM code that
            // fails the length check yields null.
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val network = tm.networkCountryIso
                if (network != null && network.length == COUNTRY_ISO_CODE_LENGTH) {
                    return network
                }
            }

            return null
        }

    /**
     * Compares exactly against lowercase "cn", so an uppercase code would not match.
     */
    val isUserInChina: Boolean get() = countryIsoCode == COUNTRY_CHINA_CODE

    companion object {
        private const val COUNTRY_ISO_CODE_LENGTH = 2
        private const val COUNTRY_CHINA_CODE = "cn"
    }
}

/*
 * Wraps PhoneNumberUtil for phone entry. It trims a leading zero, validates a number against the
 * region of a dialing code, splits an international number into dialing code and national number,
 * and converts between dialing codes and regions. Library calls that throw are logged and turned
 * into false or null instead of propagating.
 */
package com.brilaria.core.util

import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import timber.log.Timber

class ForexPhoneNumberUtils @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil
) {

    val maxPhoneNumberLength: Int
        get() = PHONE_NUMBER_MAX_LENGTH

    fun formatPhoneNumber(phoneNumber: String): String {
        return if (checkNumberStartsWithZero(phoneNumber)) {
            // Only one zero is dropped: "0501" becomes "501" and "00501" becomes "0501".
            phoneNumber.substring(1)
        } else {
            phoneNumber
        }
    }

    fun validatePhoneNumber(phoneCode: String, phoneNumber: String): Boolean {
        return try {
            // The dialing code arrives as text, so a non-numeric value throws here and lands in
            // the catch. A dialing code shared by several regions maps to a single region, and the
            // number is checked only against that one.
            val region = phoneNumberUtil.getRegionCodeForCountryCode(phoneCode.toInt())
            val parsedNumber = phoneNumberUtil.parse(phoneNumber, region)
            val validationResult = phoneNumberUtil.isValidNumberForRegion(parsedNumber, region)
            validationResult
        } catch (ex: Exception) {
            Timber.w(ex, "Phone number validation error, Phone code: $phoneCode , Phone number: $phoneNumber")
            false
        }
    }

    fun parsePhoneNumberWithoutRegion(phoneNumber: String): FullPhoneNumber? {
        return try {
            // A plus is prefixed so that parsing without a region can read the country code. For
            // example, "441234567890" becomes "+441234567890" and yields code 44 with national
            // number "1234567890".
            val parsedNumber = phoneNumberUtil.parse(formatPhoneCode(phoneNumber), null)
            FullPhoneNumber(parsedNumber.countryCode, parsedNumber.nationalNumber.toString())
        } catch (ex: Exception) {
            Timber.w(ex, "Couldn't parse phone number: $phoneNumber")
            null
        }
    }

    fun getCountryFromPhoneCode(phoneCode: Int): String? {
        return try {
            phoneNumberUtil.getRegionCodeForCountryCode(phoneCode)
        } catch (ex: Exception) {
            Timber.w(ex, "Couldn't get region code from phone code: $phoneCode")
            null
        }
    }

    fun getPhoneCodeFromCountry(countryCode: String): String? {
        return try {
            // For a region such as "GB", the result is "+44".
            formatPhoneCode(phoneNumberUtil.getCountryCodeForRegion(countryCode))
        } catch (ex: Exception) {
            Timber.w(ex, "Couldn't get phone code from country code: $countryCode")
            null
        }
    }

    /**
     * Accepts any value and relies on its string form, so Int and String dialing codes give the
     * same result.
     */
    fun formatPhoneCode(phoneCode: Any): String {
        return "+$phoneCode"
    }

    private fun checkNumberStartsWithZero(phoneNumber: String): Boolean {
        return phoneNumber.firstOrNull()?.let { firstChar -> firstChar == '0' } ?: false
    }

    data class FullPhoneNumber(val phoneCode: Int, val phoneNumber: String)

    companion object {
        const val PHONE_NUMBER_MAX_LENGTH = 12
    }
}

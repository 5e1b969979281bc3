/*
 * Parcelable picker result made of five separate lists, all empty by default; nothing here makes
 * their lengths match.
 */
package com.quararo.common.country_picker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryPickerResult(
    val countryIds: List<Int> = emptyList(),
    val countryCodes: List<String> = emptyList(),
    val countryPhoneCodes: List<String> = emptyList(),
    val countryFlag: List<Int> = emptyList(),
    val countryNames: List<String> = emptyList(),
) : Parcelable

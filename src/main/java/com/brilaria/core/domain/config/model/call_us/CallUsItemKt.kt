/*
 * Maps a CallUsEntity to a CallUsItem. It lowercases the language and country codes, picks the
 * title and working hours for the given locale, and chooses a flag drawable from the country code.
 */
@file:JvmName("CallUsItemKt")

package com.brilaria.core.domain.config.model.call_us

import com.brilaria.designsystem.R

/**
 * The country code is lowercased before matching, so "NG" gets the Nigeria flag; any unlisted code
 * gets the default flag.
 */
fun CallUsEntity.toModel(
    locale: String
): CallUsItem = CallUsItem(
    lang = languageIdentifier.lowercase(),
    locale = countryCode.lowercase(),
    title = titles.toModel(locale),
    workingHours = workingHours.toModel(locale),
    phone = tel,
    internetCallUrl = internetCallUrl,
    email = email,
    flagIcon = when(countryCode.lowercase()) {
        "ru" -> R.drawable.v2_ic_flag_ru
        "cn" -> R.drawable.v2_ic_flag_cn
        "in" -> R.drawable.v2_ic_flag_hi
        "id" -> R.drawable.v2_ic_flag_in
        "my" -> R.drawable.v2_ic_flag_bm
        "th" -> R.drawable.v2_ic_flag_th
        "vn" -> R.drawable.v2_ic_flag_vn
        "ng" -> R.drawable.v2_ic_flag_nigeria
        else -> R.drawable.v2_ic_flag_en
    }
)

fun CallUsEntity.TranslatableText.toModel(
    locale: String
): String {
    // Keys are the locale codes callers pass, not the field names: "in" reads hi, "my" reads ms,
    // and "cs" reads zhHans. Matching is case-sensitive.
    val translations = hashMapOf(
        "en" to en,
        "es" to es,
        "in" to hi,
        "id" to id,
        "my" to ms,
        "ru" to ru,
        "th" to th,
        "vi" to vi,
        "cs" to zhHans,
    )
    // Blank or missing translations fall back to English
    return translations[locale].takeIf { it?.isNotBlank() ?: false } ?: translations["en"] ?: ""
}

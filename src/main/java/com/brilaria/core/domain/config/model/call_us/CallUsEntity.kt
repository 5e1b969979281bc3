/*
 * Holds one call-us contact decoded with kotlinx.serialization, with its titles and working hours
 * given per language.
 */
package com.brilaria.core.domain.config.model.call_us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
data class CallUsEntity(
    val countryCode: String,
    val email: String,
    val internetCallUrl: String,
    val languageIdentifier: String,
    val name: String,
    val tel: String,
    val titles: TranslatableText,
    val workingHours: TranslatableText
) {
    /**
     * The zhHans property maps to the key zh-Hans, and every other key matches its property name.
     */
    @Serializable
    data class TranslatableText(
        val en: String,
        val es: String,
        val hi: String,
        val id: String,
        val ms: String,
        val ru: String,
        val th: String,
        val vi: String,
        @SerialName("zh-Hans")
        val zhHans: String
    )
}

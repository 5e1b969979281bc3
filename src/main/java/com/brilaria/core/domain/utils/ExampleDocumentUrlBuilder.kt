/*
 * Builds the URI of a sample image for an identity document type, localized by a country code only
 * when that type has a version for it. getUri adds the locale as a path segment when getLocale
 * finds it in the type's supported set; otherwise the segment is left out.
 */
package com.brilaria.core.domain.utils

import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.util.uri.UriConverter
import com.brilaria.core.util.uri.UriWrapper

class ExampleDocumentUrlBuilder(
    private val baseUrl: String,
    private val uriConverter: UriConverter
) {

    /**
     * Example with Passport: locale "de" gives baseUrl + stringValue + "/de/example.jpg", while
     * "fr" gives baseUrl + stringValue + "/example.jpg"; baseUrl is joined as-is, so it must carry
     * its own trailing separator.
     */
    fun getUri(locale: String, documentType: DocumentType): UriWrapper =
        getLocale(locale, documentType)
            ?.let { "$it/" }
            .orEmpty()
            .let {
                uriConverter.toUriWrapper("$baseUrl${documentType.stringValue}/${it}example.jpg")
            }

    private companion object {

        private fun getLocale(locale: String, documentType: DocumentType) =
            if (supportedLocales(documentType).contains(locale)) locale else null

        /**
         * Matching is exact and case-sensitive, so "DE" falls back to the generic image, and any
         * type not listed gets an empty set and is never localized.
         */
        private fun supportedLocales(documentType: DocumentType): Set<String> =
            when (documentType) {
                DocumentType.Passport ->
                    setOf("bd", "cn", "de", "id", "in", "kz", "md", "my", "pk", "ru", "th", "ua", "uz", "vn")
                DocumentType.DriversLicense ->
                    setOf("de", "kz", "md", "ru", "uz")
                DocumentType.DigitalId ->
                    setOf("bd", "cn", "de", "in", "kz", "md", "my", "pk", "ru", "th", "ua", "uz", "vn")
                DocumentType.UtilityBill ->
                    setOf("bd", "cn", "de", "in", "kz", "md", "my", "pk", "ru", "th", "ua", "uz", "vn")
                else -> emptySet()
            }
    }
}

package com.brilaria.core.domain.utils

/**
 * Joins language and country with no separator, so "en" plus "US" gives "enUS". The legacy
 * Indonesian code "in" becomes "id", and the country is dropped.
 */
fun handleLocale(language: String, country: String?): String {
    return if (language == "in")
        "id"
    else
        "$language${country ?: ""}"
}

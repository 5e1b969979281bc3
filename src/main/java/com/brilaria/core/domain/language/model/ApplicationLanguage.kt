package com.brilaria.core.domain.language.model

sealed class ApplicationLanguage {

    object System : ApplicationLanguage()

    data class UserPreference(
        val language: String,
        val country: String? = null,
    ) : ApplicationLanguage()

    // Splits a code such as "en_US" into language and optional country
    fun String.toUserPreference(): UserPreference {
        val list = split("_")
        /**
         * Parts after the second are ignored; with no underscore the country stays null.
         */
        return UserPreference(list[0], list.getOrNull(1))
    }
}

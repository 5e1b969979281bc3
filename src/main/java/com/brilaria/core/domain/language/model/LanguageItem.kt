/*
 * Models entries of a language picker: a system-default option and selectable languages, each
 * tracking selection.
 */
package com.brilaria.core.domain.language.model

sealed class LanguageItem {

    data class SystemLanguage(
        val isSelected: Boolean,
    ) : LanguageItem()

    data class UserLanguage(
        val language: ApplicationLanguage,
        val name: String,
        val flag: Int,
        val isSelected: Boolean,
    ) : LanguageItem()
}

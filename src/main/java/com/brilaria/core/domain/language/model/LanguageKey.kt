/*
 * Marker compared with the repository's current language to detect the system-default choice.
 */
package com.brilaria.core.domain.language.model

object LanguageKey {
    const val SYSTEM_LANG = "SYSTEM_LANG"
}

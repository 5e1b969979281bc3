/*
 * Lists the selectable themes and maps each one to an AppCompatDelegate night mode, with SYSTEM as
 * the default.
 */
package com.brilaria.core.domain.theme

import androidx.appcompat.app.AppCompatDelegate
import com.brilaria.core.util.EnumCompanion

enum class Theme {
    DARK, LIGHT, SYSTEM;

    fun appCompatTheme(): Int = when {
        this == DARK -> AppCompatDelegate.MODE_NIGHT_YES
        this == LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /**
     * Keys are ordinals, so DARK is 0, LIGHT 1 and SYSTEM 2. Reordering or inserting constants
     * changes which theme a stored Int maps to.
     */
    companion object : EnumCompanion<Int, Theme>(values().associateBy(Theme::ordinal)) {
        override fun default(): Theme {
            return SYSTEM
        }
    }
}

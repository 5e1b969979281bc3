/*
 * Contract for reading, setting, observing and initialising the app Theme.
 */
package com.brilaria.core.domain.theme

import kotlinx.coroutines.flow.Flow

interface ThemeManager {
    fun getCurrentTheme(): Theme
    fun themeFlow() : Flow<Theme>
    fun setTheme(theme: Theme)
    fun isDarkTheme(): Boolean
    fun initTheme()
    fun currentThemeAsString(): String
}

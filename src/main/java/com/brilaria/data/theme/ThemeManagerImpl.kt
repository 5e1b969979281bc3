/*
 * Stores the light, dark or follow-system choice in PreferencesStorage and applies it through
 * AppCompatDelegate's default night mode. The choice is saved as its enum ordinal and read back on
 * every query, so storage is the source of truth. Changes go out on a flow that replays the latest
 * value; initTheme() applies and publishes the stored choice, and a configuration callback
 * reapplies night mode while SYSTEM is selected.
 */
package com.brilaria.data.theme

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.brilaria.common.storage.PreferencesStorage
import com.brilaria.core.domain.theme.Theme
import com.brilaria.core.domain.theme.ThemeManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ThemeManagerImpl(
    private val context: Context,
    private val storage: PreferencesStorage
) : ThemeManager {

    companion object {
        private const val KEY_CURRENT_THEME = "theme.current"
    }

    /**
     * A replay of 1 gives each new collector of themeFlow() the last emitted theme at once;
     * nothing is emitted until initTheme(), setTheme() or a configuration change.
     */
    private val themeChannel: MutableSharedFlow<Theme> = MutableSharedFlow(1)

    init {
        context.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                if (getCurrentTheme() == Theme.SYSTEM) {
                    val systemTheme = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK

                    val theme = if (systemTheme == Configuration.UI_MODE_NIGHT_YES) {
                        Theme.DARK
                    } else {
                        Theme.LIGHT
                    }

                    // Emits SYSTEM, not the resolved DARK or LIGHT, so collectors see the
                    // selection while only the night mode gets the resolved value.
                    themeChannel.tryEmit(Theme.SYSTEM)
                    setNightMode(theme)
                }
            }

            override fun onLowMemory() {

            }
        })
    }

    override fun themeFlow(): Flow<Theme> {
        return themeChannel
    }

    private fun setNightMode(theme: Theme) {
        AppCompatDelegate.setDefaultNightMode(theme.appCompatTheme())
    }

    override fun initTheme() {
        val theme = getCurrentTheme()
        setNightMode(theme)
        themeChannel.tryEmit(theme)
    }

    override fun setTheme(theme: Theme) {
        // With DARK stored, setTheme(DARK) neither emits nor writes.
        if (getCurrentTheme() != theme) {
            themeChannel.tryEmit(theme)
            // Saving the ordinal ties stored data to the enum order, so reordering Theme changes
            // what existing values decode to.
            storage.putInt(KEY_CURRENT_THEME, theme.ordinal)
            setNightMode(theme)
        }
    }

    override fun getCurrentTheme(): Theme {
        val code = storage.getInt(KEY_CURRENT_THEME, Theme.SYSTEM.ordinal)
        return Theme.fromOrDefault(code)
    }

    override fun currentThemeAsString(): String {
        val currentTheme = getCurrentTheme()

        return when {
            currentTheme == Theme.DARK -> "dark"
            currentTheme == Theme.LIGHT -> "light"
            systemTheme() == Configuration.UI_MODE_NIGHT_YES -> "system-dark"
            else -> "system-light"
        }
    }

    override fun isDarkTheme(): Boolean {
        return when (getCurrentTheme()) {
            Theme.LIGHT -> false
            Theme.DARK -> true
            else -> systemTheme() == Configuration.UI_MODE_NIGHT_YES
        }
    }

    private fun systemTheme(): Int {
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

}

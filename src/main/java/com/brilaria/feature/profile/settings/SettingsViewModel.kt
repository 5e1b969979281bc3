/*
 * Backs a settings screen by merging four observed sources (theme, chart cache option, current
 * language and the local time zone flag) into one immutable State, and by sending one-shot
 * navigation events. Each init coroutine collects one flow and changes only its own fields through
 * update, so emissions arriving together don't overwrite each other's fields. Changes from the
 * screen go straight to ThemeManager or Settings. The new values then reach the UI back through
 * the same flows instead of being written into state here.
 */
package com.brilaria.feature.profile.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.chart.model.CacheOption
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.theme.Theme
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.designsystem.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val themeManager: ThemeManager,
    private val languageRepository: LanguageRepository,
    private val settings: Settings,
) : ViewModel() {

    /**
     * Defaults are shown until each source's first emission arrives, so texts start empty and the
     * theme starts as SYSTEM.
     */
    data class State(
        val loading: Boolean = true,
        val language: UiText = UiText.Empty,
        val isUseLocalTimeZone: Boolean = true,
        val currentThemeText: UiText = UiText.Empty,
        val currentTheme: Theme = Theme.SYSTEM,
        val chartCacheText: UiText = UiText.Empty,
    )

    private val _uiState = MutableStateFlow(State())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an action emitted while no collector is active is
     * dropped rather than kept for later.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    init {
        /**
         * Each Theme value maps to its own label resource, and the enum itself is kept so the
         * screen can mark the selected option.
         */
        viewModelScope.launch {
            themeManager.themeFlow()
                .collect { theme ->
                    _uiState.update { state ->
                        val themeText = when (theme) {
                            Theme.LIGHT -> com.brilaria.core.common.R.string.theme_option_light
                            Theme.DARK -> com.brilaria.core.common.R.string.theme_option_dark
                            Theme.SYSTEM -> com.brilaria.core.common.R.string.theme_option_system
                        }
                        state.copy(
                            currentThemeText = UiText.StringResource(themeText),
                            currentTheme = theme
                        )
                    }
                }
        }

        viewModelScope.launch {
            settings.chartCacheOptionFlow
                .collect { cacheOptionValue ->
                    _uiState.update { state ->
                        state.copy(
                            chartCacheText = UiText.StringResource(CacheOption.getByValue(cacheOptionValue).toStringResource()),
                        )
                    }
                }
        }

        viewModelScope.launch {
            languageRepository.getCurrentLanguageFlow()
                .collect { locale ->
                    _uiState.update { state ->
                        state.copy(
                            language = if (locale == null) UiText.StringResource(
                                com.brilaria.designsystem.R.string.settings_language_system_default
                            ) else UiText.DynamicString(getLanguageName(locale))
                        )
                    }
                }
        }

        viewModelScope.launch {
            settings.useLocalTimeZoneFlow
                .collect { isUseLocalTime ->
                    _uiState.update { state ->
                        state.copy(
                            isUseLocalTimeZone = isUseLocalTime
                        )
                    }
                }
        }
    }

    /**
     * Accepts codes such as "pt_BR" or "en". "pt_BR" gives Locale("pt", "BR"), and "en" gives
     * Locale("en", "") because the missing country becomes an empty string.
     */
    private fun getLanguageName(languageCode: String): String {
        // Split the locale string into language and country (if available)
        val (language, country) = languageCode.split("_").let {
            it[0] to if (it.size > 1) it[1] else ""
        }

        // Get display name for the locale
        val locale = Locale(language, country)
        // The name is rendered in the locale's own language, so "pt_BR" reads "português (Brasil)"
        // whatever the app language is. It is then capitalised to "Português (Brasil)".
        return locale.getDisplayName(locale)
            .replaceFirstChar { it.uppercase() }
    }

    fun onThemeChange(theme: Theme) {
        // State is not updated here. The new theme arrives through themeFlow collected in init.
        themeManager.setTheme(theme)
    }

    fun onChangeLanguage() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.NavigateToChangeLanguage)
        }
    }

    fun onChartCache() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.NavigateToChartCacheScreen)
        }
    }

    fun onUseLocalTimeZoneChanged(value: Boolean) {
        // As with the theme, the toggle's displayed value changes only once useLocalTimeZoneFlow
        // emits the stored value.
        settings.useLocalTime = value
    }

    sealed class UiAction {
        object NavigateToChangeLanguage : UiAction()
        object NavigateToChartCacheScreen : UiAction()
    }
}

/*
 * Keeps the language-settings screen state. On creation it loads the language list through
 * GetLanguagesUseCase into a state flow. setLanguage applies a choice through SetLanguageUseCase
 * and then loads the list again. Each load that succeeds replaces the whole list in the same
 * state.
 */
package com.brilaria.feature.profile.settings.language

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.language.model.ApplicationLanguage
import com.brilaria.core.domain.language.model.LanguageItem
import com.brilaria.core.domain.language.usecase.GetLanguagesUseCase
import com.brilaria.core.domain.language.usecase.SetLanguageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val setLanguageUseCase: SetLanguageUseCase
) : ViewModel() {
    /**
     * The mutable flow stays private and observers get the read-only uiState. The state starts
     * with an empty list, so the screen shows no rows until the first load succeeds.
     */
    private val _uiState = MutableStateFlow(LanguageState())
    val uiState: StateFlow<LanguageState> = _uiState.asStateFlow()

    init {
        getLanguageList()
    }

    private fun getLanguageList() {
        viewModelScope.launch {
            // Only a success result is passed on, and its list is written into the state.
            getLanguagesUseCase(Unit).fold(
                onSuccess = ::updateLanguageList
            )
        }
    }

    private fun updateLanguageList(languages: List<LanguageItem>) {
        // update applies the copy atomically, so a reload that finishes late cannot be overwritten
        // by an older read of the state.
        _uiState.update { state ->
            state.copy(
                    languages = languages
            )
        }
    }

    fun setLanguage(language: ApplicationLanguage) {
        viewModelScope.launch {
            // The reload is started only after this call returns inside the same coroutine, so the
            // list is fetched after the new language was requested.
            setLanguageUseCase(language)
            // Reload so the selection state reflects the newly applied language
            getLanguageList()
        }
    }

    data class LanguageState(
        val languages: List<LanguageItem> = emptyList()
    )
}

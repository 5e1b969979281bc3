/*
 * Tracks which group of authorization buttons is visible. Screens collect it as a read-only
 * StateFlow, and only updateVisibleButtons changes it.
 */
package com.brilaria.feature.auth.authorization

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AuthorizationScreenViewModel @Inject constructor(): ViewModel() {

    /**
     * Defaults to SIGN_UP until updateVisibleButtons is called.
     */
    data class AuthorizationState(
        val visibleButtons: VisibleButtons = VisibleButtons.SIGN_UP
    )

    enum class VisibleButtons {
        SIGN_UP, SIGN_IN
    }

    private val _uiState = MutableStateFlow(AuthorizationState())
    val uiState: StateFlow<AuthorizationState> = _uiState.asStateFlow()

    fun updateVisibleButtons(visibleButtons: VisibleButtons) {
        // update applies the copy atomically, so concurrent calls don't overwrite each other's
        // changes.
        _uiState.update { it.copy(visibleButtons = visibleButtons) }
    }
}

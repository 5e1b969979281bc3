/*
 * Reads navigation arguments from SavedStateHandle when constructed and seeds the screen state
 * with subject, date, raw and a fixed title resource. It exposes that state as a read-only
 * StateFlow. Loading starts true and turns false once onProgressChanged reports 100.
 */
package com.brilaria.feature.profile.messages.messages_details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MessagesDetailsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the key is absent, so the ViewModel cannot be
     * built without this argument.
     */
    private val sender: String = checkNotNull(savedStateHandle["senderArg"])

    private val subject: String = checkNotNull(savedStateHandle["subjectArg"])

    private val date: String = checkNotNull(savedStateHandle["dateArg"])

    private val raw: String = checkNotNull(savedStateHandle["rawArg"])

    data class MessagesDetailsState(
        val loading: Boolean = true,
        val title: UiText = UiText.Empty,
        val subject: String = "",
        val date: String = "",
        val raw: String = "",
    )

    /**
     * Loading keeps its default of true here, so the screen starts in the loading state.
     */
    private val _uiState: MutableStateFlow<MessagesDetailsState> = MutableStateFlow(
        MessagesDetailsState(
            title = UiText.StringResource(R.string.profile_option_messages),
            subject = subject,
            date = date,
            raw = raw
        )
    )
    val uiState: StateFlow<MessagesDetailsState> = _uiState.asStateFlow()

    /**
     * Only a value of exactly 100 clears loading: 60 leaves the state unchanged, 100 sets loading
     * to false, and a later 100 copies the same value again.
     */
    fun onProgressChanged(progress: Int) {
        if (progress == 100) {
            _uiState.update { it.copy(loading = false) }
        }
    }
}

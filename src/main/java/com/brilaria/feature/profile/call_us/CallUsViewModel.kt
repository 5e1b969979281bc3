/*
 * Holds the call-us screen state: on creation it loads the call-us config once, then click
 * handlers change which entry is expanded. All changes go through update on one StateFlow. Each
 * handler clears the other kind of expansion, so at most one entry is expanded at a time. Loading
 * becomes false on success and on error; on error the items stay empty.
 */
package com.brilaria.feature.profile.call_us

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.fold
import com.brilaria.core.domain.config.model.call_us.CallUsItem
import com.brilaria.core.domain.config.usecase.GetCallUsConfigUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CallUsViewModel @Inject constructor(
    private val getCallUsConfigUseCase: GetCallUsConfigUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(State())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The error details are ignored, and only the loading flag changes.
            getCallUsConfigUseCase(Unit)
                .fold(
                    onError = { _, _ ->
                        _uiState.update { it.copy(loading = false) }
                    },
                    onSuccess = { model ->
                        _uiState.update {
                            it.copy(
                                loading = false,
                                suggestedItem = model.suggestedItem,
                                items = model.items
                            )
                        }
                    }
                )
        }
    }

    /**
     * Clicking the index that is already expanded collapses it, because takeIf yields null. For
     * example, with 2 expanded, clicking 2 gives null and clicking 3 gives 3. The suggested item
     * always collapses.
     */
    fun onItemClicked(index: Int) {
        _uiState.update { state ->
            state.copy(
                suggestedItemExpanded = false,
                expandedItemIndex = index.takeIf {
                    it != state.expandedItemIndex
                }
            )
        }
    }

    fun onSuggestedClicked() {
        _uiState.update {
            it.copy(
                expandedItemIndex = null,
                suggestedItemExpanded = !it.suggestedItemExpanded
            )
        }
    }

    /**
     * suggestedItemExpanded defaults to true, so the suggested item starts expanded and no list
     * item is open.
     */
    data class State(
        val loading: Boolean = true,
        val suggestedItem: CallUsItem? = null,
        val suggestedItemExpanded: Boolean = true,
        val items: List<CallUsItem> = emptyList(),
        val expandedItemIndex: Int? = null,
    )
}

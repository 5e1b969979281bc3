/*
 * Holds the support options shown in the support bottom sheet and exposes them as a read-only
 * StateFlow. The filtered list is built once at construction, so a later remote config change does
 * not reach an existing instance.
 */
package com.brilaria.feature.profile.support

import androidx.lifecycle.ViewModel
import com.brilaria.feature.profile.support.model.SupportOptions
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SupportBottomSheetViewModel @Inject constructor(
    private val fireBaseRemoteConfig: FireBaseRemoteConfig
) : ViewModel() {
    // Live chat is only offered when enabled in remote config
    private val _uiState = MutableStateFlow(
        UiState(
            options = SupportOptions.values().filter { supportOption ->
                supportOption != SupportOptions.LIVE_CHAT || fireBaseRemoteConfig.isLiveChatEnabled()
            }
        )
    )

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The default lists every option unfiltered; only the value built above applies the remote
     * config check.
     */
    data class UiState(
        val options: List<SupportOptions> = SupportOptions.values().toList()
    )
}

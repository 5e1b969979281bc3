/*
 * Backs a web view screen by keeping its title, decoded URL, loading flag, user agent and SumSub
 * flag in one state flow, and by sending one-off UI events through a separate shared flow. Two
 * coroutines started at construction fill in the user agent and the SumSub flag independently, so
 * either may land first. Launching verification first configures SumSub, then waits for it to
 * become inactive before telling the UI to return.
 */
package com.brilaria.feature.webview

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.common.di.VersionName
import com.brilaria.common.di.VersionReleaseName
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.designsystem.UiText
import com.brilaria.feature.common.sumsub.verification.SumSubVerification
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = WebviewViewModel.Factory::class)
class WebviewViewModel @AssistedInject constructor(
    sessionRepository: SessionRepository,
    @VersionName versionName: String,
    @VersionReleaseName releaseVersionName: String,
    @Assisted("title") private val title: String,
    @Assisted("url") private val url: String,
    private val sumSubVerification: SumSubVerification,
    private val getCurrentAccountVerificationProviderUseCase: GetCurrentAccountVerificationProviderUseCase,
) : ViewModel() {

    /**
     * Kept so that a repeated launch cancels the earlier wait before starting a new one, leaving
     * at most one watcher alive.
     */
    private var observeSumSubStateJob: Job? = null

    /**
     * The URL arrives encoded from the factory and is decoded once here; loading starts true
     * through the state's default.
     */
    private val _uiState = MutableStateFlow(
        WebviewState(
            title = UiText.DynamicString(title),
            url = Uri.decode(url),
        )
    )
    val uiState: StateFlow<WebviewState> = _uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val _uiAction = MutableSharedFlow<UiAction>()
    val uiAction: SharedFlow<UiAction> = _uiAction.asSharedFlow()

    init {
        viewModelScope.launch {
            val userId = sessionRepository.getUserId()
            // For user id 42, version 1.2 and release name r5, the agent ends in ":1.2:r5:42";
            // with no id the suffix is empty and the string ends at the release name.
            val userIdPart = userId?.let { ":${it}" }.orEmpty()
            _uiState.update {
                it.copy(
                    userAgentString = "$FOREX_USER_AGENT:$versionName:$releaseVersionName$userIdPart"
                )
            }
        }

        viewModelScope.launch {
            // No failure handler is given here, so the flag keeps its false default unless the
            // provider lookup succeeds and returns SUMSUB.
            getCurrentAccountVerificationProviderUseCase(Unit)
                .fold(
                    onSuccess = { provider ->
                        _uiState.update {
                            it.copy(isSumSubEnabled = provider == AccountVerificationProvider.SUMSUB)
                        }
                    },
                )
        }
    }

    fun onProgressChanged(progress: Int) {
        // Only a value of exactly 100 clears loading; lower values change nothing, and nothing
        // here sets loading back to true.
        if (progress == 100) {
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onLaunchSumSub(activity: Activity) {
        observeSumSubStateJob?.cancel()
        observeSumSubStateJob = null
        observeSumSubStateJob = viewModelScope.launch {
            // The wait below runs inside the tracked job, so a later launch cancels it before
            // ReturnFromVerification is emitted.
            when (sumSubVerification.configureSumSub(activity)) {
                false -> {
                    // SumSub could not be configured, report the failure to the UI
                    _uiAction.emit(UiAction.ShowUnexpectedException)
                }

                true -> {
                    // wait until SumSub is no longer active
                    sumSubVerification.isSumSubActive.filter { !it }.first()
                    // SumSub flow has finished, return to the web view
                    _uiAction.emit(UiAction.ReturnFromVerification)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The URL passed here must already be URL-encoded, because the view model decodes it;
         * leaving out the title gives an empty dynamic title.
         */
        fun create(
            @Assisted("title") title: String = "",
            @Assisted("url") encodedUrl: String,
        ): WebviewViewModel
    }

    data class WebviewState(
        val loading: Boolean = true,
        val title: UiText = UiText.Empty,
        val url: String,
        val userAgentString: String = "",
        val isSumSubEnabled: Boolean = false
    )

    sealed class UiAction {
        data object ReturnFromVerification : UiAction()
        data object ShowUnexpectedException : UiAction()
    }

    companion object {
        private const val FOREX_USER_AGENT = "Forex4you:Android"
    }
}

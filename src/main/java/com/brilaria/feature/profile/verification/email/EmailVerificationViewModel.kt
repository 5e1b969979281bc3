/*
 * Holds the state of the email-entry step and asks VerifyEmailRequestCodeUseCase to send a code to
 * the entered address. The screen stores the address with setEmail, starts the request with
 * verify, and calls nextScreenOpened once it has reacted to openNextScreen. All three change one
 * MutableStateFlow that is exposed read-only as uiState.
 */
package com.brilaria.feature.profile.verification.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.VerifyEmailRequestCodeUseCase
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmailVerificationViewModel @Inject constructor(
    private val verifyEmailRequestCodeUseCase: VerifyEmailRequestCodeUseCase
) : ViewModel() {

    /**
     * Every change goes through update, so each copy replaces the whole state in one step.
     */
    private val _uiState = MutableStateFlow(EmailVerificationState())
    val uiState: StateFlow<EmailVerificationState> = _uiState.asStateFlow()

    fun verify() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // The address is read from the state when the coroutine runs, so it is whatever
            // setEmail stored last.
            verifyEmailRequestCodeUseCase(uiState.value.email).fold(
                onError = { _, errors ->
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = true,
                            errorInfo = errors?.errors?.children?.email?.errors?.map {
                                UiText.DynamicString(
                                    it
                                )
                            }
                                ?: listOf(UiText.StringResource(R.string.verification_email_invalid_email_address)),
                        )
                    }
                },
                onSuccess = {
                    _uiState.update {
                        // openNextScreen stays true until nextScreenOpened clears it, so the screen can
                        // react once to a successful request.
                        it.copy(loading = false, openNextScreen = true)
                    }
                }
            )
        }
    }

    fun setEmail(email: String) {
        _uiState.update {
            // canProceed becomes true on every call, whatever the address contains, so checking
            // the address is left to the request.
            it.copy(
                email = email,
                canProceed = true,
            )
        }
    }

    /**
     * Clears the one-shot result flags after navigating away; email and canProceed are kept, so
     * returning shows the entered address.
     */
    fun nextScreenOpened() {
        _uiState.update {
            it.copy(
                openNextScreen = false,
                error = false,
                errorInfo = null,
            )
        }
    }
}

/*
 * Keeps the invitation-code sheet's state in one StateFlow and checks the entered code. setCode
 * stores the input and clears any error. verifyInvitationCode sets loading, rejects codes that
 * hold characters other than letters or digits, and otherwise asks the use case, setting validity
 * and the close flag from its result. resetBottomSheet empties the code and clears the close flag.
 */
package com.brilaria.feature.auth.registration.invitation_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.ValidateInvitationCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InvitationCodeBottomSheetViewModel @Inject constructor(
    private val validateInvitationCodeUseCase: ValidateInvitationCodeUseCase
) : ViewModel() {
    /**
     * Only this class writes the state; uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow(InvitationCodeState())
    val uiState = _uiState.asStateFlow()

    /**
     * Each edit marks the code valid again, so an earlier error clears as soon as the user types.
     */
    fun setCode(code: String) {
        _uiState.update { currentState ->
            currentState.copy(
                invitationCode = code,
                isCodeValid = true
            )
        }
    }

    fun verifyInvitationCode() {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    isLoading = true
                )
            }

            // This local check runs first, so codes with spaces or symbols never reach the use
            // case.
            if (checkInvitationCode(uiState.value.invitationCode)) {
                // Both branches clear isLoading, but only success sets closeBottomSheet.
                validateInvitationCodeUseCase(uiState.value.invitationCode).fold(
                    onError = { _, _ ->
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isCodeValid = false
                            )
                        }
                    },
                    onSuccess = {
                        _uiState.update { state ->
                            state.copy(
                                isCodeValid = true,
                                closeBottomSheet = true,
                                isLoading = false
                            )
                        }
                    }
                )
            } else {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        isCodeValid = false
                    )
                }
            }

        }
    }

    /**
     * Leaves isLoading as it is; after a successful verify it is already false.
     */
    fun resetBottomSheet() {
        _uiState.update { currentState ->
            currentState.copy(
                invitationCode = "",
                isCodeValid = true,
                closeBottomSheet = false
            )

        }
    }

    private fun checkInvitationCode(invitationCode: String): Boolean {
        // isLetterOrDigit accepts Unicode letters and digits, not just ASCII ones, so accented
        // letters also pass.
        return invitationCode.all { it.isLetterOrDigit() }
    }


}

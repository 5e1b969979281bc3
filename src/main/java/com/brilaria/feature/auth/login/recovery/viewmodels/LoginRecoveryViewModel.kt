/*
 * Holds the login recovery screen's state as an immutable LoginRecoveryState inside a StateFlow,
 * seeded with the injected version name at construction. Each set or clear method replaces one
 * field through update, which retries the copy until it applies, so concurrent calls don't lose
 * each other's changes. Clearing writes an empty string rather than null.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

import androidx.lifecycle.ViewModel
import com.brilaria.common.di.VersionName
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginRecoveryViewModel @Inject constructor(
    @VersionName val versionName: String
) : ViewModel() {
    private val _uiState = MutableStateFlow(LoginRecoveryState())
    /**
     * Read-only view for collectors; state changes only through this class's methods.
     */
    val uiState: StateFlow<LoginRecoveryState> = _uiState.asStateFlow()

    /**
     * Copied into state once, so the UI can render the version from the flow alone.
     */
    init {
        _uiState.update {
            it.copy(
                versionName = versionName
            )
        }
    }

    fun setPhoneData(phoneNumber: String) {
        _uiState.update {
            it.copy(phoneNumber = phoneNumber)
        }
    }

    fun clearPhoneData() {
        _uiState.update {
            it.copy(phoneNumber = "")
        }
    }

    fun setEmailData(email: String) {
        _uiState.update {
            it.copy(email = email)
        }
    }

    fun clearEmailData() {
        _uiState.update {
            it.copy(email = "")
        }
    }

    fun setVerificationCode(verificationCode: String) {
        _uiState.update {
            it.copy(verificationCode = verificationCode)
        }
    }

    fun clearVerificationCode() {
        _uiState.update {
            it.copy(verificationCode = "")
        }
    }
}

/*
 * Holds the privacy and security screen state in one StateFlow that the UI observes, changing it
 * only through copy-based updates. getPasscodeData loads the stored passcode on viewModelScope
 * and, in the success branch, refreshes the fingerprint switch, the biometric option visibility
 * and the passcode flag in a single update. Toggling fingerprint writes the choice to the auth
 * repository before mirroring it into state, or raises a security dialog that hideSecurityDialog
 * later clears.
 */
package com.brilaria.feature.profile.privacy_security

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.pm.PackageManager
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase
import com.brilaria.core.domain.utils.extension.canUseBiometrics
import com.brilaria.core.util.Versions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PrivacySecurityViewModel @Inject constructor(
    private val biometricManager: BiometricManager,
    private val authRepository: AuthRepository,
    private val packageManager: PackageManager,
    private val getPasscodeUseCase: GetPasscodeUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(PrivacySecurityState())
    val uiState: StateFlow<PrivacySecurityState> = _uiState.asStateFlow()

    fun getPasscodeData() {
        viewModelScope.launch {
            getPasscodeUseCase.invoke(Unit).fold(
                onSuccess = {
                    _uiState.update { prev ->
                        prev.copy(
                            isBiometricsChecked = authRepository.isFingerprintEnabled(),
                            showBiometrics = canShowBiometricOption(),
                            isPasscodeEnabled = !it.isNullOrBlank()
                        )
                    }
                }
            )
        }
    }

    fun setupFingerprintOption(isChecked: Boolean) {
        if (isChecked) {
            // When the canUseBiometrics check fails, nothing is written to the repository; the
            // switch is forced back off and the dialog is shown instead.
            if (biometricManager.canUseBiometrics()) {
                setUseFingerprint(true)
                return
            }
            _uiState.update {
                it.copy(isBiometricsChecked = false, showSecurityDialog = true)
            }
            return
        }
        setUseFingerprint(false)
    }

    private fun setUseFingerprint(isUse: Boolean) {
        // The repository is written first and then state follows, so the switch shows what was
        // stored.
        authRepository.setUseFingerprint(isUse)
        _uiState.update {
            it.copy(isBiometricsChecked = isUse)
        }
    }

    fun hideSecurityDialog() {
        _uiState.update { prev ->
            prev.copy(
                showSecurityDialog = false
            )
        }
    }

    private fun canShowBiometricOption(): Boolean {
        // Below API 23 the option is always hidden; from 23 on it depends only on the
        // FEATURE_FINGERPRINT system feature.
        if (Versions.sdkAtLeast(23)) {
            val hasFingerprintScanner: Boolean =
                packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

            return hasFingerprintScanner
        }
        return false
    }
}

/*
 * Builds and holds the profile-details screen state, filling it from three use cases as soon as
 * the ViewModel is created. One coroutine fetches documents and user data, and after that it
 * starts a stream of profile proof-status updates. A second coroutine loads the account
 * verification provider on its own. Both write into one state flow, which screens read through
 * uiState.
 */
package com.brilaria.feature.profile.profile_details

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.profile.profile_details.model.UserProfileInfo
import com.brilaria.core.domain.profile.profile_details.usecase.ObserveProfileDetailsProofStatusesUseCase
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDetailsViewModel @Inject constructor(
    private val observeProfileDetailsProofStatusesUseCase: ObserveProfileDetailsProofStatusesUseCase,
    private val fetchDocumentsAndUserUseCase: FetchDocumentsAndUserUseCase,
    private val getCurrentAccountVerificationProviderUseCase: GetCurrentAccountVerificationProviderUseCase
) : ViewModel() {
    /**
     * The single writable source of screen state; every change goes through update so that the two
     * coroutines never lose each other's fields.
     */
    private val _uiState = MutableStateFlow(ProfileInformationState())
    /**
     * A read-only view of the state, so only this ViewModel can change it.
     */
    val uiState: StateFlow<ProfileInformationState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Profile details are only observed once documents and user have been fetched successfully
            fetchDocumentsAndUserUseCase(Unit).fold {
                // A separate child launch lets the endless collect run on its own; because it uses
                // viewModelScope it stops when the ViewModel is cleared.
                viewModelScope.launch {
                    observeProfileDetailsProofStatusesUseCase().collect { userData ->
                        _uiState.update {
                            // The first emission sets initialFetchingDone to true, and later
                            // emissions keep it true; isUserInChina is worked out through an
                            // extension that is reached through the UserProfileInfo companion.
                            it.copy(userData = userData, initialFetchingDone = true, isUserInChina = with(UserProfileInfo) { userData.isUserInChina() })
                        }
                    }
                }
            }
        }

        // This runs in parallel with the fetch above, so the provider may arrive before or after
        // the user data.
        viewModelScope.launch {
            getCurrentAccountVerificationProviderUseCase(Unit).fold { verificationProvider ->
                _uiState.update { it.copy(accountVerificationProvider = verificationProvider) }
            }
        }
    }

    /**
     * Defaults describe the state before anything loads; this ViewModel only ever sets userData,
     * initialFetchingDone, isUserInChina and accountVerificationProvider.
     */
    data class ProfileInformationState(
        val userData: UserProfileInfo = UserProfileInfo.empty(),
        val fetchingResult: DelayedResult<Unit> = DelayedResult.loading(),
        val initialFetchingDone: Boolean = false,
        val accountVerificationProvider: AccountVerificationProvider = AccountVerificationProvider.DEFAULT,
        val userCountryOfResidenceId: String = "",
        val jurisdictions: List<JurisdictionCompanyInfoModel> = emptyList(),
        val currentJurisdictionCode: JurisdictionCode? = null,
        val currentJurisdictionInfo: String? = null,
        val isUserInChina: Boolean = false
    )
}

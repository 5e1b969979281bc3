/*
 * Drives the residence-country step of registration by exposing a RegistrationCountryState flow
 * and filling it through a chain of coroutines. setCountry resolves a country, either by device
 * location or by id, and stores it. It then loads the jurisdiction company info list and finally
 * the jurisdiction code for that country and the current locale. The order matters because each
 * later step reads state written by the one before. Only a failed country lookup or a successful
 * code lookup clears isLoading, so an error in the middle steps leaves loading on.
 */
package com.brilaria.feature.auth.registration.residence_country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.di.VersionName
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.GetJurisdictionCodeUseCase
import com.brilaria.core.domain.authorization.usecase.JurisdictionParams
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.config.usecase.GetJurisdictionCompanyInfoUseCase
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase
import com.brilaria.core.domain.country.usecase.Params
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegistrationCountryViewModel @Inject constructor(
    @LocaleQualifier
    private val locale: () -> String,
    private val getDetectedOrDefaultCountryUseCase: GetDetectedOrDefaultCountryUseCase,
    private val getJurisdictionCompanyInfoUseCase: GetJurisdictionCompanyInfoUseCase,
    private val getJurisdictionCodeUseCase: GetJurisdictionCodeUseCase,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    @VersionName val versionName: String,
) : ViewModel() {

    /**
     * Every step writes through update on this one flow, so the partial results of the chain build
     * up in a single state.
     */
    private val _uiState = MutableStateFlow(RegistrationCountryState())
    val uiState: StateFlow<RegistrationCountryState> = _uiState.asStateFlow()

    /**
     * Loading stays on from creation until a setCountry chain clears it; versionName is copied
     * into state so the UI reads everything from uiState.
     */
    init {
        _uiState.update {
            it.copy(isLoading = true, versionName = versionName)
        }
    }

    /**
     * A null id is passed through as null, which makes setCountry detect the country from the
     * device location instead of looking it up by id.
     */
    fun onCountryClick(countryId: Int?) {
        setCountry(countryId?.toString())
    }

    fun setCountry(countryId: String?) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Example: countryId null gives Params.WithDeviceLocation; countryId "42" gives
            // Params.WithCountryData("42", false).
            getDetectedOrDefaultCountryUseCase(
                if (countryId == null) {
                    Params.WithDeviceLocation
                } else {
                    Params.WithCountryData(countryId, false)
                }
            ).fold(
                onError = { exception, _ ->
                    Timber.w(exception, "Could not fetch country")
                    _uiState.update { state->
                        state.copy(isLoading = false)
                    }
                },
                onSuccess = {
                    if (countryId == null) {
                        // Set only on the detection path, so a later manual pick never overwrites
                        // the first detected iso.
                        _uiState.update { state->
                            state.copy(initialRegionCode = it.iso)
                        }
                    }
                    _uiState.update { state->
                        state.copy(selectedCountry = it)
                    }
                    getJurisdictionCompanyInfo()
                },
            )
        }
    }

    /**
     * Only reports the analytics event; state is left unchanged.
     */
    fun onRegisterSelectedResidence() {
        authorizationAnalyticsInteractor.onRegisterSelectedResidence()
    }

    /**
     * Called only after selectedCountry is stored, so the code lookup launched from here sees the
     * new country.
     */
    private fun getJurisdictionCompanyInfo() {
        viewModelScope.launch {
            getJurisdictionCompanyInfoUseCase(Unit).fold(
                onError = { exception, _ ->
                    Timber.w(exception,"Could not fetch jurisdiction info from remote config")
                },
                onSuccess = {
                    _uiState.update { state->
                        state.copy(jurisdictions = it)
                    }
                    getCurrentJurisdictionCode()
                },
            )
        }
    }

    private fun getCurrentJurisdictionCode() {
        viewModelScope.launch {
            // selectedCountry is read from the live state when this runs, so a newer setCountry
            // call made in between would supply its country instead.
            getJurisdictionCodeUseCase(JurisdictionParams(locale(), uiState.value.selectedCountry.countryId, null)).fold(
                onError = { exception, _ ->
                    Timber.w(exception, "Could not fetch jurisdiction code")
                },
                onSuccess = {
                    _uiState.update { state->
                        state.copy(isLoading = false,
                            currentJurisdictionCode = JurisdictionCode.getJurisdictionCode(it),
                            currentJurisdictionInfo = getCurrentJurisdictionInfo(JurisdictionCode.getJurisdictionCode(it)),

                        )
                    }
                },
            )
        }
    }

    /**
     * Returns the info of the first stored jurisdiction whose code equals the argument, or null
     * when none matches, including when the list is still empty.
     */
    private fun getCurrentJurisdictionInfo(jurisdictionCode: JurisdictionCode?): String? {
        return _uiState.value.jurisdictions.firstOrNull() {
            it.jurisdictionCode == jurisdictionCode
        }?.info
    }

}

/*
 * Loads the agreement items once when the view model is created and publishes the screen state
 * through a read-only StateFlow. The state starts out loading. A success stores the items, a
 * failure sets a snackbar message, and both paths turn loading off.
 */
package com.brilaria.feature.profile.agreements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.profile.agreements.model.AgreementModel
import com.brilaria.core.domain.profile.agreements.usecase.GetAgreementItemsUseCase
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AgreementsViewModel @Inject constructor(
    getAgreementItems: GetAgreementItemsUseCase
): ViewModel() {

    private val _uiState = MutableStateFlow(AgreementsState())
    val uiState: StateFlow<AgreementsState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs only once per view model instance, in viewModelScope, so the request is
            // cancelled when the view model is cleared.
            getAgreementItems(Unit).fold(
                onError = { exception, _ ->
                    showErrorSnackbar(exception.localizedMessage)
                },
                onSuccess = { items ->
                    _uiState.update {
                        it.copy(loading = false, items = items)
                    }
                }
            )
        }
    }

    private fun showErrorSnackbar(error: String?) {
        _uiState.update {
            it.copy(
                loading = false,
                snackbarVisuals = ForexSnackbarVisuals.GenericVisuals(message = error?.let {
                    UiText.DynamicString(it)
                } ?: UiText.StringResource(R.string.smth_went_wrong))
            )
        }
    }

    data class AgreementsState(
        val loading: Boolean = true,
        val items: List<AgreementModel> = emptyList(),
        val snackbarVisuals: ForexSnackbarVisuals? = null,
    )
}

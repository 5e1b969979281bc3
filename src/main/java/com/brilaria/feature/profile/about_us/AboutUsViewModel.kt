/*
 * Loads About Us figures into one observable AboutUsState for the screen. A single coroutine
 * started on creation fetches the statistics first and then the user-count chart. Each result is
 * merged in with update, so fields set by the earlier step are kept. Loading starts true and only
 * the chart step clears it, so it covers both requests. Errors are swallowed, which leaves the
 * defaults in place.
 */
package com.brilaria.feature.profile.about_us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.common.R
import com.brilaria.core.domain.profile.about_us.GetAboutUsStatisticsUseCase
import com.brilaria.core.domain.profile.about_us.GetUserCountChartDataUseCase
import com.brilaria.designsystem.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    private val getAboutUsStatisticsUseCase: GetAboutUsStatisticsUseCase,
    private val getUserCountChartDataUseCase: GetUserCountChartDataUseCase
) : ViewModel() {

    /**
     * Internal rather than private, so code in this module can also write the state; uiState is
     * the read-only view of it.
     */
    internal val _uiState = MutableStateFlow(AboutUsState())
    val uiState: StateFlow<AboutUsState> = _uiState.asStateFlow()

    init {
        // Both requests run one after the other in this coroutine, so the chart request starts
        // only after the statistics call has returned.
        viewModelScope.launch {
            getAboutUsStatisticsUseCase(Unit).fold(
                onError = { _, _ -> },
                onSuccess = { statistics ->
                    _uiState.update {
                        // Years in the market is the device calendar's current year minus
                        // OPERATIONAL_SINCE_YEAR, e.g. 2024 - 2007 = 17.
                        it.copy(
                            openedAccounts = statistics.accounts,
                            totalOrders = statistics.totalOrders,
                            openedOrders = statistics.openedOrders,
                            yearsInTheMarket = Calendar.getInstance()
                                .get(Calendar.YEAR) - OPERATIONAL_SINCE_YEAR,
                        )
                    }
                },
            )

            // Loading is set to false on both outcomes here, so this is the step that ends the
            // loading state.
            getUserCountChartDataUseCase(Unit).fold(
                onError = { _, _ -> _uiState.update { it.copy(loading = false) } },
                onSuccess = { data ->
                    _uiState.update {
                        // Max and min are computed from the fetched values for the chart's range;
                        // an empty list gives 0f for both.
                        it.copy(
                            loading = false,
                            userChartData = data.valueList,
                            userChartKeys = data.keyList,
                            userChartMaxValue = data.valueList.maxOrNull()?.toFloat() ?: 0f,
                            userChartMinValue = data.valueList.minOrNull()?.toFloat() ?: 0f,
                        )
                    }
                }
            )
        }
    }

    /**
     * Defaults are the state before any data arrives: loading true, zero counts and a one-point
     * chart with an empty key. The description paragraphs are fixed string resources and loaded
     * data never replaces them.
     */
    data class AboutUsState(
        val loading: Boolean = true,
        val descriptionParagraphList: List<UiText> = listOf(
            UiText.StringResource(R.string.profile_section_about_us_description_exists_since),
            UiText.StringResource(R.string.profile_section_about_us_description_founded),
            UiText.StringResource(R.string.profile_section_about_us_description_vision),
            UiText.StringResource(R.string.profile_section_about_us_description_growth),
            UiText.StringResource(R.string.profile_section_about_us_description_invest),
            UiText.StringResource(R.string.profile_section_about_us_description_application),
            UiText.StringResource(R.string.profile_section_about_us_description_registration_bvi),
            UiText.StringResource(R.string.profile_section_about_us_description_registration_grenadines),
            UiText.StringResource(R.string.profile_section_about_us_description_partnership),
            UiText.StringResource(R.string.profile_section_about_us_description_trademarks),
            UiText.StringResource(R.string.profile_section_about_us_description_risk),
            UiText.StringResource(R.string.profile_section_about_us_description_unavailable_regions),
        ),
        val userChartData: List<Double> = listOf(0.0),
        val userChartKeys: List<String> = listOf(""),
        val userChartMaxValue: Float = 0f,
        val userChartMinValue: Float = 0f,
        val openedAccounts: Int = 0,
        val totalOrders: Int = 0,
        val openedOrders: Int = 0,
        val yearsInTheMarket: Int = 0,
    )

    companion object {
        // Base year for yearsInTheMarket; changing it shifts that figure by the same amount.
        const val OPERATIONAL_SINCE_YEAR = 2007
    }
}

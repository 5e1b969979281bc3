/*
 * Collects company details for the professional-status step of a KYC questionnaire.
 * CompanyInfoRoute reads ProfessionalStatusUiState from the shared KycQuestionnaireViewModel and
 * passes each field's text changes straight to that view model's handlers. It also hosts a country
 * picker in a bottom sheet, outside the stateless CompanyInfoScreen. The sheet's visibility is a
 * remembered flag in the route: the country field sets it, and dismissing the sheet or picking a
 * country clears it. Which of occupation or industry appears, and whether Continue is enabled or
 * loading, all come from the state.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.company_info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.designsystem.R

/**
 * Wires the view model into the screen. The defaults take a Hilt view model and the current focus
 * manager, which is passed on to the country picker.
 */
@Composable
internal fun CompanyInfoRoute(
    model: KycQuestionnaireViewModel = hiltViewModel(),
    manager: FocusManager = LocalFocusManager.current,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emission
    // recomposes the screen.
    val state by model.professionalStatusUiState.collectAsStateWithLifecycle()
    // Partial expansion is skipped so the picker always opens at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A plain remember does not survive a configuration change, so the picker is closed again
    // after, for example, a rotation.
    val showCountryPickerSheet = remember { mutableStateOf(false) }

    // Method references keep CompanyInfoScreen unaware of the view model, so it can also run with
    // its no-op defaults.
    CompanyInfoScreen(
        state = state,
        onOccupationChanged = model::onOccupationChanged,
        onCompanyNameChanged = model::onCompanyNameChanged,
        onCompanyAddressChanged = model::onCompanyAddressChanged,
        onIndustryChanged = model::onIndustryChanged,
        onPostalCodeChanged = model::onPostalCodeChanged,
        onCityChanged = model::onCityChanged,
        onCountryClick = { showCountryPickerSheet.value = true },
        onContinue = model::onCompanyInfoContinue
    )

    // The sheet exists only while the flag is true. Clearing the flag removes it from composition.
    if (showCountryPickerSheet.value) {
        // Picking a country first stores it through setCountry and then clears the flag, so the
        // field shows the new value once the sheet closes.
        ForexBottomSheet(
            modifier = Modifier.padding(top = 42.dp),
            sheetState = sheetState,
            onDismissRequest = { showCountryPickerSheet.value = false },
            containerColor = ForexTheme.colors.primarySurface,
            content = {
                SingleCountryPickerScreen(
                    focusManager = manager,
                    onCountryClick = { result ->
                        model.setCountry(result)
                        showCountryPickerSheet.value = false
                    }
                )
            }
        )
    }
}

/**
 * Stateless screen that renders ProfessionalStatusUiState and reports input through callbacks.
 * Every parameter has a default, which lets the preview call it with no arguments.
 */
@Composable
internal fun CompanyInfoScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.ProfessionalStatusUiState =
        KycQuestionnaireViewModel.ProfessionalStatusUiState(),
    onOccupationChanged: (String) -> Unit = {},
    onCompanyNameChanged: (String) -> Unit = {},
    onCompanyAddressChanged: (String) -> Unit = {},
    onIndustryChanged: (String) -> Unit = {},
    onPostalCodeChanged: (String) -> Unit = {},
    onCityChanged: (String) -> Unit = {},
    onCountryClick: () -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // Background is applied before padding, so it also fills the 16 dp inset. Padding comes before
    // verticalScroll, so content scrolls inside that inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(all = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and description are fixed texts from resources and do not depend on state.
        Text(
            text = stringResource(R.string.kyc_intro_professional_status_company_info_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )

        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.kyc_intro_professional_status_company_info_description),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption1Regular14
        )

        // Occupation and industry are mutually exclusive. When showIndustryField is false only
        // occupation shows, and when it is true only industry shows.
        if (state.showIndustryField.not()) {
            ForexOutlinedInputText(
                modifier = Modifier.padding(top = 24.dp),
                value = state.occupation,
                onValueChange = onOccupationChanged,
                label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_occupation),
            )
        }

        // Company name shows in both cases, between occupation and industry, whichever of the two
        // is visible.
        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp),
            value = state.companyName,
            onValueChange = onCompanyNameChanged,
            label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_company_name),
        )

        // The industry field takes the place of occupation but sits after company name, so field
        // order changes with the flag.
        if (state.showIndustryField) {
            ForexOutlinedInputText(
                modifier = Modifier.padding(top = 16.dp),
                value = state.industry,
                onValueChange = onIndustryChanged,
                label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_industry),
            )
        }

        // Address and postal code always show and forward raw text without any filtering here.
        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp),
            value = state.companyAddress,
            onValueChange = onCompanyAddressChanged,
            label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_company_address),
        )

        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp),
            value = state.postalCode,
            onValueChange = onPostalCodeChanged,
            label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_postal_code),
        )

        // The country is chosen in a bottom sheet, so the field itself only reacts to clicks
        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp)
                .clickable { onCountryClick.invoke() },
            value = state.country,
            onValueChange = {},
            label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_country),
            trailingIcon = {
                Box(
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The arrow's accessibility description reuses the general_search string
                    // resource.
                    Icon(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        tint = ForexTheme.colors.primaryOnLight,
                        contentDescription = stringResource(id = R.string.general_search)
                    )
                }
            },
            enabled = false
        )

        // City comes after the country field and, unlike country, is typed directly.
        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp),
            value = state.city,
            onValueChange = onCityChanged,
            label = UiText.StringResource(R.string.kyc_intro_professional_status_company_info_field_city),
        )

        Spacer(modifier = Modifier.weight(1f))

        // The screen does no validation itself. Both enabled and loading mirror the state, so the
        // view model decides when Continue can be pressed.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.enabledContinue,
            loading = state.loading,
            text = UiText.StringResource(R.string.general_continue),
            onClick = onContinue
        )
    }
}

/**
 * Preview uses the default state and no-op callbacks, so nothing in it reacts to input.
 */
@Preview
@Composable
private fun Preview() {
    // Passes true as the theme's first argument.
    ForexTheme(true) {
        CompanyInfoScreen()
    }
}

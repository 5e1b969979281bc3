/*
 * Compose UI for choosing a country of residence during registration. RegistrationCountryRoute
 * collects RegistrationCountryViewModel state, passes it to the stateless
 * RegistrationCountryScreen, and shows a country picker in a modal bottom sheet whose pick goes
 * back to that view model. On confirm, the local view model registers the selection first, and
 * then the chosen country and jurisdiction code are copied into a RegistrationViewModel shared by
 * the "reg_graph" navigation graph. Going back clears that shared data, so later screens only see
 * a confirmed choice.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.residence_country

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold

@Composable
fun RegistrationCountryRoute(
    navController: NavController,
    model: RegistrationCountryViewModel = hiltViewModel(),
    onConfirmClicked: () -> Unit,
    onBackClicked: () -> Unit = {},
) {
    // The collection pauses while the lifecycle is below STARTED, so no state updates are
    // processed in the background.
    val state = model.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The remember block runs the lookup once per composition. getBackStackEntry throws if
    // "reg_graph" is not on the back stack, so this route must be hosted inside that nested graph.
    val parentEntry = remember { navController.getBackStackEntry("reg_graph") }
    // Scoping to the graph's entry makes every screen in the graph share this
    // RegistrationViewModel instance.
    val parentViewModel: RegistrationViewModel = hiltViewModel(parentEntry)

    // Reset the selected country when the screen is created
    lifecycleOwner.OnCreateBlock {
        model.setCountry(null)
    }

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and skips
    // the half-open step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag is held with remember, not rememberSaveable, so an open sheet closes after a
    // configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The sheet is only in the composition while the flag is true, and dismissing it resets the
    // flag.
    if (showBottomSheet) {
        ForexBottomSheet(
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            onDismissRequest = { showBottomSheet = false },
            true,
        ) {
            // The picker marks initialRegionCode as selected, not the country currently in
            // selectedCountry. Only the first id of the result is used, and an empty list sends
            // null to onCountryClick.
            SingleCountryPickerScreen(
                modifier = Modifier,
                selectedCountryId = state.value.initialRegionCode,
                false,
                onCountryClick = { result ->
                    model.onCountryClick(result.countryIds.firstOrNull())
                    showBottomSheet = false
                },
            )
        }
    }

    // The confirm order matters. onRegisterSelectedResidence runs first, and then selectedCountry
    // is read from model.uiState.value rather than the collected snapshot, so the shared model
    // gets the latest value before navigation. The jurisdiction code still comes from the snapshot
    // taken at this composition.
    RegistrationCountryScreen(
        state = state.value,
        currentJurisdictionInfo = state.value.currentJurisdictionInfo,
        onDropdownClicked = { showBottomSheet = true },
        onBackClicked = {
            parentViewModel.clearSelectedCountryData()
            onBackClicked()
        },
        onConfirmClicked = {
            model.onRegisterSelectedResidence()
            parentViewModel.setSelectedCountryData(
                countryOfResidence = model.uiState.value.selectedCountry,
                jurisdictionCode = state.value.currentJurisdictionCode,
            )
            onConfirmClicked()
        },
    )
}

/**
 * This screen holds no state of its own and draws only from its parameters, which lets the preview
 * render it with defaults.
 */
@Composable
fun RegistrationCountryScreen(
    state: RegistrationCountryState = RegistrationCountryState(),
    currentJurisdictionInfo: String? = null,
    onDropdownClicked: () -> Unit = {},
    onConfirmClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {},
) {
    // System back and the scaffold's back arrow call the same callback, so both paths clear the
    // shared selection.
    BackHandler { onBackClicked() }
    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = { onBackClicked() },
    ) {
        // While loading, a shimmer replaces the whole form, including the confirm button.
        if (state.isLoading) {
            RegistrationCountryShimmer()
        } else {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                    text = stringResource(id = R.string.verify_country_of_residence),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.largeTitleSemiBold34,
                )
                Text(
                    modifier = Modifier.padding(bottom = 32.dp),
                    text = stringResource(id = R.string.verify_country_of_residence_hint),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.body1Regular14,
                )
                // The dropdown shows the flag and name of state.selectedCountry. Tapping it only
                // raises the sheet flag held by the route.
                RegistrationCountryDropdown(
                    iconRes = state.selectedCountry.flagRes,
                    country = state.selectedCountry.name,
                    onClick = onDropdownClicked,
                )
                // The weighted spacer fills the leftover height of the full-height column. This
                // pushes the jurisdiction card and the button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // animateContentSize comes after the padding, so the card's inner content animates
                // its resize when the jurisdiction text changes length.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(color = ForexTheme.colors.primarySurface)
                        .padding(16.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.verify_country_of_residence_jurisdiction_term_title),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = ForexTheme.colors.secondaryOnLight,
                        style = ForexTheme.typography.caption2Regular12,
                    )
                    // A null jurisdiction info falls back to a fixed string resource, so the card
                    // is never empty.
                    Text(
                        text = currentJurisdictionInfo ?: stringResource(id = R.string.about_forex_text_seventh),
                        color = ForexTheme.colors.secondaryOnLight,
                        style = ForexTheme.typography.caption2Regular12,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                ForexButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .height(56.dp),
                    text = UiText.StringResource(R.string.general_confirm),
                    onClick = onConfirmClicked,
                )
            }
        }
    }
}

/**
 * The preview uses a default state with no selected data, plus a sample jurisdiction string, to
 * show the card's text layout.
 */
@Preview
@Composable
private fun RegistrationCountryPreview() {
    RegistrationCountryScreen(
        state = RegistrationCountryState(),
        currentJurisdictionInfo = stringResource(id = R.string.about_forex_text_eight),
        onDropdownClicked = {},
    )
}

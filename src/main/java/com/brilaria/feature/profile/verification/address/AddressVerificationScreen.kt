/*
 * Renders the address verification form and connects it to AddressVerificationViewModel.
 * AddressVerificationRoute collects the view model's UI state in a lifecycle-aware way and leaves
 * the screen once submission succeeds. It also creates the bottom sheet states and remembered
 * holders, then hands them, the view model and resolved titles to AddressVerificationRouteContent,
 * whose result is invoked with the Scaffold's inner padding. AddressVerificationScreen is a
 * stateless form: it reads every value and per-field error list from AddressVerificationState and
 * reports taps and edits only through its callbacks. The jurisdictionIsBVI flag decides whether
 * one planned-investment field or three other investment fields are shown.
 */
package com.brilaria.feature.profile.verification.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.verification.address.component.AddressVerificationQuestionSection
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The opt-in is needed for rememberModalBottomSheetState; the view model, coroutine scope and
 * focus manager default to values resolved from the composition, so callers can pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressVerificationRoute(
    onBack: () -> Unit,
    viewModel: AddressVerificationViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope(),
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // The State object itself is kept, not only its delegated value, because it is passed down as
    // uiStateDelegate so the content can read the latest state on its own.
    val stateDelegate = viewModel.uiState.collectAsStateWithLifecycle()
    val state by stateDelegate

    // Keyed on state.success, so the effect restarts only when the flag changes: a false-to-true
    // change calls onBack once, and later recompositions with success still true do not call it
    // again.
    LaunchedEffect(state.success) {
        if (state.success) {
            onBack()
        }
    }

    // skipPartiallyExpanded = true makes the sheet move straight between hidden and fully
    // expanded, with no half-open stop.
    val invesmentSearchSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Passed down as investmentBottomSheetTitleDelegate, while listSearchStr below becomes
    // investmentBottomSheetCurrentValueDelegate.
    val searchSheetType = remember { mutableStateOf("") }
    // Ref.ObjectRef is a plain mutable holder, not Compose state, so assigning element triggers no
    // recomposition; remember keeps the same holder across recompositions, and the empty list
    // start means readers never see null.
    val searchQuery = remember { Ref.ObjectRef<List<InvestmentRangeData>>().apply { element = emptyList() } }
    val listSearchStr = remember { mutableStateOf("") }
    // Despite its name, this flag is passed as showDatePickerBottomSheetDelegate.
    val isBottomSheetOpen = remember { mutableStateOf(false) }
    // Holds whichever selection handler is current; it starts as a no-op, so a selection made
    // before any handler is stored does nothing.
    val investmentSelection = remember { mutableStateOf<(InvestmentRangeData?) -> Unit>({}) }

    // hide() is a suspend function, so it is launched in scope; the trailing Unit makes the lambda
    // a () -> Unit instead of returning the launched Job.
    val hideInvestmentBottomSheet = {
        scope.launch {
            invesmentSearchSheetState.hide()
        }
        Unit
    }

    // Paired with isFieldSheetOpen, which reaches the content as showSheet.
    val sheetFieldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isFieldSheetOpen = remember { mutableStateOf(false) }
    val secondarySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // stringResource is itself composable, so titles are resolved here and passed as plain
    // strings: annual income becomes totalInvestmentTitle, funds to invest amountInvestmentTitle,
    // funds source sourceInvestmentTitle, and investment plannedInvestmentTitle, matching the
    // labels AddressVerificationScreen shows.
    val annualIncomeStr = stringResource(R.string.verification_fatca_annual_income)
    val fundsSourceStr = stringResource(R.string.verification_fatca_funds_source)
    val investmentStr = stringResource(R.string.verification_fatca_investment)
    val fundsToInvestStr = stringResource(R.string.verification_fatca_funds_to_invest)
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.verification_fatca_title),
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) { innerPadding ->
        // The country picker uses sheetFieldState and the date picker secondarySheetState; the
        // investment sheet is shared by the four investment fields.
        AddressVerificationRouteContent(
            vm = viewModel,
            coroutineScope = scope,
            investmentBottomState = invesmentSearchSheetState,
            focusManager = focusManager,
            investmentBottomSheetValues = searchQuery,
            hideInvestmentBottomSheet = hideInvestmentBottomSheet,
            showSheet = isFieldSheetOpen,
            modalSheetState = sheetFieldState,
            datePickerSheetState = secondarySheetState,
            uiStateDelegate = stateDelegate,
            onInvestmentSelect = investmentSelection,
            plannedInvestmentTitle = investmentStr,
            investmentBottomSheetCurrentValueDelegate = listSearchStr,
            investmentBottomSheetTitleDelegate = searchSheetType,
            totalInvestmentTitle = annualIncomeStr,
            amountInvestmentTitle = fundsToInvestStr,
            sourceInvestmentTitle = fundsSourceStr,
            showDatePickerBottomSheetDelegate = isBottomSheetOpen,
        ).invoke(innerPadding)
    }
}

/**
 * Every callback defaults to a no-op and state defaults to a fresh AddressVerificationState, so
 * only focusManager must be supplied, as the preview shows.
 */
@Composable
fun AddressVerificationScreen(
    modifier: Modifier = Modifier,
    state: AddressVerificationState = AddressVerificationState(),
    onAddressChange: (String) -> Unit = {},
    onCityChange: (String) -> Unit = {},
    onTinChange: (String) -> Unit = {},
    onInvestmentFieldClick: () -> Unit = {},
    onPlannedInvestmentClick: () -> Unit = {},
    onTotalInvestmentClick: () -> Unit = {},
    onAmountInvestmentClick: () -> Unit = {},
    onSourceInvestmentClick: () -> Unit = {},
    onZipCodeChange: (String) -> Unit = {},
    onDateOfBirthClick: () -> Unit = {},
    onResidentChange: (Boolean) -> Unit = {},
    onExposedPersonChange: (Boolean) -> Unit = {},
    isTinRequired: Boolean = true,
    onClearFocus: () -> Unit = {},
    focusManager: FocusManager,
    onSubmit: () -> Unit = {},
) {
    // Each list is null when errorInfo is null or has no entry for that field; every check below
    // uses isNullOrEmpty, so null and an empty list both count as no error.
    val errorFatca = state.errorInfo?.fatca
    val errorCountry = state.errorInfo?.country
    val errorCity = state.errorInfo?.city
    val errorAddress = state.errorInfo?.address
    val errorZipCode = state.errorInfo?.zipcode
    val errorDobList = state.errorInfo?.birthdayErrors

    // The outer column fills the height while the inner one takes weight(1f), so the form scrolls
    // in the remaining space and the confirm button stays below it.
    Column(
        modifier = modifier.fillMaxHeight().padding(horizontal = 16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = UiText.StringResource(R.string.verification_fatca_subtitle).asString(),
                modifier = Modifier
                    .padding(vertical = 8.dp),
                style = ForexTheme.typography.body1Regular14.copy(
                    color = ForexTheme.colors.secondaryOnLight,
                ),
            )

            Spacer(modifier = Modifier.height(24.dp))
            // Disabled so it cannot be typed into; taps reach the clickable modifier, which clears
            // focus first so any open keyboard closes before onClearFocus runs.
            ForexOutlinedInputText(
                modifier = Modifier
                    .clickable {
                        focusManager.clearFocus()
                        onClearFocus.invoke()
                    },
                value = state.countryOfCitizenshipName,
                label = UiText.StringResource(R.string.verify_citizenship),
                enabled = false,
                isError = errorFatca.isNullOrEmpty().not(),
                suffix = { ArrowSuffix() },
                onValueChange = { },
            )
            // Each message is drawn as its own ErrorText line under the field, so two messages
            // give two lines.
            if (errorFatca.isNullOrEmpty().not()) {
                errorFatca?.forEach {
                    ErrorText(text = it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // Disabled and without a clickable modifier or suffix, so this field only displays the
            // residence country.
            ForexOutlinedInputText(
                modifier = Modifier,
                value = state.countryOfResidenceName,
                label = UiText.StringResource(R.string.verify_country_of_residence),
                isError = errorCountry.isNullOrEmpty().not(),
                enabled = false,
                onValueChange = { },
            )
            if (errorCountry.isNullOrEmpty().not()) {
                errorCountry?.forEach {
                    ErrorText(text = it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // The displayed text always comes from state.city, so a typed character appears only
            // after onCityChange leads to a state update; the address and zip fields below work
            // the same way.
            ForexOutlinedInputText(
                modifier = Modifier,
                value = state.city,
                label = UiText.StringResource(R.string.verification_fatca_city),
                isError = errorCity.isNullOrEmpty().not(),
                onValueChange = onCityChange,
            )
            if (errorCity.isNullOrEmpty().not()) {
                errorCity?.forEach {
                    ErrorText(text = it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            ForexOutlinedInputText(
                modifier = Modifier,
                value = state.address,
                label = UiText.StringResource(R.string.verification_fatca_street),
                isError = errorAddress.isNullOrEmpty().not(),
                onValueChange = onAddressChange,
            )
            if (errorAddress.isNullOrEmpty().not()) {
                errorAddress?.forEach {
                    ErrorText(text = it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            ForexOutlinedInputText(
                modifier = Modifier,
                value = state.zipCode,
                label = UiText.StringResource(R.string.verification_fatca_zip_code),
                isError = errorZipCode.isNullOrEmpty().not(),
                onValueChange = onZipCodeChange,
            )
            if (errorZipCode.isNullOrEmpty().not()) {
                errorZipCode?.forEach {
                    ErrorText(text = it)
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            // When shown, the TIN field has no error flag or error list, and its trailing spacer
            // sits inside the branch so hiding it leaves no extra gap.
            if (isTinRequired) {
                ForexOutlinedInputText(
                    modifier = Modifier,
                    value = state.tin,
                    label = UiText.StringResource(R.string.verification_fatca_tin_number),
                    onValueChange = onTinChange,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Outside BVI only the planned-investment field is shown; a tap runs
            // onPlannedInvestmentClick first and then the shared onInvestmentFieldClick, so a
            // field-specific step completes before the common one.
            if (!state.jurisdictionIsBVI) {
                ForexOutlinedInputText(
                    modifier = Modifier
                        .clickable {
                            onPlannedInvestmentClick.invoke()
                            onInvestmentFieldClick.invoke()
                        },
                    value = state.plannedInvestment?.investmentString ?: "",
                    label = UiText.StringResource(R.string.verification_fatca_investment),
                    enabled = false,
                    suffix = { ArrowSuffix() },
                    onValueChange = { },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Tapping the disabled date field calls onDateOfBirthClick; the text shown is
            // state.formattedDateOfBirth, not a raw date.
            ForexOutlinedInputText(
                modifier = Modifier.clickable { onDateOfBirthClick.invoke() },
                value = state.formattedDateOfBirth,
                label = UiText.StringResource(R.string.verification_fatca_date_of_birth),
                isError = errorDobList.isNullOrEmpty().not(),
                enabled = false,
                suffix = { ArrowSuffix() },
                onValueChange = { },
            )

            if (errorDobList.isNullOrEmpty().not()) {
                errorDobList?.forEach {
                    ErrorText(text = it)
                }
            }

            // For BVI, three fields replace the planned-investment one; a spacer comes first
            // because the date-of-birth block ends without one. Each value falls back to an empty
            // string when nothing has been chosen.
            if (state.jurisdictionIsBVI) {
                Spacer(modifier = Modifier.height(16.dp))
                ForexOutlinedInputText(
                    modifier = Modifier
                        .clickable {
                            // Same order as the planned field: the field-specific callback runs
                            // first, then onInvestmentFieldClick.
                            onTotalInvestmentClick.invoke()
                            onInvestmentFieldClick.invoke()
                        },
                    value = state.totalInvestment?.investmentString ?: "",
                    label = UiText.StringResource(R.string.verification_fatca_annual_income),
                    enabled = false,
                    suffix = { ArrowSuffix() },
                    onValueChange = { },
                )
                Spacer(modifier = Modifier.height(16.dp))
                ForexOutlinedInputText(
                    modifier = Modifier
                        .clickable {
                            onAmountInvestmentClick.invoke()
                            onInvestmentFieldClick.invoke()
                        },
                    onValueChange = { },
                    value = state.amountInvestment?.investmentString ?: "",
                    label = UiText.StringResource(R.string.verification_fatca_funds_to_invest),
                    enabled = false,
                    suffix = { ArrowSuffix() },
                )
                Spacer(modifier = Modifier.height(16.dp))
                ForexOutlinedInputText(
                    modifier = Modifier
                        .clickable {
                            onSourceInvestmentClick.invoke()
                            onInvestmentFieldClick.invoke()
                        },
                    onValueChange = { },
                    value = state.sourceInvestment?.investmentString ?: "",
                    label = UiText.StringResource(R.string.verification_fatca_funds_source),
                    enabled = false,
                    suffix = { ArrowSuffix() },
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            // Both question sections are controlled: the selected answer comes from state and a
            // tap only reports the choice through the callback.
            AddressVerificationQuestionSection(
                title = UiText.StringResource(R.string.verification_fatca_us_uk_resident),
                onSelectAnswer = onResidentChange,
                selected = state.isResident,
            )

            Spacer(modifier = Modifier.height(24.dp))
            AddressVerificationQuestionSection(
                title = UiText.StringResource(R.string.verification_fatca_politician),
                onSelectAnswer = onExposedPersonChange,
                selected = state.exposedPerson,
            )

            Spacer(Modifier.height(24.dp))
        }

        Spacer(modifier = Modifier.height(8.dp))
        // Enabled only while state.canSubmit is true; a tap calls onSubmit, whose success later
        // drives the route's onBack effect.
        ForexButton(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .padding(vertical = 0.dp),
            enabled = state.canSubmit,
            text = UiText.StringResource(R.string.verification_fatca_confirm),
            onClick = onSubmit,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Indented 16.dp from the start and drawn in the danger colour, so each message sits under its
 * field as an error line.
 */
@Composable
private fun ErrorText(text: String) {
    Text(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp),
        text = text,
        color = ForexTheme.colors.dangerousPrimaryButtonDefault,
        style = ForexTheme.typography.caption2Regular12,
    )
}

/**
 * contentDescription is null, so accessibility services treat the chevron as decorative; it is
 * internal so other files in the module can use it as a field suffix.
 */
@Composable
internal fun ArrowSuffix() {
    Image(
        painter = painterResource(R.drawable.ic_chevron_24),
        contentDescription = null,
    )
}

/**
 * Renders the screen with default state, no errors and no-op callbacks, using the composition's
 * focus manager.
 */
@Preview
@Composable
private fun PreviewAddressVerificationScreen() {
    AddressVerificationScreen(focusManager = LocalFocusManager.current)
}

/*
 * Builds the email-flow registration step where the user enters personal data: a route composable
 * that connects view models and navigation, a stateless screen, and a preview. The route reads the
 * shared registration state from the "reg_graph" back stack entry and passes it to the screen's
 * own model through setData. It then collects that model's UI state and actions. The screen shows
 * first name, last name and phone fields, a terms notice with two links and a create-account
 * button, and reports every edit and click back through callbacks. A bottom sheet with a country
 * picker, shown by a local flag in the route, updates the phone country code.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.personal_data

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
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
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.components.PhoneNumberPicker
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

@Composable
fun RegistrationPersonalDataEmailRoute(
    navController: NavController,
    model: RegistrationPersonalDataViewModel = hiltViewModel(),
    onPersonalDataSubmitted: () -> Unit,
    onBack: () -> Unit = {},
    onTermsClicked: (String) -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current
    // state drives what the screen shows; registrationState below is only read to seed the model
    // with data from earlier steps.
    val state by model.uiState.collectAsStateWithLifecycle()
    // remember does the lookup once, on the first composition. getBackStackEntry throws if
    // "reg_graph" is not on the back stack, so this route must be shown inside that graph. Passing
    // the entry to hiltViewModel scopes RegistrationViewModel to the graph, so this screen gets
    // the same instance, and the same data, that earlier registration steps filled in.
    val entry = remember { navController.getBackStackEntry("reg_graph") }
    val sharedModel: RegistrationViewModel = hiltViewModel(entry)
    val registrationState by sharedModel.uiState.collectAsStateWithLifecycle()

    // A local UI flag that the model does not see. The phone field's country button sets it, and
    // dismissing the sheet or picking a country clears it.
    var isCountryPickerSheetVisible by remember { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    lifecycleOwner.OnCreateBlock {
        // Seeds the screen model with what earlier steps collected. A null country of residence
        // turns countryId, code and ISO into empty strings, while countryFlag stays null.
        // authorizationType is fixed to REG_EMAIL for this flow.
        model.setData(
            authorizationType = AuthorizationType.REG_EMAIL,
            countryId = registrationState.countryOfResidence?.countryId ?: "",
            countryCode = registrationState.countryOfResidence?.code ?: "",
            countryISO = registrationState.countryOfResidence?.iso ?: "",
            countryFlag = registrationState.countryOfResidence?.flagRes,
            phone = registrationState.phoneNumber,
            email = registrationState.email,
            password = registrationState.password,
            invitationCode = registrationState.invitationCode,
            verificationCode = registrationState.verificationCode,
            jurisdiction = registrationState.jurisdictionCode
        )
    }

    // Keyed on Unit, so one collector lives for the whole composition. Every emitted action hides
    // the keyboard; only a finished submission moves on.
    LaunchedEffect(Unit) {
        model.uiActions.collect {
            keyboardController?.hide()
            if (it == RegistrationPersonalDataViewModel.UiAction.NavigateToTradingMethods) onPersonalDataSubmitted()
        }
    }

    // The create-account button is wired to onValidatePhoneNumber, so pressing it starts
    // validation and does not navigate. The route moves on only when the model later emits
    // NavigateToTradingMethods.
    RegistrationPersonalDataEmailScreen(
        state = state,
        getErrorText = model::getErrorText,
        localFocusManager = localFocusManager,
        keyboardController = keyboardController,
        onFirstNameChange = model::onFirstNameChange,
        onLastNameChange = model::onLastNameChange,
        onRegisterClicked = model::onValidatePhoneNumber,
        onPhoneCountryPickerClicked = { isCountryPickerSheetVisible = true },
        onPhoneChange = model::onPhoneChange,
        onBack = onBack,
        onTermsClicked = onTermsClicked,
    )

    if (isCountryPickerSheetVisible) {
        ForexBottomSheet(
            modifier = Modifier
                .navigationBarsPadding(),
            sheetState = sheetState,
            onDismissRequest = { isCountryPickerSheetVisible = false },
            true,
        ) {
            // The picker receives the current state.countryISO. Choosing a country sends it to
            // onCountryPhoneCodeChange and closes the sheet in the same click.
            SingleCountryPickerScreen(
                Modifier,
                state.countryISO,
                true,
                onCountryClick = {
                    model.onCountryPhoneCodeChange(it)
                    isCountryPickerSheetVisible = false
                }
            )
        }
    }
}

/**
 * Stateless: everything it shows comes from state and getErrorText, and every edit or click goes
 * out through a callback, so it can be previewed with defaults. getErrorText, localFocusManager
 * and keyboardController have no defaults and must always be passed.
 */
@Composable
fun RegistrationPersonalDataEmailScreen(
    state: RegistrationPersonalDataState = RegistrationPersonalDataState(),
    onFirstNameChange: (String) -> Unit = {},
    onLastNameChange: (String) -> Unit = {},
    getErrorText: (PersonalDataType) -> UiText?,
    localFocusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onRegisterClicked: () -> Unit = {},
    onPhoneCountryPickerClicked: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onTermsClicked: (String) -> Unit = {},
) {
    // One link style is shared by both links: primary colour and underline, set against the
    // secondary colour of the plain text around them.
    val hyperLinkLong = TextLinkStyles(
        SpanStyle(
            color = ForexTheme.colors.primary,
            textDecoration = TextDecoration.Underline
        )
    )
    val uriHandler = LocalUriHandler.current
    // The notice is built from four spans: plain text, the terms link, plain text, then the
    // privacy link. Spaces between them are added by hand. The final period sits inside the
    // privacy link span, so it is styled and clickable like the link.
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = ForexTheme.colors.secondaryOnLight)) {
            append(stringResource(R.string.auth_register_terms_part_one) + " ")
        }
        // Because a linkInteractionListener is set, a tap calls it instead of opening the URL by
        // default. The terms URL is handed to onTermsClicked for the caller to handle, while the
        // privacy link below opens directly through the platform uriHandler.
        withLink(
            LinkAnnotation.Url(
                url = state.termsAndConditionsUrl,
                styles = hyperLinkLong,
                linkInteractionListener = { onTermsClicked(state.termsAndConditionsUrl) }
            )
        ) {
            append(stringResource(R.string.auth_register_terms_substring))
        }
        withStyle(SpanStyle(color = ForexTheme.colors.secondaryOnLight)) {
            append(" " + stringResource(R.string.auth_register_terms_part_two) + " ")
        }
        withLink(
            LinkAnnotation.Url(
                url = state.privacyPolicyUrl,
                styles = hyperLinkLong,
                linkInteractionListener = {
                    uriHandler.openUri(state.privacyPolicyUrl)
                }
            )
        ) {
            append(stringResource(R.string.auth_register_privacy_policy_substring) + ".")
        }
    }
    BackHandler(enabled = false) {
        onBack()
    }
    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = onBack,
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // This column takes all height the button leaves free through weight(1f) and scrolls
            // on its own, so the create-account button below stays pinned outside the scroll area.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.auth_register_personal_data_title),
                    modifier = Modifier
                        .padding(bottom = 12.dp, top = 4.dp),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.largeTitleSemiBold34
                )
                Text(
                    text = stringResource(R.string.auth_register_personal_data_subtitle),
                    modifier = Modifier.padding(bottom = 32.dp),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.body1Regular14
                )
                Column(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                ) {
                    // Error state comes from two places: isError checks state.errorType for the
                    // first-name case, and the message from getErrorText is shown as the
                    // placeholder. ImeAction.Next moves focus down to the last-name field.
                    ForexOutlinedInputText(
                        value = state.firstName,
                        onValueChange = onFirstNameChange,
                        label = UiText.StringResource(R.string.auth_register_personal_data_first_name_hint),
                        isError = PersonalDataType.isFirstName(state.errorType),
                        placeholder = getErrorText(PersonalDataType.FIRST_NAME),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            localFocusManager.moveFocus(FocusDirection.Down)
                        }),
                        enabled = !state.isLoading,
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                ) {
                    // Follows the same pattern as the first name, checking the last-name case.
                    // Next moves focus on to the phone field.
                    ForexOutlinedInputText(
                        value = state.lastName,
                        onValueChange = onLastNameChange,
                        label = UiText.StringResource(R.string.auth_register_personal_data_last_name_hint),
                        isError = PersonalDataType.isLastName(state.errorType),
                        placeholder = getErrorText(PersonalDataType.LAST_NAME),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = {
                            localFocusManager.moveFocus(FocusDirection.Down)
                        }),
                        enabled = !state.isLoading,
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                ) {
                    // Unlike the name fields, the phone field takes its error from
                    // state.inputInvalid and state.inputError rather than from errorType. Done
                    // clears focus and hides the keyboard, ending input without submitting; a null
                    // keyboardController just skips the hide.
                    PhoneNumberPicker(
                        countryCode = state.countryCode,
                        countryFlag = state.countryFlag,
                        phone = state.phone,
                        maxLength = state.maxPhoneNumberLength,
                        enabled = !state.isLoading,
                        isError = state.inputInvalid,
                        errorMessage = state.inputError,
                        actions = KeyboardActions(onDone = {
                            localFocusManager.clearFocus()
                            keyboardController?.hide()
                        }),
                        options = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        onCountryClick = onPhoneCountryPickerClicked,
                        onPhoneChange = onPhoneChange
                    )
                }
                // Errors that belong to no single field are shown here. When the model has no
                // createUserErrorMessage, the generic auth_unexpected_error string is shown
                // instead, so the row is never blank.
                if (PersonalDataType.isOther(state.errorType)) {
                    Text(
                        text = state.createUserErrorMessage?.asString() ?: stringResource(R.string.auth_unexpected_error),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                        style = ForexTheme.typography.caption2Regular12
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = annotatedText,
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = ForexTheme.typography.body1Regular14
                )
            }
            // The button is enabled only when state.canSubmitData holds and no request is running.
            // While isLoading is true it shows its loading state, and all three inputs are
            // disabled too, so the form cannot change during a request.
            ForexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = state.canSubmitData && !state.isLoading,
                loading = state.isLoading,
                text = UiText.StringResource(R.string.button_create_account),
                onClick = onRegisterClicked
            )
        }
    }
}

@Composable
@Preview
private fun RegistrationPersonalDataScreenPreview() {
    // errorType OTHER renders the screen in that error state. getErrorText returns null, so the
    // name fields get no error placeholder. A null keyboardController is allowed because the
    // screen only uses it through safe calls.
    RegistrationPersonalDataEmailScreen(
        state = RegistrationPersonalDataState(errorType = PersonalDataType.OTHER),
        getErrorText = { null },
        localFocusManager = LocalFocusManager.current,
        keyboardController = null
    )
}

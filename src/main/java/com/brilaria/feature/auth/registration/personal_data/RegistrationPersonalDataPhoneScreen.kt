/*
 * Renders the personal-data step of phone registration and connects it to two view models. The
 * route reads the registration state that earlier steps stored in a view model scoped to the
 * registration graph. It copies that state into this step's own view model and forwards field
 * edits and submit to it. That view model answers through uiState, which drives rendering, and
 * uiActions, which carries one-off events such as the move to the next step. The screen composable
 * holds no state of its own: it draws first name, last name and email fields, a general error
 * line, a terms and privacy disclosure with two links, and a create-account button below the
 * scrolling content.
 */
package com.brilaria.feature.auth.registration.personal_data

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

@Composable
fun RegistrationPersonalDataPhoneRoute(
  navController: NavController,
  vm: RegistrationPersonalDataViewModel = hiltViewModel(),
  onPersonalDataSubmitted: () -> Unit,
  onBackClicked: () -> Unit = {},
  onTermsClicked: (String) -> Unit = {}
) {
  val lifecycleOwner = LocalLifecycleOwner.current
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
  // screen redraws from the latest value once it is visible again.
  val uiState = vm.uiState.collectAsStateWithLifecycle()
  // getBackStackEntry throws if "reg_graph" is not on the back stack, so this route must be opened
  // inside that graph. remember keeps the lookup from repeating on every recomposition.
  val entry = remember { navController.getBackStackEntry("reg_graph") }
  // Scoping hiltViewModel to the graph entry returns the same RegistrationViewModel instance that
  // the earlier registration steps wrote to, which is where phone, password, codes and country
  // come from.
  val registrationViewModel = hiltViewModel<RegistrationViewModel>(entry)
  val registrationState = registrationViewModel.uiState.collectAsStateWithLifecycle()

  // registrationState.value is read only once inside this block, so setData gets a snapshot of the
  // values at that time. A null countryOfResidence is passed on as an empty countryId instead of
  // null.
  lifecycleOwner.OnCreateBlock {
    vm.setData(
      authorizationType = AuthorizationType.REG_PHONE,
      countryId = registrationState.value.countryOfResidence?.countryId ?: "",
      countryCode = registrationState.value.countryCode,
      countryISO = registrationState.value.countryISO,
      phone = registrationState.value.phoneNumber,
      email = registrationState.value.email,
      password = registrationState.value.password,
      invitationCode = registrationState.value.invitationCode,
      verificationCode = registrationState.value.verificationCode,
      jurisdiction = registrationState.value.jurisdictionCode
    )
  }

  // The constant key means this collector starts once when the route enters composition, survives
  // recompositions, and is cancelled when the route leaves composition.
  LaunchedEffect(key1 = null) {
    // Every emission hides the keyboard; only a successful submit opens the next step.
    vm.uiActions.collect {
      keyboardController?.hide()
      if (it == RegistrationPersonalDataViewModel.UiAction.NavigateToTradingMethods) onPersonalDataSubmitted()
    }
  }

  // onRegisterClicked is bound to onValidatePersonalData, so the button only starts validation.
  // Whether the flow moves on is decided later by the NavigateToTradingMethods action collected
  // above.
  RegistrationPersonalDataPhoneScreen(
    uiState = uiState.value,
    localFocusManager = focusManager,
    keyboardController = keyboardController,
    onFirstNameChange = vm::onFirstNameChange,
    onLastNameChange = vm::onLastNameChange,
    onEmailChange = vm::onEmailChange,
    getErrorText = vm::getErrorText,
    onRegisterClicked = vm::onValidatePersonalData,
    onBackClicked = onBackClicked,
    onTermsClicked = onTermsClicked
  )
}

/**
 * Takes all state and callbacks as parameters, so it can be previewed or reused without a view
 * model. getErrorText is called once per field on each recomposition to fill that field's
 * placeholder.
 */
@Composable
fun RegistrationPersonalDataPhoneScreen(
  uiState: RegistrationPersonalDataState = RegistrationPersonalDataState(),
  localFocusManager: FocusManager,
  keyboardController: SoftwareKeyboardController?,
  onFirstNameChange: (String) -> Unit = {},
  onLastNameChange: (String) -> Unit = {},
  onEmailChange: (String) -> Unit = {},
  getErrorText: (PersonalDataType) -> UiText?,
  onRegisterClicked: () -> Unit = {},
  onBackClicked: () -> Unit = {},
  onTermsClicked: (String) -> Unit = {}
) {
  // The primary colour with underline marks the two tappable spans, while disclosureStyle keeps
  // the surrounding sentence in the secondary colour.
  val linkStyles = TextLinkStyles(
    style = SpanStyle(
      color = ForexTheme.colors.primary,
      textDecoration = TextDecoration.Underline,
    )
  )
  val disclosureStyle = SpanStyle(color = ForexTheme.colors.secondaryOnLight)

  val uriHandler = LocalUriHandler.current

  // The system back gesture and the scaffold's back arrow both go to the same onBackClicked, so
  // the two paths cannot behave differently.
  BackHandler {
    onBackClicked()
  }

  AuthorizationScaffold(
    versionName = uiState.versionName,
    onBack = onBackClicked,
  ) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // weight(1f) gives the scrolling column all the height left after the button, which keeps
      // the button fixed at the bottom while the fields scroll.
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .weight(1f)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
          text = stringResource(R.string.auth_register_personal_data_title),
          style = ForexTheme.typography.largeTitleSemiBold34,
          color = ForexTheme.colors.primaryOnLight,
        )
        Text(
          modifier = Modifier.padding(bottom = 32.dp),
          text = stringResource(R.string.auth_register_personal_data_subtitle),
          style = ForexTheme.typography.body1Regular14,
          color = ForexTheme.colors.secondaryOnLight,
        )

        Column(
          modifier = Modifier.padding(bottom = 12.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // The error message appears as the placeholder, and isError is worked out from the
          // single shared errorType, so only the field that matches errorType is marked. All
          // fields are disabled while isLoading is true.
          ForexOutlinedInputText(
            value = uiState.firstName,
            label = UiText.StringResource(R.string.auth_register_personal_data_first_name_hint),
            placeholder = getErrorText(PersonalDataType.FIRST_NAME),
            isError = PersonalDataType.isFirstName(uiState.errorType),
            keyboardOptions = KeyboardOptions(
              capitalization = KeyboardCapitalization.Words,
              imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
              onNext = { localFocusManager.moveFocus(FocusDirection.Down) }
            ),
            onValueChange = onFirstNameChange,
            enabled = !uiState.isLoading,
          )
        }

        Column(
          modifier = Modifier.padding(bottom = 12.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          ForexOutlinedInputText(
            value = uiState.lastName,
            label = UiText.StringResource(R.string.auth_register_personal_data_last_name_hint),
            placeholder = getErrorText(PersonalDataType.LAST_NAME),
            isError = PersonalDataType.isLastName(uiState.errorType),
            keyboardOptions = KeyboardOptions(
              capitalization = KeyboardCapitalization.Words,
              imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
              onNext = { localFocusManager.moveFocus(FocusDirection.Down) }
            ),
            onValueChange = onLastNameChange,
            enabled = !uiState.isLoading,
          )
        }

        Column(
          modifier = Modifier.padding(bottom = 12.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          ForexOutlinedInputText(
            onValueChange = onEmailChange,
            value = uiState.email,
            label = UiText.StringResource(R.string.auth_login_hint_email),
            placeholder = getErrorText(PersonalDataType.EMAIL),
            isError = PersonalDataType.isEmail(uiState.errorType),
            keyboardOptions = KeyboardOptions(
              imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
              onDone = {
                localFocusManager.clearFocus()
                keyboardController?.hide()
              },
            ),
            enabled = !uiState.isLoading,
          )
        }

        // An OTHER error is not tied to any field, so it is shown here as a line of text. It uses
        // the server's createUserErrorMessage, or the generic unexpected-error string when that
        // message is null.
        if (PersonalDataType.isOther(uiState.errorType)) {
          Text(
            modifier = Modifier.fillMaxWidth(),
            text = uiState.createUserErrorMessage?.asString()
              ?: stringResource(R.string.auth_unexpected_error),
            style = ForexTheme.typography.caption2Regular12,
            color = ForexTheme.colors.dangerousPrimaryButtonDefault,
          )
        }

        Spacer(Modifier.weight(1f))

        val termsAndConditionsUrl = uiState.termsAndConditionsUrl
        // Because a listener is supplied, a tap on the terms link goes to the caller's
        // onTermsClicked with the URL and does not open the URL directly.
        val termsListener = LinkInteractionListener {
          onTermsClicked(uiState.termsAndConditionsUrl)
        }
        val privacyPolicyUrl = uiState.privacyPolicyUrl
        // The privacy link opens its URL through the platform UriHandler, unlike the terms link,
        // which is handed to the caller.
        val privacyListener = LinkInteractionListener {
          uriHandler.openUri(uiState.privacyPolicyUrl)
        }

        Text(
          modifier = Modifier.padding(vertical = 16.dp),
          text = buildAnnotatedString {
            withStyle(disclosureStyle) {
              append(
                "${stringResource(R.string.auth_register_terms_part_one)} "
              )
            }
            withLink(
              LinkAnnotation.Url(
                url = termsAndConditionsUrl,
                styles = linkStyles,
                linkInteractionListener = termsListener,
              )
            ) {
              append(
                stringResource(R.string.auth_register_terms_substring)
              )
            }

            withStyle(disclosureStyle) {
              append(
                " ${stringResource(R.string.auth_register_terms_part_two)} "
              )
            }
            withLink(
              LinkAnnotation.Url(
                url = privacyPolicyUrl,
                styles = linkStyles,
                linkInteractionListener = privacyListener,
              )
            ) {
              append(
                "${stringResource(R.string.auth_register_privacy_policy_substring)}."
              )
            }
          },
          style = ForexTheme.typography.body1Regular14,
        )
      }

      // The button is enabled only while canSubmitData is true and no request is running, which
      // blocks double submits during loading.
      ForexButton(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        enabled = uiState.canSubmitData && !uiState.isLoading,
        loading = uiState.isLoading,
        text = UiText.StringResource(R.string.button_create_account),
        onClick = onRegisterClicked,
      )
    }
  }
}

@Preview(
  device = Devices.NEXUS_9,
  showBackground = true,
)
@Composable
private fun RegistrationPersonalDataScreenPreview() {
  // OTHER as the error type makes the general error line visible in the preview. The null keyboard
  // controller and a getErrorText that always returns null leave every field without a
  // placeholder.
  val state = RegistrationPersonalDataState(
    errorType = PersonalDataType.OTHER
  )
  val focusManager = LocalFocusManager.current

  RegistrationPersonalDataPhoneScreen(
    uiState = state,
    localFocusManager = focusManager,
    keyboardController = null,
    getErrorText = { null }
  )
}

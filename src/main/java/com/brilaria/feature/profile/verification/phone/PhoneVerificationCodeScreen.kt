/*
 * Runs the phone code confirmation step: a route composable ties a view model to the SMS User
 * Consent flow and to a stateless screen that draws the code entry. On entry the route gives the
 * new number to the model and asks the consent API to watch for one incoming message. It also
 * listens for the API's retrieval broadcast. A successful broadcast carries a consent intent,
 * which is launched, and the approved message text is cut down to a code and handed to the model.
 * Effects keyed on state then verify a complete code and navigate once the model reports success.
 */
package com.brilaria.feature.profile.verification.phone

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.VerificationField
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme

@RequiresApi(Build.VERSION_CODES.O)
@Composable
internal fun PhoneVerificationCodeRoute(
  model: PhoneVerificationCodeViewModel = hiltViewModel(),
  onBack: () -> Unit,
  newPhone: String,
  navigateToVerificationHelpScreen: () -> Unit,
  navigateOnSuccess: () -> Unit
) {
  val state by model.uiState.collectAsStateWithLifecycle()
  val lifecycleOwner = LocalLifecycleOwner.current
  val context = LocalContext.current
  // Remembered so one client is kept across recompositions instead of being fetched again on each
  // pass.
  val smsRetriever = remember { SmsRetriever.getClient(context) }

  lifecycleOwner.OnCreateBlock {
    model.setPhone(newPhone)
  }

  // Only a RESULT_OK with data produces a code, so a declined dialog leaves the model untouched,
  // and a null message becomes an empty string. For example, "Your code is 482913" splits into
  // four words, and the first word of the reversed list is "482913". A trailing space would make
  // that first word empty.
  val launcher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult()
  ) {
    val data = it.data
    if (it.resultCode == Activity.RESULT_OK && data != null) {
      val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
      // The one-time code is expected to be the last word of the SMS
      val code = message?.split(" ")?.reversed()?.get(0) ?: ""
      model.onOTPAutofill(otp = code)
    }
  }

  // Every SMS_RETRIEVED broadcast arrives here. Only a SUCCESS status is acted on, and any other
  // status code falls through the when with nothing done.
  SystemBroadcastReceiver(
    systemAction = SmsRetriever.SMS_RETRIEVED_ACTION,
    onSystemEvent = { intent ->
      val extras = intent?.extras
      val smsRetrieverStatus: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

      when (smsRetrieverStatus.statusCode) {
        CommonStatusCodes.SUCCESS -> {
          val consentIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              extras?.getParcelable(
                /* key = */ SmsRetriever.EXTRA_CONSENT_INTENT,
                /* clazz = */ Intent::class.java,
              )
            } else {
              extras?.getParcelable<Intent>(
                /* key = */ SmsRetriever.EXTRA_CONSENT_INTENT,
              )
            }

          // If the extras hold no consent intent, nothing happens. Otherwise the system consent
          // dialog opens, and its result lands in the launcher above.
          consentIntent?.let {
            launcher.launch(it)
          }
        }
      }
    },
  )

  // Keyed on Unit, so listening starts once each time the route enters composition. Passing null
  // means a message from any sender can be offered for consent.
  LaunchedEffect(key1 = Unit) {
    smsRetriever.startSmsUserConsent(null)
  }

  // Re-runs whenever success changes, and only the value true navigates.
  LaunchedEffect(key1 = state.success) {
    if (state.success) {
      navigateOnSuccess()
    }
  }

  // Checked again on every code change. Verification fires only when there are exactly six
  // entries, none of them empty or a space, no request is running and no error is shown. For
  // example, 4,8,2,9,1,3 passes, but 4,8,2,9,1,"" fails the first check. While an error is
  // present, a full code is not sent again on its own.
  LaunchedEffect(key1 = state.code) {
    if (state.code.contains("").not() &&
      state.code.contains(" ").not() &&
      state.loading.not() &&
      state.error == null &&
      state.code.size == 6
    ) {
      model.verifyCode()
    }
  }

  Scaffold(
    modifier = Modifier,
    topBar = {
      ForexAppBar(
        onNavigateClicked = onBack,
      )
    },
    containerColor = ForexTheme.colors.primaryBackground
  ) { paddingValues ->
    PhoneVerificationCodeScreen(
      modifier = Modifier.padding(paddingValues = paddingValues),
      state = state,
      newPhone = newPhone,
      onCodeChange = remember(model) { model::changeCode },
      onRequestCode = remember(model) { model::requestVerificationCode },
      navigateToVerificationHelpScreen = navigateToVerificationHelpScreen
    )
  }
}

/**
 * Holds no state of its own: it reads everything from state and newPhone, and reports digit edits,
 * resend taps and help navigation through its callbacks.
 */
@Composable
internal fun PhoneVerificationCodeScreen(
  modifier: Modifier = Modifier,
  state: PhoneVerificationCodeState = PhoneVerificationCodeState(),
  newPhone: String,
  onCodeChange: (index: Int, value: String) -> Unit = { _, _ -> },
  onRequestCode: (phone: String) -> Unit = { _ -> },
  navigateToVerificationHelpScreen: () -> Unit,
) {
  Column(
    modifier = modifier
      .padding(horizontal = 16.dp)
      .fillMaxHeight()
      .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.height(40.dp))
    Text(
      text = UiText.StringResource(R.string.verification_phone_code_title).asString(),
      style = ForexTheme.typography.title1Medium28.copy(
        color = ForexTheme.colors.primaryOnLight
      ),
      textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
      text = UiText.StringResource(
        R.string.verification_phone_code_subtitle,
        newPhone
      ).asString(),
      style = ForexTheme.typography.caption1Regular14.copy(
        color = ForexTheme.colors.secondaryOnLight,
      ),
      textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(48.dp))

    // The field shows the current digits and reports each edit as an index and a value through
    // onCodeChange.
    VerificationField(
      code = state.code,
      setDigit = onCodeChange
    )

    Spacer(modifier = Modifier.height(24.dp))

    Text(
      text = UiText.StringResource(R.string.verification_phone_code_help_hint).asString(),
      style = ForexTheme.typography.caption2Regular12.copy(
        color = ForexTheme.colors.secondaryOnLight,
      ),
      textAlign = TextAlign.Center
    )

    ForexTextButton(
      text = UiText.StringResource(R.string.verification_go_to_help),
      onClick = navigateToVerificationHelpScreen,
    )

    // The error text appears only while the state holds one.
    state.error?.let {
      Spacer(modifier = Modifier.height(16.dp))
      Text(
        text = it,
        style = ForexTheme.typography.caption2Regular12.copy(
          color = ForexTheme.colors.dangerousPrimaryButtonDefault,
        ),
        textAlign = TextAlign.Center
      )
    }

    if (state.loading) {
      Spacer(modifier = Modifier.height(16.dp))
      ForexLoadingIndicator()
    }

    // requiredHeight fixes this weighted spacer at 16dp, so the timer or resend row always sits
    // apart from the content above.
    Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))

    // While the countdown is on, a prefix label followed by formattedTimerText replaces the resend
    // button. After that, resend is offered, but it stays disabled during loading so a second
    // request cannot start in the middle of one.
    if (state.showTimer) {
      Text(
        text = UiText.StringResource(R.string.auth_register_email_request_code_in)
          .asString() + " ${state.formattedTimerText}",
        style = ForexTheme.typography.body1Regular14.copy(
          color = ForexTheme.colors.secondaryOnLight,
        )
      )
    } else {
      ForexTextButton(
        text = UiText.StringResource(R.string.auth_register_email_resend_code),
        enabled = state.loading.not(),
        onClick = { onRequestCode(newPhone) },
      )
    }

    Spacer(modifier = Modifier.height(16.dp))
  }
}

/**
 * Keeps one receiver registered for a single action for as long as this stays in composition. A
 * change of context or action disposes the old receiver and registers a new one. Each received
 * intent goes straight to onSystemEvent.
 */
@Composable
fun SystemBroadcastReceiver(
  systemAction: String,
  onSystemEvent: (intent: Intent?) -> Unit
) {
  val context = LocalContext.current
  DisposableEffect(context, systemAction) {
    val intentFilter = IntentFilter(systemAction)
    val broadcast = object : BroadcastReceiver() {
      override fun onReceive(context: Context?, intent: Intent?) {
        onSystemEvent(intent)
      }
    }

    // For the SMS action, only senders that hold the SmsRetriever send permission can deliver the
    // broadcast. Other actions are registered with no permission requirement.
    val broadcastPermission =
      if (systemAction == SmsRetriever.SMS_RETRIEVED_ACTION) SmsRetriever.SEND_PERMISSION else null

    // From API 34 a context-registered receiver must state its export flag; older versions have no
    // such overload. It is exported because Play services, another app, sends the broadcast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      context.registerReceiver(
        broadcast,
        intentFilter,
        broadcastPermission,
        null,
        Context.RECEIVER_EXPORTED
      )
    } else {
      context.registerReceiver(broadcast, intentFilter, broadcastPermission, null)
    }

    // Each registration is paired with this unregister, so leaving composition leaves no receiver
    // behind.
    onDispose {
      context.unregisterReceiver(broadcast)
    }
  }
}

/**
 * Renders the screen with the default state and no-op callbacks, so no model is needed.
 */
@[Preview Composable]
private fun PreviewPhoneVerificationCodeScreen() {
  PhoneVerificationCodeScreen(
    newPhone = "+37120020202020",
    navigateToVerificationHelpScreen = {}
  )
}

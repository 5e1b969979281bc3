/*
 * Hosts the passcode flow in its own activity and reports the outcome to its launcher as a result
 * code before finishing. An intent extra decides whether the passcode screen should end the flow
 * once the current passcode is confirmed. Confirmation yields PASSCODE_CORRECT_CODE and a saved
 * passcode yields PASSCODE_CHANGED_CODE. Saving is reported in two ways, through the screen's
 * onPasscodeSaved callback and through the view model's passcodeSaved state, and both set the same
 * code.
 */
package com.brilaria.feature.profile.privacy_security.passcode

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.PasscodeViewModel
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.navigation.passcodeScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasscodeActivity : Hilt_PasscodeActivity() {

    private val vm by viewModels<PasscodeViewModel>()

    /**
     * Read from the intent on each access, and false when the extra is absent, for example when
     * the activity is launched without createIntent.
     */
    private val shouldFinishOnCurrentPasscodeCheck: Boolean
        get() = intent.getBooleanExtra(ARG_FINISH_AFTER_CONFIRM, false)


    private fun onCurrentPasscodeConfirmed() {
        setResult(PASSCODE_CORRECT_CODE)
        finish()
    }

    private fun onPasscodeSaved() {
        setResult(PASSCODE_CHANGED_CODE)
        finish()
    }


    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        // Keyed on the flag, so the effect reruns only when passcodeSaved changes, and it does
        // nothing while the flag is false.
        LaunchedEffect(uiState.passcodeSaved) {
            if (uiState.passcodeSaved) {
                setResult(PASSCODE_CHANGED_CODE)
                finish()
            }
        }

        NavHost(navController, startDestination = "passcode_route") {
            passcodeScreen(
                onBack = {
                    if (!navController.navigateUp()) {
                        finish()
                    }
                },
                onCurrentPasscodeConfirmed = ::onCurrentPasscodeConfirmed,
                shouldFinishOnCurrentPasscodeCheck = shouldFinishOnCurrentPasscodeCheck,
                onPasscodeSaved = ::onPasscodeSaved,
            )
        }
    }

    companion object {
        private const val ARG_FINISH_AFTER_CONFIRM = "ARG_FINISH_AFTER_CONFIRM"
        const val PASSCODE_CHANGED_CODE = 1
        const val PASSCODE_CORRECT_CODE = 2

        /**
         * finishAfterConfirm defaults to false, the same default used when the activity reads the
         * extra.
         */
        fun createIntent(context: Context, finishAfterConfirm: Boolean = false) =
            Intent(context, PasscodeActivity::class.java)
                .putExtra(ARG_FINISH_AFTER_CONFIRM, finishAfterConfirm)
    }
}

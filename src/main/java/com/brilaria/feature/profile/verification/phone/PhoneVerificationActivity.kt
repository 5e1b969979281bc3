/*
 * Hosts the phone verification flow in a Compose navigation host that starts at the
 * "phone_verification_graph" route. Each graph callback either moves between destinations through
 * the shared nav controller or closes the activity.
 */
package com.brilaria.feature.profile.verification.phone

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.brilaria.common.ActivityCompose
import com.brilaria.feature.profile.verification.phone.navigation.navigateToPhoneVerificationCode
import com.brilaria.feature.profile.verification.phone.navigation.navigateToVerificationHelp
import com.brilaria.feature.profile.verification.phone.navigation.phoneVerificationScreen

class PhoneVerificationActivity : ActivityCompose() {

    @Composable
    override fun ActivityContent() {
        // Remembered so the controller and its back stack survive recomposition.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "phone_verification_graph"
        ) {
            phoneVerificationScreen(
                onBack = {
                    if (!navController.navigateUp()) {
                        // Reached when navigateUp has nothing to pop, so going back from the first
                        // screen ends the activity.
                        finish()
                    }
                },
                navigateToPhoneVerificationCode = { navController.navigateToPhoneVerificationCode(it) },
                navigateOnSuccess = ::finish,
                navigateToVerificationHelpScreen = { navController.navigateToVerificationHelp() },
                navigateToLiveChat = {},
            )
        }
    }

    companion object {

        /**
         * Callers start the flow with this intent, which carries no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, PhoneVerificationActivity::class.java)
    }
}

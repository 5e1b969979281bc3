/*
 * Runs the email verification flow in an activity with Compose navigation. ActivityContent creates
 * the NavController and builds a NavHost whose start destination string must match a route or
 * graph added in its builder block. Back, success and help actions are wired here to leave the
 * activity or move between screens.
 */
package com.brilaria.feature.profile.verification.email

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.brilaria.common.ActivityCompose
import com.brilaria.feature.profile.verification.email.navigation.emailVerificationScreen
import com.brilaria.feature.profile.verification.email.navigation.navigateToEmailVerificationCode
import com.brilaria.feature.profile.verification.phone.navigation.navigateToVerificationHelp

class EmailVerificationActivity : ActivityCompose() {
    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "email_verification_graph"
        ) {
            emailVerificationScreen(
                onBack = { if (!navController.navigateUp()) finish() },
                navigateToEmailVerificationCode = navController::navigateToEmailVerificationCode,
                navigateToVerificationHelpScreen = navController::navigateToVerificationHelp,
                navigateOnSuccess = ::finish
            )
        }
    }

    companion object {
        /**
         * Callers start this flow with this intent and pass no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EmailVerificationActivity::class.java)
        }
    }
}

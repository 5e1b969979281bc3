/*
 * Defines a nested navigation graph with three string-routed screens (phone entry, code entry and
 * verification help) and NavController extensions that reach them through safeNavigate. The phone
 * number reaches the code screen as a path segment: navigateToPhoneVerificationCode appends it to
 * the code route, and the code composable reads it back under phoneArg. phoneVerificationScreen
 * forwards the caller's callbacks into each screen, and all three screens share the same onBack.
 */
package com.brilaria.feature.profile.verification.phone.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.profile.verification.email.VerificationHelpRoute
import com.brilaria.feature.profile.verification.phone.PhoneVerificationCodeRoute
import com.brilaria.feature.profile.verification.phone.PhoneVerificationRoute

const val phoneVerificationRoute = "phone_verification_route"

const val phoneVerificationGraph = "phone_verification_graph"

const val phoneVerificationCodeRoute = "phone_verification_code_route"

const val phoneArg = "phone"

internal const val verificationHelpRoute = "verification_help_route"

/**
 * Appended to phoneVerificationCodeRoute, this gives the pattern
 * "phone_verification_code_route/{phone}", whose segment is read under phoneArg.
 */
const val phoneVerificationCodeParameters = "/{$phoneArg}"

/**
 * Navigates by the typed PhoneVerificationDestination instead of a string route, so it only
 * resolves where that type is registered as a destination.
 */
fun NavController.navigateToPhoneVerification(phone: String) = safeNavigate {
    navigate(
        route = PhoneVerificationDestination(
            phoneNumber = phone
        )
    )
}

fun NavController.navigateToPhoneVerificationCode(
    phone: String
) = safeNavigate {
    // Fills the path pattern directly, so phone "123" gives "phone_verification_code_route/123".
    navigate(route = phoneVerificationCodeRoute + "/$phone")
}

fun NavController.navigateToVerificationHelp(navOptions: NavOptions? = null) = safeNavigate {
    navigate(route = verificationHelpRoute, navOptions = navOptions)
}

/**
 * Navigation graph for phone verification.
 */
fun NavGraphBuilder.phoneVerificationScreen(
    onBack: () -> Unit,
    navigateToPhoneVerificationCode: (String) -> Unit,
    navigateOnSuccess: () -> Unit,
    navigateToVerificationHelpScreen: () -> Unit,
    navigateToLiveChat: () -> Unit
) {
    navigation(
        startDestination = phoneVerificationRoute,
        route = phoneVerificationGraph
    ) {
        // The graph starts here by its string route, so the screen opens with an empty phone
        // number. The typed PhoneVerificationDestination is registered by the profile graph.
        composable(route = phoneVerificationRoute) {

            PhoneVerificationRoute(
                onBack = onBack,
                navigateToPhoneVerificationCode = navigateToPhoneVerificationCode,
                newPhone = ""
            )
        }
        // Matches the concrete paths built by navigateToPhoneVerificationCode.
        composable(route = phoneVerificationCodeRoute + phoneVerificationCodeParameters) { navBackStackEntry ->

            val phone = navBackStackEntry.arguments?.getString(phoneArg) ?: ""

            // If the argument is absent, phone falls back to an empty string before it is passed
            // as newPhone.
            PhoneVerificationCodeRoute(
                onBack = onBack,
                newPhone = phone,
                navigateToVerificationHelpScreen = navigateToVerificationHelpScreen,
                navigateOnSuccess = navigateOnSuccess
            )
        }
        // This is the destination reached by navigateToVerificationHelp, which uses the same
        // verificationHelpRoute string.
        composable(route = verificationHelpRoute) {
            VerificationHelpRoute(
                onBack = onBack,
                navigateToLiveChat = navigateToLiveChat
            )
        }
    }
}

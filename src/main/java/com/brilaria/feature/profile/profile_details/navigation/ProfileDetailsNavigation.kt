/*
 * Builds a nested navigation graph for the profile details screen and its email, phone, address
 * and help screens, plus a helper that opens the details screen. The graph starts at the details
 * screen. Some destinations are plain string routes that read their path arguments by name. Others
 * are destination classes rebuilt from the back stack entry. Every exit from these screens goes
 * through callbacks given to profileDetailsScreen, so the caller decides where each action leads,
 * and every screen shares the same onBack.
 */
package com.brilaria.feature.profile.profile_details.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.quararo.common.country_picker.navigation.countryPickerGraph
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.profile_details.ProfileDetailsRoute
import com.brilaria.feature.profile.verification.address.AddressVerificationRoute
import com.brilaria.feature.profile.verification.email.EmailVerificationCodeRoute
import com.brilaria.feature.profile.verification.email.EmailVerificationRoute
import com.brilaria.feature.profile.verification.email.VerificationHelpRoute
import com.brilaria.feature.profile.verification.email.navigation.EmailVerificationDestination
import com.brilaria.feature.profile.verification.phone.PhoneVerificationCodeRoute
import com.brilaria.feature.profile.verification.phone.PhoneVerificationRoute
import com.brilaria.feature.profile.verification.phone.navigation.PhoneVerificationDestination

/**
 * Doubles as the start destination of the nested graph, so navigating to this route lands directly
 * on the details screen.
 */
const val profileDetailsRoute = "profile_details_route"
/**
 * Route of the enclosing graph; it must differ from the screen route because a graph and its start
 * destination are separate entries in the NavHost.
 */
const val profileDetailsGraph = "profile_details_graph"

/**
 * Targets the screen route, not the graph route; navOptions lets callers add settings such as
 * popUpTo, and the call runs inside safeNavigate.
 */
fun NavController.navigateToProfileDetails(navOptions: NavOptions? = null) {
    safeNavigate {
        navigate(profileDetailsRoute, navOptions = navOptions)
    }
}

/**
 * Only the country picker receives navController; every other screen leaves through the callbacks.
 */
fun NavGraphBuilder.profileDetailsScreen(
    onBack: () -> Unit,
    navigateToEmailVerification: (String) -> Unit,
    navigateToEmailVerificationCode: (String) -> Unit,
    navigateToPhoneVerification: (String) -> Unit,
    navigateToPhoneVerificationCode: (String) -> Unit,
    navigateToProofOfAddress: (AccountVerificationProvider, VerificationStatusWrapper) -> Unit,
    navigateToUploadId: (AccountVerificationProvider) -> Unit,
    navController: NavController,
    navigateBackToProfileDetails: () -> Unit,
    navigateToVerificationHelpScreen: () -> Unit,
    navigateToLiveChat: () -> Unit,
) {
    navigation(
        startDestination = profileDetailsRoute,
        route = profileDetailsGraph,
    ) {
        // These enter and exit transitions apply to the details screen only; the other
        // destinations use the NavHost defaults.
        composable(
            route = profileDetailsRoute,
            enterTransition = forexEnterScreenTransition(),
            exitTransition = forexExitScreenTransition(),
        ) {
            // Only five of the callbacks reach this screen; the verification-code, help and live
            // chat callbacks are wired to the later destinations.
            ProfileDetailsRoute(
                onBack = onBack,
                navigateToEmailVerification = navigateToEmailVerification,
                navigateToPhoneVerification = navigateToPhoneVerification,
                navigateToProofOfAddress = navigateToProofOfAddress,
                navigateToUploadId = navigateToUploadId,
            )
        }
        // toRoute decodes the entry's arguments back into the destination object, so the email
        // arrives as a typed field rather than by key.
        composable<EmailVerificationDestination> { backStackEntry ->
            val emailVerificationDestination = backStackEntry.toRoute<EmailVerificationDestination>()
            EmailVerificationRoute(
                newEmail = emailVerificationDestination.email,
                onBack = onBack,
                navigateToEmailVerificationCode = navigateToEmailVerificationCode,
            )
        }
        // The screen reads the {email} path segment by name, so the route built by
        // navigateToEmailVerificationCode must use the same placeholder. If the argument is
        // absent, the screen gets "" instead of null.
        composable(route = "email_verification_code_route/{email}") { backStackEntry ->
            EmailVerificationCodeRoute(
                onBack = onBack,
                newEmail = backStackEntry.arguments?.getString("email")
                    ?: "",
                navigateOnSuccess = navigateBackToProfileDetails,
                navigateToVerificationHelpScreen = navigateToVerificationHelpScreen,
            )
        }
        // Adds the picker's destinations inside this graph, so they share its back stack scope.
        countryPickerGraph(navController)
        composable(route = "address_verification_route") {
            AddressVerificationRoute(onBack)
        }
        composable<PhoneVerificationDestination> { backStackEntry ->
            val phoneVerificationDestination = backStackEntry.toRoute<PhoneVerificationDestination>()
            PhoneVerificationRoute(
                onBack = onBack,
                newPhone = phoneVerificationDestination.phoneNumber,
                navigateToPhoneVerificationCode = navigateToPhoneVerificationCode,
            )
        }
        // Same pattern as the email code route: "phone_verification_code_route/123" yields "123",
        // and a missing {phone} becomes "".
        composable(route = "phone_verification_code_route/{phone}") { backStackEntry ->
            PhoneVerificationCodeRoute(
                onBack = onBack,
                newPhone = backStackEntry.arguments?.getString("phone")
                    ?: "",
                navigateToVerificationHelpScreen = navigateToVerificationHelpScreen,
                navigateOnSuccess = navigateBackToProfileDetails,
            )
        }
        // Reached from both code screens through navigateToVerificationHelpScreen.
        composable(route = "verification_help_route") {
            VerificationHelpRoute(
                onBack = onBack,
                navigateToLiveChat = navigateToLiveChat,
            )
        }
    }
}

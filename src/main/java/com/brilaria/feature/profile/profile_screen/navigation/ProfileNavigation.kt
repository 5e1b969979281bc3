/*
 * Builds the profile area as a nested navigation graph under ProfileRoutePattern, whose start
 * destination is ProfileRoute, and provides an extension for navigating to it. profileScreen
 * creates the profile destination with a ViewModel made from an assisted factory and turns option
 * taps into calls on the shared NavController. Options that are not handled here are passed on to
 * the caller. It then registers every sub-screen and sub-graph, most of them sharing the caller's
 * onBack. Targets outside this graph, such as live chat, proof of address, ID upload and PDF
 * download, are reached through the callbacks the caller passes in.
 */
package com.brilaria.feature.profile.profile_screen.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.util.pdf_viewer.navigateToPdfViewer
import com.brilaria.feature.profile.about_us.navigation.aboutUsScreen
import com.brilaria.feature.profile.about_us.navigation.navigateToAboutUs
import com.brilaria.feature.profile.agreements.navigation.agreementsScreen
import com.brilaria.feature.profile.agreements.navigation.navigateToAgreements
import com.brilaria.feature.profile.call_us.navigation.callUsScreen
import com.brilaria.feature.profile.call_us.navigation.navigateToCallUs
import com.brilaria.feature.profile.kyc.verification.navigation.kycVerificationGraph
import com.brilaria.feature.profile.kyc.verification.navigation.navigateToKycVerification
import com.brilaria.feature.profile.messages.messages_details.navigation.messagesDetailGraph
import com.brilaria.feature.profile.messages.messages_details.navigation.navigateToMessagesDetailsGraph
import com.brilaria.feature.profile.messages.navigation.messagesScreen
import com.brilaria.feature.profile.messages.navigation.navigateToMessages
import com.brilaria.feature.profile.notifications.navigation.navigateToNotificationSettings
import com.brilaria.feature.profile.notifications.navigation.notificationSettingsScreen
import com.brilaria.feature.profile.privacy_security.change_password.navigation.navigateToChangePassword
import com.brilaria.feature.profile.privacy_security.navigation.navigateToPrivacySecurity
import com.brilaria.feature.profile.privacy_security.navigation.privacySecurityScreen
import com.brilaria.feature.profile.profile_details.navigation.navigateToProfileDetails
import com.brilaria.feature.profile.profile_details.navigation.profileDetailsScreen
import com.brilaria.feature.profile.profile_screen.ProfileRoute
import com.brilaria.feature.profile.profile_screen.ProfileViewModel
import com.brilaria.feature.profile.settings.navigation.navigateToSettings
import com.brilaria.feature.profile.settings.navigation.settingsGraph
import com.brilaria.feature.profile.trading_preferences.navigation.navigateToTradingPreferences
import com.brilaria.feature.profile.trading_preferences.navigation.tradingPreferencesScreen
import com.brilaria.feature.profile.verification.email.navigation.navigateToEmailVerification
import com.brilaria.feature.profile.verification.email.navigation.navigateToEmailVerificationCode
import com.brilaria.feature.profile.verification.phone.navigation.navigateToPhoneVerification
import com.brilaria.feature.profile.verification.phone.navigation.navigateToPhoneVerificationCode
import com.brilaria.feature.profile.verification.phone.navigation.navigateToVerificationHelp
import okhttp3.ResponseBody

/**
 * Navigates to the graph route rather than to a single screen, so the controller opens
 * ProfileRoute as the graph's start destination; navOptions is passed through unchanged and
 * defaults to null.
 */
fun NavController.navigateToProfile(navOptions: NavOptions? = null) = safeNavigate {
    navigate(ProfileRoutePattern, navOptions)
}

/**
 * Call this while building the host's graph. isSelfTrading is read when the graph is built and is
 * captured by the ViewModel factory below. Callbacks with an empty default do nothing if the
 * caller leaves them out.
 */
fun NavGraphBuilder.profileScreen(
    onBack: () -> Unit = {},
    navController: NavController,
    onTradingMethodSwitchNavigate: () -> Unit = {},
    onLiveChatOpen: () -> Unit = {},
    isSelfTrading: Boolean,
    navigateToProfileItem: (ProfileOptionId) -> Unit = {},
    navigateToProofOfAddress: (AccountVerificationProvider, VerificationStatusWrapper) -> Unit,
    navigateToUploadId: (AccountVerificationProvider) -> Unit,
    downloadPdf: (ResponseBody) -> Unit = {},
    onDocumentTypeClicked: (String) -> Unit = {},
    onOpenNotificationDialog: () -> Unit,
    openAccountOverview: () -> Unit = {},
    changeTradingType: () -> Unit = {},
) = navigation<ProfileRoutePattern>(
    startDestination = ProfileRoute::class,
) {
    composable<ProfileRoute> {
        // The creation callback runs only when the ViewModel is first created for this back stack
        // entry, so an existing ProfileViewModel keeps the isSelfTrading value it was created
        // with.
        val profileViewModel: ProfileViewModel =
            hiltViewModel(creationCallback = { factory: ProfileViewModel.Factory -> factory.create(isSelfTrading) })
        // Inside the lambda given to the navigateToProfileItem argument, the name
        // navigateToProfileItem still refers to this function's own parameter, which lets the else
        // branch pass the option on to the caller.
        ProfileRoute(
            onLiveChatOpen = onLiveChatOpen,
            onTradingMethodSwitchNavigate = onTradingMethodSwitchNavigate,
            vm = profileViewModel,
            openAccountOverview = openAccountOverview,
            changeTradingType = changeTradingType,
            navigateToProfileItem = {
                when (it) {
                    // Each option handled here leads to a destination registered further down in
                    // this graph, so navigation stays on the same navController.
                    ProfileOptionId.PERSONAL_DETAILS -> {
                        navController.navigateToProfileDetails()
                    }

                    ProfileOptionId.LEGAL_AGREEMENTS -> {
                        navController.navigateToAgreements()
                    }

                    ProfileOptionId.MESSAGES -> {
                        navController.navigateToMessages()
                    }

                    ProfileOptionId.CALL_US -> {
                        navController.navigateToCallUs()
                    }

                    ProfileOptionId.SETTINGS -> {
                        navController.navigateToSettings()
                    }

                    ProfileOptionId.NOTIFICATIONS -> {
                        navController.navigateToNotificationSettings()
                    }

                    ProfileOptionId.TRADING_PREFERENCES -> {
                        navController.navigateToTradingPreferences()
                    }

                    ProfileOptionId.PRIVACY_AND_SECURITY -> {
                        navController.navigateToPrivacySecurity()
                    }

                    ProfileOptionId.ABOUT_TRADE4YOU -> {
                        navController.navigateToAboutUs()
                    }

                    // KYC goes to kycVerificationGraph, which is registered at the end of this
                    // builder.
                    ProfileOptionId.KYC -> {
                        navController.navigateToKycVerification()
                    }

                    else -> {
                        // Any other option, for example one reached through ProfileOptionId, goes
                        // to the caller. With the default empty lambda, tapping it does nothing.
                        navigateToProfileItem(it)
                    }
                }
            })
    }

    // Email and phone verification are started on the shared controller.
    // navigateBackToProfileDetails pops every entry above the destination whose route is the
    // string "profile_details_route" and keeps that destination, because inclusive is false. If no
    // entry has that route, the back stack is left as it is.
    profileDetailsScreen(
        onBack = onBack,
        navigateToEmailVerification = { navController.navigateToEmailVerification(it) },
        navigateToEmailVerificationCode = {
            navController.navigateToEmailVerificationCode(
                it
            )
        },
        navigateToPhoneVerification = { navController.navigateToPhoneVerification(it) },
        navigateToPhoneVerificationCode = { navController.navigateToPhoneVerificationCode(it) },
        navigateToProofOfAddress = navigateToProofOfAddress,
        navigateToUploadId = navigateToUploadId,
        navController = navController,
        navigateBackToProfileDetails = {
            navController.popBackStack(
                "profile_details_route",
                inclusive = false
            )
        },
        navigateToVerificationHelpScreen = { navController.navigateToVerificationHelp() },
        navigateToLiveChat = onLiveChatOpen
    )
    // Most sub-screens share the same onBack as the caller, so they need no back handling of their
    // own.
    tradingPreferencesScreen(onBack = onBack)
    // Notification settings can start phone or email verification on the shared controller.
    // Opening the notification dialog is left to the caller.
    notificationSettingsScreen(
        onBack = onBack,
        navigateToPhoneVerification = { navController.navigateToPhoneVerification(it) },
        navigateToEmailVerification = { navController.navigateToEmailVerification(it) },
        onOpenNotificationDialog = onOpenNotificationDialog
    )
    privacySecurityScreen(onBack = onBack,
        navigateToChangePassword = { navController.navigateToChangePassword() })
    // The settings sub-graph receives the controller so it can move between its own screens.
    settingsGraph(onBack = onBack, navController = navController)
    callUsScreen(onBack = onBack)
    // The message details graph is registered here, beside the list screen. messagesScreen enters
    // it by passing its argument to navigateToMessagesDetailsGraph.
    messagesDetailGraph(onNavigateBack = onBack)
    messagesScreen(onBack = onBack, navigateToMessageDetails = {
        navController.navigateToMessagesDetailsGraph(it)
    })
    aboutUsScreen(onBack = onBack)
    // Agreement documents open in the shared PDF viewer through the same controller.
    agreementsScreen(
        onBack = onBack, navigateToPdfViewer = {
            navController.navigateToPdfViewer(it)
        })
    // KYC uses navigateUp on the controller rather than the caller's onBack, so leaving it pops
    // back within this controller. Its contact action opens live chat, and download and
    // document-type events go to the caller.
    kycVerificationGraph(
        onBack = { navController.navigateUp() },
        openContactUs = onLiveChatOpen,
        downloadPdf = downloadPdf,
        onDocumentTypeClicked = onDocumentTypeClicked,
        navController = navController,
    )
}

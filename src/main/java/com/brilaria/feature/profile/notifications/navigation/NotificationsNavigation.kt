/*
 * Adds the notification settings screen to a Compose navigation graph and provides the call that
 * opens it. navigateToNotificationSettings and the composable destination both use
 * notificationsRoute, so renaming one without the other would leave navigation with no matching
 * destination. The screen's callbacks for going back, starting phone or email verification and
 * opening the notification dialog are passed unchanged to NotificationSettingsRoute, and the
 * caller decides what each one does.
 */
package com.brilaria.feature.profile.notifications.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.notifications.NotificationSettingsRoute

internal const val notificationsRoute = "notifications_route"

/**
 * When navOptions is left null, NavController.navigate uses its default options for this
 * destination.
 */
fun NavController.navigateToNotificationSettings(
    navOptions: NavOptions? = null
) {
    safeNavigate {
        navigate(notificationsRoute, navOptions)
    }
}

fun NavGraphBuilder.notificationSettingsScreen(
    onBack: () -> Unit,
    navigateToPhoneVerification: (String) -> Unit,
    navigateToEmailVerification: (String) -> Unit,
    onOpenNotificationDialog: () -> Unit
) {
    composable(
        route = notificationsRoute,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        NotificationSettingsRoute(
            onBack = onBack,
            navigateToPhoneVerification = navigateToPhoneVerification,
            navigateToEmailVerification = navigateToEmailVerification,
            onOpenNotificationDialog = onOpenNotificationDialog
        )
    }
}

/*
 * Registers a nested navigation graph for message details that carries four string arguments as
 * optional query parameters. navigateToMessagesDetailsGraph builds the graph route from a
 * MessageParams, and messagesDetailGraph declares that graph with the same query placeholders. Its
 * start destination repeats those placeholders, so the values reach MessagesDetailsRoute. The
 * graph and its start destination share one argument list.
 */
package com.brilaria.feature.profile.messages.messages_details.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.messages.messages_details.MessagesDetailsRoute
import com.brilaria.feature.profile.messages.navigation.MessageParams

internal const val senderArg: String = "senderArg"
internal const val subjectArg: String = "subjectArg"
internal const val dateArg: String = "dateArg"
internal const val rawArg: String = "rawArg"

/**
 * The start destination uses the same four placeholders as the graph pattern, so the arguments are
 * declared on both routes.
 */
internal const val messagesDetailsNavigationRoute =
    "messages_details_route?$senderArg={$senderArg}&$subjectArg={$subjectArg}&$dateArg={$dateArg}&$rawArg={$rawArg}"

internal const val messagesDetailsGraphRoutePattern =
    "messages_details_graph?$senderArg={$senderArg}&$subjectArg={$subjectArg}&$dateArg={$dateArg}&$rawArg={$rawArg}"

/**
 * Each argument defaults to an empty string, so a route that omits a query parameter still matches
 * and yields "" for it.
 */
private val messagesDetailsArguments = listOf(
    navArgument(senderArg) { defaultValue = ""; type = NavType.StringType },
    navArgument(subjectArg) { defaultValue = ""; type = NavType.StringType },
    navArgument(dateArg) { defaultValue = ""; type = NavType.StringType },
    navArgument(rawArg) { defaultValue = ""; type = NavType.StringType }
)

fun NavController.navigateToMessagesDetailsGraph(params: MessageParams) {
    // Uri.encode escapes reserved characters, so a subject "A & B" becomes "A%20%26%20B" and
    // cannot break into extra query parameters.
    safeNavigate { navigate("messages_details_graph?$senderArg=${Uri.encode("${params.sender}")}&$subjectArg=${Uri.encode("${params.subject}")}&$dateArg=${Uri.encode("${params.date}")}&$rawArg=${Uri.encode("${params.raw}")}") }
}

fun NavGraphBuilder.messagesDetailGraph(
    onNavigateBack: () -> Unit
) {
    navigation(
        startDestination = messagesDetailsNavigationRoute,
        route = messagesDetailsGraphRoutePattern,
        arguments = messagesDetailsArguments,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition(),
    ) {
        composable(
            route = messagesDetailsNavigationRoute,
            arguments = messagesDetailsArguments
        ) {
            MessagesDetailsRoute(
                onNavigateBack = onNavigateBack
            )
        }
    }
}

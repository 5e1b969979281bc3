/*
 * Declares the messages list destination under a fixed route, and an extension that navigates to
 * it. messagesScreen passes the caller's callbacks straight to MessagesRoute, so what happens on
 * back or on opening details is decided by whoever builds the graph.
 */
package com.brilaria.feature.profile.messages.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.designsystem.animation.forexEnterScreenTransition
import com.brilaria.designsystem.animation.forexExitScreenTransition
import com.brilaria.feature.profile.messages.MessagesRoute

const val messagesRoute = "messages_route"

/**
 * navArgs goes straight to navigate, so passing null uses the default options.
 */
fun NavController.navigateToMessages(navArgs: NavOptions? = null) {
    safeNavigate { navigate(messagesRoute, navArgs) }
}

/**
 * navigateToMessageDetails defaults to an empty lambda, so a caller that omits it gets no
 * navigation from this callback.
 */
fun NavGraphBuilder.messagesScreen(
    onBack: () -> Unit,
    navigateToMessageDetails: (MessageParams) -> Unit = {},
    ) {
    composable(
        route = messagesRoute,
        enterTransition = forexEnterScreenTransition(),
        exitTransition = forexExitScreenTransition()
    ) {
        MessagesRoute(
            onBack = onBack,
            navigateToMessageDetails = navigateToMessageDetails
        )
    }
}

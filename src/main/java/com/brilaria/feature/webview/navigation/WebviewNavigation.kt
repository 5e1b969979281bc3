/*
 * Wires a webview screen into Compose navigation through a type-safe serializable route. Callers
 * push the route with a title and encoded URL, and the destination decodes both from its back
 * stack entry and hands them to an assisted Hilt ViewModel factory.
 */
package com.brilaria.feature.webview.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.webview.WebviewRoute
import com.brilaria.feature.webview.WebviewViewModel

fun NavController.navigateToWebviewGraph(
    title: String = "",
    encodedUrl: String,
) {
    // The title defaults to empty, so callers may pass only the encoded URL.
    safeNavigate { navigate(route = WebviewNavigationRoute(title = title, encodedUrl = encodedUrl)) }
}

fun NavGraphBuilder.webviewGraph(onNavigateBack: () -> Unit) {
    composable<WebviewNavigationRoute> {
        // Both fields are read back from the same entry's decoded route.
        val title = it.toRoute<WebviewNavigationRoute>().title
        val encodedUrl = it.toRoute<WebviewNavigationRoute>().encodedUrl
        WebviewRoute(
            vm = hiltViewModel<WebviewViewModel, WebviewViewModel.Factory>(
                creationCallback = { factory ->
                    factory.create(
                        title = title,
                        encodedUrl = encodedUrl,
                    )
                }
            ),
            onNavigateBack = onNavigateBack,
        )
    }
}

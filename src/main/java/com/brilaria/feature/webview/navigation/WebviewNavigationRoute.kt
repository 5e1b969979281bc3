/*
 * Serializable route carrying the webview's display title and encoded URL.
 */
package com.brilaria.feature.webview.navigation

import kotlinx.serialization.Serializable

@Serializable
data class WebviewNavigationRoute(
    val title: String = "",
    val encodedUrl: String,
)

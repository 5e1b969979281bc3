/*
 * Holds the four strings sent as message details arguments, each empty by default.
 */
package com.brilaria.feature.profile.messages.navigation

data class MessageParams(
    val sender: String = "",
    val subject: String = "",
    val date: String = "",
    val raw: String = ""
)

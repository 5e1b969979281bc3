/*
 * Contract for setting up and configuring the reporting integration with locale, theme and push
 * token, for logging out, for opening feedback or bug-report flows, and for checking incoming push
 * data, which returns a nullable map.
 */
package com.brilaria.core.domain.instabug.provider

import com.brilaria.core.domain.theme.Theme

import java.util.Locale

interface InstabugProvider {

    fun setUp()

    fun logout()

    fun setLocale(locale: Locale)

    fun setTheme(theme: Theme)

    fun setPushToken(token: String)

    fun consumeIfInstabugMessage(data: Map<String, String>): Map<String, String>?

    fun newFeedback()

    fun newBugReport()
}

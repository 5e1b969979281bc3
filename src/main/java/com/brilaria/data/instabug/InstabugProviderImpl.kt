/*
 * Sets up the Instabug SDK so that bug reports and feedback open only on request, then keeps the
 * SDK's user identity, locale, colour theme and push handling in step with the app. setUp must run
 * first: it builds the SDK and subscribes to the session stream, so an active session with a user
 * identifies that user in Instabug. The other methods each pass one app event straight to the
 * SDK's static API.
 */
package com.brilaria.data.instabug

import android.app.Application
import android.content.res.Configuration
import com.instabug.bug.BugReporting
import com.instabug.chat.Replies
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.theme.Theme
import java.util.Locale

@Suppress("DEPRECATION")
class InstabugProviderImpl(
    private val application: Application,
    private val apiToken: String,
    private val sessionRepository: SessionRepository,
) : InstabugProvider {
    override fun setUp() {
        // The SDK is built before the static setters below run. With no invocation events, the SDK
        // UI opens only through newBugReport or newFeedback.
        Instabug.Builder(application, apiToken)
            .setInvocationEvents(InstabugInvocationEvent.NONE)
            .build()
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        Instabug.setLocale(Locale.ENGLISH)
        Instabug.setSdkDebugLogsLevel(2)

        BugReporting.setAutoScreenRecordingEnabled(false)
        // The first attachment type is turned off and the other three are turned on.
        BugReporting.setAttachmentTypesEnabled(false, true, true, true)
        BugReporting.setOptions(2)

        // Only emissions with an active session and a non-null user change the identity. Other
        // emissions leave the current identity as it is, and logout clears it separately.
        sessionRepository.observeSession().subscribe { sessionInfo ->
            if (sessionInfo.sessionStatus is SessionStatus.Active && sessionInfo.session?.user != null) {
                sessionInfo.session?.user?.run {
                    Instabug.setUserAttribute("user_id", id.toString())
                    // The display name falls back to the id. The email is the id followed by the
                    // FOREX_MAIL constant, so user 42 becomes "42" plus that suffix.
                    Instabug.identifyUser(name ?: id.toString(), "$id$FOREX_MAIL")
                }
            }
        }
    }

    /**
     * This replaces the English locale that setUp applies by default.
     */
    override fun setLocale(locale: Locale) {
        Instabug.setLocale(locale)
    }

    override fun setTheme(theme: Theme) {
        // Any Theme value not listed here falls to the else branch and leaves the SDK theme
        // unchanged.
        when (theme) {
            Theme.LIGHT -> Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeLight)
            Theme.DARK -> Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeDark)
            // SYSTEM follows the device's current night-mode bits, and an undefined mode is
            // treated as light.
            Theme.SYSTEM -> when (application.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
                Configuration.UI_MODE_NIGHT_YES -> Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeDark)
                Configuration.UI_MODE_NIGHT_NO,
                Configuration.UI_MODE_NIGHT_UNDEFINED -> Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeLight)
            }
            else -> {}
        }
    }

    override fun logout() {
        Instabug.logoutUser()
    }

    override fun newBugReport() {
        // bug report
        BugReporting.show(0)
    }

    override fun newFeedback() {
        // feedback
        BugReporting.show(1)
    }

    override fun setPushToken(token: String) {
        Replies.setPushNotificationRegistrationToken(token)
    }

    /**
     * Returns the map unchanged when the push is not from Instabug, so the caller goes on to
     * handle it. Returns null once Instabug has shown the push, which marks the push as consumed.
     */
    override fun consumeIfInstabugMessage(data: Map<String, String>): Map<String, String>? {
        if (!Replies.isInstabugNotification(data)) return data
        Replies.showNotification(data)
        return null
    }

    companion object {
        private const val FOREX_MAIL = "@trading.example"
    }
}

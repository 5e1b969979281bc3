package com.ixlatec.app

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer

/**
 * Registration and login from the welcome screen, with a new passcode. Robolectric's device reports
 * strong biometrics, so after the passcode the app shows the system's biometric prompt; the test
 * answers it as the user would (a recognised fingerprint), and the app goes on to the
 * trading-method screen.
 */
abstract class AuthSteps : AppStartHarness() {
    protected fun see(name: String) {
        shot("auth-$name")
        println("SCREEN $name: ${texts()}")
    }

    /** The login form's Email button: the screen's title, the field's label and the button all read "Email", the button is the last. */
    protected fun emailLoginButton() = semantics().filter { label(it) == "Email" }.mapNotNull(::clickable).last()

    /** Taps the passcode's digits on the numpad. */
    protected fun pin(digits: String) = digits.forEach { digit ->
        clickable(semantics().first { label(it) == "$digit" })!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1)
    }

    /** New passcode twice, then a recognised fingerprint at the system prompt; ends on the trading-method screen. */
    protected fun newPasscodeAndFingerprint() {
        pin("1357")
        pin("1357")
        see("passcode")
        awaitNotNull { ShadowBiometricPrompt.getCurrentPrompt() }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        awaitNotNull { if (has("Self trading button")) true else null }
        see("methods")
    }

}

class AuthJobsTest : AuthSteps() {
    @Test
    fun registersFromWelcomeScreen() {
        follow("reg-", { ShadowChoreographer.setPaused(true) }) { _, state ->
            click("With email")
            awaitNotNull { if (has("Germany") && has("Mauritius")) true else null }
            see("country")
            click("Confirm")
            type("new.trader@example.com")
            click("Email button")
            type(state.codes.getValue("new.trader@example.com"), seconds = 3)
            type("Secret123")
            click("Continue")
            type("Anna", 0)
            type("Berg", 1)
            type("15123456789", 3)
            click("Create account", seconds = 6)
            see("created")
            val user = state.users.values.single()
            assertEquals(Triple("new.trader@example.com", "DE", "mu"), Triple(user.email, user.country, user.jurisdiction))
            newPasscodeAndFingerprint()
        }
    }
}

/** Login from the welcome screen with a new passcode, then self trading: the main screen. */
class AuthLoginJobTest : AuthSteps() {
    @Test
    fun logsInWithNewPasscodeThenSelfTrading() {
        val screens = follow("login-", { state ->
            ShadowChoreographer.setPaused(true)
            registerUser(state)
        }) { _, _ ->
            click("Log in")
            click("With email")
            type("trader@example.com", 0)
            type("Secret123", 1)
            see("login")
            emailLoginButton().config[SemanticsActions.OnClick].action!!.invoke()
            run(6)
            see("after-login")
            newPasscodeAndFingerprint()
            click("Self trading button")
            openStarted("login-")
        }
        assertEquals("MainActivity", screens.last())
    }
}

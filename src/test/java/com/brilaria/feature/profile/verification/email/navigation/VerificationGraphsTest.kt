/*
 * Builds the email and phone verification navigation graphs on real NavHostControllers under
 * Robolectric. It checks that each graph opens on its first screen and that the email code route
 * carries the email argument. The email controller gets a lifecycle owner pinned at RESUMED. After
 * the first screen appears, the test calls onTransitionComplete on the same ComposeNavigator
 * instance, as a NavHost would, so the next navigation is taken from a settled screen.
 */
package com.brilaria.feature.profile.verification.email.navigation

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.brilaria.feature.profile.verification.phone.navigation.phoneVerificationGraph
import com.brilaria.feature.profile.verification.phone.navigation.phoneVerificationRoute
import com.brilaria.feature.profile.verification.phone.navigation.phoneVerificationScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationGraphsTest {

    /**
     * createUnsafe skips the main-thread checks of LifecycleRegistry. The owner reports RESUMED
     * from the start.
     */
    private fun resumed() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Kept as a field so the test can finish the transition on the exact navigator instance
     * registered with the email controller.
     */
    private val composeNavigator = ComposeNavigator()

    private fun navController() = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(composeNavigator)
        // safeNavigate only moves on from a resumed screen.
        setLifecycleOwner(resumed())
    }

    @Test
    fun emailAndPhoneGraphsOpenOnTheirFirstScreen() {
        val email = navController()
        email.graph = email.createGraph(startDestination = emailVerificationGraph) {
            emailVerificationScreen(onBack = {}, navigateToEmailVerificationCode = {}, navigateToVerificationHelpScreen = {}, navigateOnSuccess = {})
        }
        // Setting a graph navigates to its start destination, so the nested graph resolves to its
        // first screen's route.
        assertEquals(emailVerificationRoute, email.currentDestination?.route)
        // What the NavHost does once the screen is shown.
        composeNavigator.onTransitionComplete(email.currentBackStackEntry!!)
        // The email must come back as the emailArg argument of the new back stack entry.
        email.navigateToEmailVerificationCode("new@example.com")
        assertEquals("new@example.com", email.currentBackStackEntry?.arguments?.getString(emailArg))

        // The phone controller gets its own navigator and no lifecycle owner, since only its start
        // destination is checked.
        val phone = NavHostController(RuntimeEnvironment.getApplication())
        phone.navigatorProvider.addNavigator(ComposeNavigator())
        phone.graph = phone.createGraph(startDestination = phoneVerificationGraph) {
            phoneVerificationScreen(onBack = {}, navigateToPhoneVerificationCode = {}, navigateOnSuccess = {}, navigateToVerificationHelpScreen = {}, navigateToLiveChat = {})
        }
        assertEquals(phoneVerificationRoute, phone.currentDestination?.route)
    }
}

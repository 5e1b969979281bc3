/*
 * Checks that `navigateToKycVerification()` lands on the verification route nested in the KYC
 * graph. A `NavHostController` is built by hand with a `ComposeNavigator`, a lifecycle owner
 * already in RESUMED, and a graph that starts at a placeholder "profile" destination. The first
 * back stack entry is marked as finished so that it counts as shown before navigating.
 */
package com.brilaria.feature.profile.kyc.verification.navigation

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycVerificationNavigationTest {

    /**
     * `createUnsafe` skips the main-thread checks of `LifecycleRegistry`; the owner is RESUMED
     * from the start and never changes.
     */
    private fun resumed() = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun kycEntryOpensTheVerificationScreenOfTheKycGraph() {
        // No `NavHost` composable exists here, so the controller gets its navigator, lifecycle and
        // graph by hand, and in this order.
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        val composeNavigator = ComposeNavigator()
        navController.navigatorProvider.addNavigator(composeNavigator)
        // safeNavigate only moves on from a resumed screen.
        navController.setLifecycleOwner(resumed())
        navController.graph = navController.createGraph(startDestination = "profile") {
            composable("profile") {}
            // The KYC graph is nested beside the start destination; the callbacks are empty
            // because only routing is checked.
            kycVerificationGraph(onBack = {}, openContactUs = {}, downloadPdf = {}, navController = navController)
        }

        // What the NavHost does once the screen is shown.
        composeNavigator.onTransitionComplete(navController.currentBackStackEntry!!)
        // Navigating from the now-finished "profile" entry.
        navController.navigateToKycVerification()

        assertEquals(kycVerificationRoute, navController.currentDestination?.route)
        // The destination's parent is the nested graph, identified by its route pattern.
        assertEquals(kycVerificationRoutePattern, navController.currentDestination?.parent?.route)
    }
}

package com.brilaria.feature.launcher

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.feature.launcher.passcode.PinPasscodeAction
import com.brilaria.feature.launcher.vm.LinkingLauncherViewModel
import com.facebook.internal.FacebookInitProvider
import com.ixlatec.app.AppStartHarness
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The launcher's passcode lock: a logged-in user with a passcode gets five tries, and the fifth
 * wrong passcode logs out to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
// As in AppStartHarness: Firebase's session service is bound in the app's process, and Instabug's
// screenshots are drawn natively on the main thread. Else either fails off the main thread, and
// Crashlytics' uncaught-exception handler ends the JVM.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStartHarness.InProcessSessionService::class, AppStartHarness.MainThreadPixelCopy::class],
    instrumentedPackages = ["com.google.firebase.sessions"]
)
class LinkingLauncherActivityTest {

    // The splash animation runs on the frame clock, so the main looper is advanced in real time.
    private fun advance(steps: Int) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    @Test
    fun theFifthWrongPasscodeLogsOutToTheLoginScreen() {
        // On a device the Facebook SDK's own provider initialises it before the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.ixlatec.app.FacebookInitProvider")
        val earlier = Robolectric.buildActivity(Markets4YouLinkingLauncherActivity::class.java).create().get()
        earlier.authRepository.saveCredentials(AuthData(1, null, null, "user@mail.example", "s3cret", false))
        earlier.authRepository.savePasscode("1234")

        val launcher = Robolectric.buildActivity(Markets4YouLinkingLauncherActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(launcher)[LinkingLauncherViewModel::class.java]
        advance(60)
        repeat(5) {
            repeat(4) { viewModel.setPasscodeInput(PinPasscodeAction.AddNumber("9")) }
            advance(5)
        }
        advance(20)

        assertEquals(5, launcher.authRepository.getIncorrectAttempts())
        assertEquals(
            "com.brilaria.feature.auth.authorization.AuthorizationActivity",
            shadowOf(launcher).nextStartedActivity?.component?.className
        )
    }
}

package com.brilaria.common.crash_activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.brilaria.feature.launcher.Markets4YouLinkingLauncherActivity
import com.ixlatec.app.AppStartHarness
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The crash screen: with the app's crash config, an uncaught crash opens CustomCrashActivity, and
 * its restart button starts the app's launcher activity.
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
class CustomCrashActivityTest {

    /** CustomActivityOnCrash ends the process with System.exit after starting an activity. */
    private fun withoutExit(block: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkPermission(perm: Permission, context: Any?) = Unit
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            block()
        } catch (exit: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun aCrashOpensTheCrashScreenWhoseRestartStartsTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        // The library's provider installs its handler; it is called here directly and taken off
        // again so that stray background errors don't end this JVM.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Robolectric.setupContentProvider(CaocInitProvider::class.java, "com.ixlatec.app.customactivityoncrashinitprovider")
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()!!
        Thread.setDefaultUncaughtExceptionHandler(previous)
        // With backgroundMode 0 the crash screen only opens while an activity is in the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()

        withoutExit { crashHandler.uncaughtException(Thread.currentThread(), IllegalStateException()) }
        val crashIntent = shadowOf(app).nextStartedActivity
        assertEquals(CustomCrashActivity::class.java.name, crashIntent.component?.className)

        val crashScreen = Robolectric.buildActivity(CustomCrashActivity::class.java, crashIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val restart = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true).single { SemanticsActions.OnClick in it.config }
        withoutExit { restart.config[SemanticsActions.OnClick].action!!() }

        assertEquals(
            Markets4YouLinkingLauncherActivity::class.java.name,
            shadowOf(crashScreen).nextStartedActivity?.component?.className
        )
    }
}

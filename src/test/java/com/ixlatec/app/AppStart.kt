package com.ixlatec.app

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Messenger
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import com.facebook.internal.FacebookInitProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.sessions.SessionLifecycleService
import stubs.backend.BackendStandIn

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the back-end stand-in on
 * 127.0.0.1:8080, then App and the manifest's launcher activity under Robolectric, follows the
 * activities it starts and saves a screenshot of each screen under target/screenshots/.
 * There is no Play Store here: Play's own test double answers the in-app update check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStart.NoPlayStore::class, AppStart.InProcessSessionService::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.firebase.sessions"]
)
class AppStart {

    /** On a device Firebase's session service runs in the app's process: here it is built and bound. */
    @Implements(className = "com.google.firebase.sessions.SessionLifecycleServiceBinderImpl")
    class InProcessSessionService {
        @Implementation
        fun bindToService(callback: Messenger, connection: ServiceConnection) {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, SessionLifecycleService::class.java)
                .putExtra(SessionLifecycleService.CLIENT_CALLBACK_MESSENGER, callback)
            Handler(Looper.getMainLooper()).post {
                val service = Robolectric.buildService(SessionLifecycleService::class.java, intent).create().get()
                connection.onServiceConnected(ComponentName(app, SessionLifecycleService::class.java), service.onBind(intent))
            }
        }
    }

    @Implements(AppUpdateManagerFactory::class)
    class NoPlayStore {
        companion object {
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
        }
    }

    private val shots = File("target/screenshots").apply { mkdirs() }

    @Test
    fun start() {
        val backend = BackendStandIn.start(port = 8080)
        try {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 1
            while (intent != null && screen <= 5) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                run(seconds = 1)
                save(activity, "%02d-%s-start".format(screen, type.simpleName))
                run(seconds = 8)
                save(activity, "%02d-%s".format(screen, type.simpleName))
                intent = shadowOf(activity).nextStartedActivity
                screen++
            }
        } finally {
            backend.shutdown()
        }
    }

    // Network replies arrive on other threads, so the main looper is advanced in real time.
    private fun run(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(shots, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screenshots/$name.png")
    }
}

package com.ixlatec.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn

/**
 * The README's start command (`mvn -B test -Dtest=AppStart`): starts the back-end stand-in on
 * 127.0.0.1:8080, then App and the manifest's launcher activity under Robolectric, follows the
 * activities it starts and saves a screenshot of each screen under target/screenshots/.
 * This machine has no Play Store, as under Robolectric: the in-app update check is told so.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val shots = File("target/screenshots").apply { mkdirs() }

    @Test
    fun start() {
        val backend = BackendStandIn.start(port = 8080)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).declareActionUnbindable("com.google.android.play.core.install.BIND_UPDATE_SERVICE")
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 1
            while (intent != null && screen <= 5) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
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

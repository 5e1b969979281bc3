package com.ixlatec.app

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Messenger
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.PixelCopy
import android.view.Window
import org.robolectric.shadows.ShadowPixelCopy
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.os.Handler
import android.os.Looper
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.internal.FacebookInitProvider
import java.io.File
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.sessions.SessionLifecycleService
import stubs.backend.BackendStandIn
import stubs.backend.BackendState
import stubs.backend.User
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * The README's start command (`mvn -B test -Dtest=AppStartTest`): starts the back-end stand-in on
 * 127.0.0.1:8080, then App and the manifest's launcher activity under Robolectric, follows the
 * activities it starts and saves a screenshot of each screen under target/screenshots/.
 * There is no Play Store here: Play's own test double answers the in-app update check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [AppStartTest.NoPlayStore::class, AppStartTest.InProcessSessionService::class, AppStartTest.MainThreadPixelCopy::class, AppStartTest.NoAttributionUpload::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate", "com.google.firebase.sessions", "com.appsflyer.internal"]
)
class AppStartTest {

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

    /**
     * On a device PixelCopy reads the last frame; Robolectric redraws the views on the caller's
     * thread, which Compose forbids while the main thread lays them out. Instabug's screenshots
     * are copied on the main thread here.
     */
    @Implements(PixelCopy::class)
    class MainThreadPixelCopy {
        companion object {
            @JvmStatic
            @Implementation
            fun request(source: Window, srcRect: Rect?, dest: Bitmap, listener: PixelCopy.OnPixelCopyFinishedListener, listenerThread: Handler) {
                Handler(Looper.getMainLooper()).post {
                    ReflectionHelpers.callStaticMethod<Unit>(
                        ShadowPixelCopy::class.java, "request", ClassParameter.from(Window::class.java, source),
                        ClassParameter.from(Rect::class.java, srcRect), ClassParameter.from(Bitmap::class.java, dest),
                        ClassParameter.from(PixelCopy.OnPixelCopyFinishedListener::class.java, listener),
                        ClassParameter.from(Handler::class.java, listenerThread)
                    )
                }
            }
        }
    }

    /** AppsFlyer sends through Dalvik code that it loads at run time and a JVM can't: its sends are dropped here. */
    @Implements(className = "com.appsflyer.internal.AFb1vSDK")
    class NoAttributionUpload {
        @Implementation
        fun setCustomerIdAndLogSession(id: String, context: Context) = Unit

        @Implementation
        fun logEvent(context: Context, name: String, values: Map<String, Any>?, listener: AppsFlyerRequestListener?) = Unit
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
    fun start() = assertEquals("AuthorizationActivity", follow("").last())

    /** A user registered at the stand-in and stored on the device as after an earlier login. */
    @Test
    fun startLoggedIn() = assertEquals("MainActivity", follow("logged-in-") { state ->
        val user = User(state.nextId(), "trader@example.com", null, "Secret123", "Test", "Trader", "GB", null, null, "bvi")
        state.users[user.id] = user
        state.createAccount(user, true, "demo", "mt4", "USD", 100, "Demo")
        singleton<AuthRepository>("provideAuthRepositoryProvider").saveCredentials(
            AuthData(AuthorizationMethodType.METHOD_EMAIL, null, null, user.email, user.password, false)
        )
        runBlocking { singleton<PreferencesRepository>("providePreferencesRepositoryProvider").setCurrentSelectedMethod(TradingMethod.SELF) }
    }.last())

    @Suppress("UNCHECKED_CAST")
    private fun <T> singleton(provider: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    /** Starts the launcher and follows the activities it starts; gives their names in order. */
    private fun follow(prefix: String, before: (BackendState) -> Unit = {}): List<String> {
        val screens = mutableListOf<String>()
        val backend = BackendStandIn.start(port = 8080)
        try {
            val app = RuntimeEnvironment.getApplication()
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
            before(backend.state)
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 1
            while (intent != null && screen <= 5) {
                val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                if (name == null) { println("leaves the app: $intent"); break }
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(name) as Class<Activity>
                screens += type.simpleName
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                run(seconds = 1)
                save(activity, "%s%02d-%s-start".format(prefix, screen, type.simpleName))
                run(seconds = 8)
                save(activity, "%s%02d-%s".format(prefix, screen, type.simpleName))
                intent = shadowOf(activity).nextStartedActivity
                screen++
            }
        } finally {
            backend.shutdown()
        }
        return screens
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
